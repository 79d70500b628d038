/*
 * Hosts the TK10 update screen. onCreate reads the FirmwareUpdateInformation passed in the intent
 * under "TK10_FIRMWARE_EXTRA" and, on first creation only, adds an UpdateTK10Fragment built from
 * it to the fragment container. Fragments get their dependencies through the injected dispatching
 * injector that supportFragmentInjector returns. Up navigation and both stop methods find the
 * fragment in the container and ask it to stop the Bluetooth connection. The activity is then
 * closed by the presenter's stop subscriber, not here.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.tickets.TicketsDialog;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class UpdateTK10Activity extends RootActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    /**
     * Assigned by UpdateTK10Activity_ViewBinding from the R.id.toolbar view in the layout.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Read once from the intent and handed to the fragment through its arguments.
     */
    FirmwareUpdateInformation tk10FirmwareUpdateInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry extras, because a null bundle here throws before
        // anything else runs.
        Bundle extras = getIntent().getExtras();
        tk10FirmwareUpdateInformation =
                (FirmwareUpdateInformation) extras.getSerializable("TK10_FIRMWARE_EXTRA");

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second one in the container.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container,
                    UpdateTK10Fragment.newInstance(tk10FirmwareUpdateInformation),
                    UpdateTK10Fragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * This layout must contain R.id.toolbar and R.id.fragment_container, which the view binding
     * and the fragment transaction depend on.
     */
    @Override public int getLayoutResourceId() {
        return R.layout.activity_connecting_device_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * The activity has no presenter of its own; UpdateTK10Fragment owns UpdateTK10Presenter.
     */
    @Override public Presenter getPresenter() {
        return null;
    }

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * Returning true marks the event as handled without finishing here. The activity closes only
     * when the presenter's stop subscriber calls finish, unless the restarted flag makes it
     * reconnect instead.
     */
    @Override public boolean onSupportNavigateUp() {
        IfacLogger.d("UpdateTK10Activity", " >> onSUpportNAvigateUp()");
        stopBluetoothConnection();
        return true;
    }

    /**
     * No extras are added here, so the caller must put "TK10_FIRMWARE_EXTRA" on this intent before
     * starting it, because onCreate reads it.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, UpdateTK10Activity.class);
        return callingIntent;
    }

    /**
     * super.onBackPressed() is never called, so back only dismisses the first dialog found,
     * checked in this order. Only the firmware update dialog case also finishes the activity.
     */
    @Override
    public void onBackPressed() {
        IfacLogger.d("UpdateTK10Activity", " >> onBAckPRessed!");
        FirmwareUpdateDialog firmwareUpdateDialog =
                (FirmwareUpdateDialog) getSupportFragmentManager().findFragmentByTag("firmwareUpdateDialog");

        TicketsDialog ticketsDialog = (TicketsDialog) getSupportFragmentManager().findFragmentByTag("TicketsDialog");

        ConfigurationDialog configurationDialog =
                (ConfigurationDialog) getSupportFragmentManager().findFragmentByTag("ConfigurationDialog");

        ChargerOperationsDialog chargerOperationsDialog =
                (ChargerOperationsDialog) getSupportFragmentManager().findFragmentByTag(ChargerOperationsDialog.TAG);

        if (firmwareUpdateDialog != null) {
            firmwareUpdateDialog.dismiss();
            finish();
        } else if (ticketsDialog != null) {
            ticketsDialog.dismiss();
        } else if (configurationDialog != null) {
            configurationDialog.dismiss();
        } else if (chargerOperationsDialog != null) {
            IfacLogger.d("UpdateTK10Activity", ">> ON CHARGER OPERATIONS DIALOG BACK");
        }else{
            IfacLogger.d("UpdateTK10Activity", " >> onback Else");
        }
    }

    /**
     * Assumes the container holds an UpdateTK10Fragment. findFragmentById returns null until the
     * transaction in onCreate has been committed and executed.
     */
    public void stopBluetoothConnection() {
        UpdateTK10Fragment connectingDeviceDetailFragment =
                (UpdateTK10Fragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        connectingDeviceDetailFragment.stopBluetoothConnection();
    }

    public void stopTK10BluetoothConnection() {
        UpdateTK10Fragment connectingDeviceDetailFragment =
                (UpdateTK10Fragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        connectingDeviceDetailFragment.stopBluetoothConnection();
    }
}
