package com.cybevel.toolkit.features.connecting_device_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts the detail fragment of the connecting device passed in the launching intent, and the
 * dialogs opened over it. Dagger injects those fragments and dialogs through
 * supportFragmentInjector.
 */
public class ConnectingDeviceDetailActivity extends RootActivity implements HasSupportFragmentInjector {

    private static final String TAG = "ConnectingDeviceDetailActivity";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Navigator.gotoConnectingDeviceDetailActivity puts the device under "device_extra".
        ConnectingDeviceViewModel connectingDeviceViewModel =
                (ConnectingDeviceViewModel) getIntent().getSerializableExtra("device_extra");

        // The tag is how the dialogs find the detail fragment again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,
                            ConnectingDeviceDetailFragment.newInstance(connectingDeviceViewModel),
                            ConnectingDeviceDetailFragment.TAG)
                    .commit();
        }
    }

    @Override public int getLayoutResourceId() {
        return R.layout.activity_connecting_device_detail;
    }

    @Override public Presenter getPresenter() {
        return null;
    }

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ConnectingDeviceDetailActivity.class);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * An open dialog is closed first; the charger operations dialog is left to its own buttons.
     * With no dialog open, leaving goes through the card check of the detail fragment, which stops
     * the connection, and the activity finishes once it has stopped.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The firmware update, GSM update and peripherals dialogs share this tag.
        DialogFragment firmwareUpdateDialog =
                (DialogFragment) fragmentManager.findFragmentByTag("firmwareUpdateDialog");
        DialogFragment ticketsDialog =
                (DialogFragment) fragmentManager.findFragmentByTag("TicketsDialog");
        DialogFragment configurationDialog =
                (DialogFragment) fragmentManager.findFragmentByTag("ConfigurationDialog");
        DialogFragment chargerOperationsDialog =
                (DialogFragment) fragmentManager.findFragmentByTag(ChargerOperationsDialog.TAG);

        if (firmwareUpdateDialog != null) {
            // FirmwareUpdateDialog.dismiss stops the connection unless an update is running.
            firmwareUpdateDialog.dismiss();
        } else if (ticketsDialog != null) {
            ticketsDialog.dismiss();
        } else if (configurationDialog != null) {
            configurationDialog.dismiss();
        } else if (chargerOperationsDialog != null) {
            IfacLogger.d(TAG, ">> ON CHARGER OPERATIONS DIALOG BACK");
        } else {
            getConnectingDeviceDetailFragment().checkCardsPendingToConfigure();
        }
    }

    /**
     * Codes 3 (change the SmartTD user) and 4 (register one) come back from
     * BindSmartTdUserToEquipmentActivity, with the bound user under "smarttd_user". A registration
     * also runs the connection checks that waited for it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 3 || requestCode == 4) && resultCode == RESULT_OK) {
            String smartTDUser = data.getStringExtra("smarttd_user");
            ConnectingDeviceDetailFragment connectingDeviceDetailFragment = getConnectingDeviceDetailFragment();
            ConnectingDeviceDetailPresenter presenter =
                    (ConnectingDeviceDetailPresenter) connectingDeviceDetailFragment.getPresenter();

            presenter.updateSmartTDUser(smartTDUser);
            if (requestCode == 4) {
                presenter.finalizeConnectionAfterSmartTDUserRegistration();
            } else {
                connectingDeviceDetailFragment.updateSmartTDUser(smartTDUser);
            }
        }
    }

    public void stopBluetoothConnection() {
        getConnectingDeviceDetailFragment().stopBluetoothConnection();
    }

    private ConnectingDeviceDetailFragment getConnectingDeviceDetailFragment() {
        return (ConnectingDeviceDetailFragment) getSupportFragmentManager()
                .findFragmentByTag(ConnectingDeviceDetailFragment.TAG);
    }
}
