/*
 * Base for the app's screens. On creation it binds the layout and runs dependency injection, and
 * it forwards resume, pause and destroy to the subclass's presenter when there is one. After a
 * long stay in the background it sends the user to the login-expired screen. One static pause time
 * is shared by all instances, so the gap is measured from whichever screen paused last. It can
 * also zip the app logs and offer the archive through a share chooser.
 */
package com.cybevel.toolkit.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;

import dagger.android.AndroidInjection;

import java.io.File;
import java.net.URLConnection;

public abstract class RootActivity extends AppCompatActivity implements IView {

    protected String userName;
    /**
     * Time of the last pause across every instance, in milliseconds; it stays -1 until the first
     * pause in this process, which turns the expiry check off.
     */
    private static long timeStamp = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int layoutId = getLayoutResourceId();
        // A non-positive id lets a subclass skip both setContentView and ButterKnife binding;
        // injection still runs.
        if (layoutId > 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        initializeInjector();
        IfacLogger.d("RootActivity", ">> set layout - " + layoutId);
    }

    private void initializeInjector() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: a gap of 3,600,001 ms exceeds the 3,600,000 ms limit and starts navigation,
        // while exactly 3,600,000 does not; the presenter is resumed afterwards either way.
        if (null != getPresenter() && timeStamp > -1) {

            // Session expires after one hour in the background
            if(System.currentTimeMillis() - timeStamp > (1000 * 60 * 60)) {
                getPresenter().getNavigator().goToLoginExpiredActivity(this);
            }
        }
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recorded before the presenter pauses; the next onResume of any subclass measures its gap
        // from this value.
        timeStamp = System.currentTimeMillis();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Presenter presenter = getPresenter();
        if (presenter != null) {
            presenter.destroy();
        }

    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    public abstract int getLayoutResourceId();

    public abstract Presenter getPresenter();

    public String getUserName() {
        return userName;
    }

    public void zipLogs() {
        File file = IfacLogger.zipLogs();
        if(file == null) {
            Log.d("zipLogs", "Null log file");
        } else {
            // The authority is the app package name plus a fixed suffix, and it must match a
            // FileProvider declared for this app or getUriForFile throws.
            Uri path = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".com.cybevel.toolkit.provider", file);
            ShareCompat.IntentBuilder.from(this)
                    .setStream(path)
                    .setType(URLConnection.guessContentTypeFromName(file.getName()))
                    .startChooser();
        }
    }

    public Context getContext(){
        return this;
    }

}
