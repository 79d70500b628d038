/*
 * Hosts the login screen. On creation it tints the status bar, stops the token timer, attaches and
 * starts its presenter, and begins the permission check. It then picks which login fragment to
 * show from the cached user id. An absent or empty id yields the standard fragment. Otherwise the
 * expired-session fragment receives the id and the expired flag taken from the launching intent.
 * Permission answers come back through onRequestPermissionsResult, which either continues the
 * check chain or reopens an explanation dialog through showPermissionAlert, keyed by request codes
 * 1, 2 and 3.
 */
package com.cybevel.toolkit.features.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.PermissionsUtils;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class LoginActivity extends RootActivity implements HasSupportFragmentInjector {

    /**
     * onCreate calls tokenTimer and presenter directly, so both must already be injected when it
     * runs.
     */
    @Inject TokenTimer tokenTimer;
    @Inject LoginActivityPresenter presenter;
    /**
     * Handed out by supportFragmentInjector so the fragments this activity adds can receive their
     * own dependencies.
     */
    @Inject DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /**
     * Builds a plain explicit intent for this activity with no extras attached.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    @Override public Presenter getPresenter() {
        return presenter;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        // Stops the token timer as soon as the login screen is created.
        tokenTimer.stopTimer(true);

        // Binds this activity as the presenter's view and starts it before the cached user is read
        // below.
        initializePresenter();

        // Starts the permission check chain; onRequestPermissionsResult continues it by calling
        // checkPermissions again after a grant for codes 1 and 2.
        PermissionsUtils.checkPermissions(this);

        String userId = presenter.getUser();
        IfacLogger.d("LoginActivity", ">>> userId -> " + userId);

        // Fragments are added only on a fresh start, because after a configuration change the
        // fragment manager restores the existing one and adding again would stack a second
        // fragment.
        if (savedInstanceState == null) {
            addFragment(userId);
        }
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    /**
     * Chooses the fragment from the cached id. Example: null or "" gives LoginStandardFragment,
     * while "jdoe" gives LoginExpiredFragment with "jdoe" stored under login.activity.user.extra.
     */
    private void addFragment(String userId) {
        Fragment fragment;
        if (userId == null || userId.isEmpty()) {
            fragment = new LoginStandardFragment();
            addFragment(R.id.fragment_container, fragment);
        } else {
            // The key strings here must match the ones LoginExpiredFragment reads back. The
            // expired flag is copied from the launching intent so the fragment can decide whether
            // to show its expired-session notice.
            Bundle bundleForLoginExpiredFragment = new Bundle();
            bundleForLoginExpiredFragment.putString("login.activity.user.extra", userId);
            Bundle bundle = getIntent().getExtras();
            bundleForLoginExpiredFragment.putBoolean("login.activity.expired.extra",
                bundle.getBoolean("login.activity.expired.extra"));
            fragment = new LoginExpiredFragment();
            fragment.setArguments(bundleForLoginExpiredFragment);
            addFragment(R.id.fragment_container, fragment);
        }
    }

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * Shows a non-cancellable explanation dialog after a denied permission: 1 is storage, 2 is
     * location and 3 is bluetooth, the same codes handled in onRequestPermissionsResult. The
     * positive button requests the permission again, and the negative button only closes the
     * dialog. Any other value shows nothing.
     */
    public void showPermissionAlert(int whatPermission) {
        if (whatPermission == 1) {

            String task = getResources().getString(R.string.alert_dialog_explanation_read_storage_permission_message);
            String buttonOkLabel = getResources().getString(R.string.alert_dialog_explanation_read_storage_permission_ok);
            String buttonNokLabel = getResources().getString(R.string.alert_dialog_explanation_read_storage_permission_ko);
            String title = getResources().getString(R.string.alert_dialog_explanation_read_storage_permission_title);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

            builder
                .setMessage(task)
                .setCancelable(false)
                .setPositiveButton(buttonOkLabel.toUpperCase(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PermissionsUtils.requestWriteExternalStorage(LoginActivity.this);
                    }
                })
                .setNegativeButton(buttonNokLabel.toUpperCase(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                }).setTitle(title);

            AlertDialog alert = builder.create();
            alert.show();
        } else if (whatPermission == 2) {

            String task = getResources().getString(R.string.alert_dialog_explanation_location_permission_message);
            String buttonOkLabel = getResources().getString(R.string.alert_dialog_explanation_location_permission_ok);
            String buttonNokLabel = getResources().getString(R.string.alert_dialog_explanation_location_permission_ko);
            String title = getResources().getString(R.string.alert_dialog_explanation_location_permission_title);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

            builder
                .setMessage(task)
                .setCancelable(false)
                .setPositiveButton(buttonOkLabel.toUpperCase(), (dialog, id) -> PermissionsUtils.requestLocationPermissions(LoginActivity.this))
                .setNegativeButton(buttonNokLabel.toUpperCase(), (dialog, id) -> {

                }).setTitle(title);

            AlertDialog alert = builder.create();
            alert.show();
        } else if (whatPermission == 3) {

            String task = getResources().getString(R.string.alert_dialog_explanation_bluetooth_permission_message);
            String buttonOkLabel = getResources().getString(R.string.alert_dialog_explanation_bluetooth_permission_ok);
            String buttonNokLabel = getResources().getString(R.string.alert_dialog_explanation_location_permission_ko);
            String title = getResources().getString(R.string.alert_dialog_explanation_location_permission_title);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

            builder
                .setMessage(task)
                .setCancelable(false)
                .setPositiveButton(buttonOkLabel.toUpperCase(), (dialog, id) -> PermissionsUtils.requestBluetoothPermissons(LoginActivity.this))
                .setNegativeButton(buttonNokLabel.toUpperCase(), (dialog, id) -> {

                }).setTitle(title);

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 1, 2 and 3 are handled; any other code does nothing. An empty grantResults
        // array counts as a denial and reopens the matching explanation dialog.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After storage is granted, the files directory is created before the check
                    // chain resumes with the next permission.
                    presenter.createToolkitFilesDirectory();
                    PermissionsUtils.checkPermissions(LoginActivity.this);
                } else {
                    showPermissionAlert(1);
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionsUtils.checkPermissions(LoginActivity.this);
                } else {
                    showPermissionAlert(2);
                }
                break;
            case 3:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A bluetooth grant only logs, and the check chain does not continue from
                    // here.
                    IfacLogger.d("LoginActivity", " > go to fragment discover");
                } else {
                    showPermissionAlert(3);
                }
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_login;
    }
}
