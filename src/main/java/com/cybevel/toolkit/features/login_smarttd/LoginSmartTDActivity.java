/*
 * Activity that shows the SmartTD login fragment in its container, keeps the connecting device
 * read from the launch intent, and lets Dagger Android inject the fragments it hosts. onCreate
 * tints the status bar, installs the toolbar with an up arrow and reads the device. It adds the
 * login fragment only on a fresh start.
 */
package com.cybevel.toolkit.features.login_smarttd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts the SmartTD login (and the register-taxi page it can switch to) for the connecting device
 * passed in the launching intent. No route of the navigator opens it.
 */
public class LoginSmartTDActivity extends RootActivity implements HasSupportFragmentInjector {

    /**
     * Handed out by supportFragmentInjector, so fragments attached to this activity get their
     * members from it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ConnectingDeviceViewModel currentConnectingDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Under the same key as the other device screens. The hosted fragments read it through
        // getCurrentConnectingDevice.
        currentConnectingDevice =
                (ConnectingDeviceViewModel) getIntent().getSerializableExtra("device_extra");

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // again would stack a second login fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, new LoginSmartTDFragment());
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_login_smarttd;
    }

    @Override
    public Presenter getPresenter() {
        return null;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public ConnectingDeviceViewModel getCurrentConnectingDevice() {
        return currentConnectingDevice;
    }

    /**
     * Carries no device extra; the caller must put the device under "device_extra", or
     * getCurrentConnectingDevice returns null.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginSmartTDActivity.class);
    }
}
