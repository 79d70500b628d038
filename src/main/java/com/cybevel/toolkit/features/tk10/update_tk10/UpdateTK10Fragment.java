/*
 * Shows the connecting layout and starts the TK10 firmware update flow. initializeFragment reads
 * the FirmwareUpdateInformation set by newInstance, keeps its connecting device and hands the
 * information to UpdateTK10Presenter. The presenter reports back through the View callbacks, and
 * both outcomes stop the Bluetooth connection. A failed update first marks the presenter as
 * restarted, so it reconnects after the stop instead of closing. Each resume asks the presenter to
 * check for a disconnection.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class UpdateTK10Fragment extends RootFragment implements UpdateTK10Presenter.View {

    public static final String TAG = UpdateTK10Fragment.class.getSimpleName();

    @Inject UpdateTK10Presenter presenter;
    @BindView(R.id.textViewConnecting) TextView textViewConnecting;
    @BindView(R.id.connectingDeviceProgress) View connectingDeviceProgress;
    @BindView(R.id.connectingLayout) View connectingLayout;
    @BindView(R.id.layoutProgress) View layoutProgress;

    private ConnectingDevice connectingDevice;

    /**
     * This key must match the one read back in initializeFragment.
     */
    public static UpdateTK10Fragment newInstance(FirmwareUpdateInformation tk10FirmwareUpdateInformation) {

        Bundle arguments = new Bundle();
        UpdateTK10Fragment firmwareUpdateFragment = new UpdateTK10Fragment();
        arguments.putSerializable("TK10_FIRMWARE_EXTRA", tk10FirmwareUpdateInformation);
        firmwareUpdateFragment.setArguments(arguments);
        return firmwareUpdateFragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_update_tk10;
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {

        getActivity().setTitle(getString(R.string.update_tk10_title));

        // setView must run before goToFirmwareUpdateTK10, which uses getView() to reach the
        // activity.
        initializePresenter();

        showConnecting();

        Bundle arguments = getArguments();
        FirmwareUpdateInformation tk10FirmwareUpdateInformation =
                (FirmwareUpdateInformation) arguments.getSerializable("TK10_FIRMWARE_EXTRA");

        // Stored before the presenter call, because the presenter's non-restart reconnect path
        // reads it back through getConnectingDevice.
        this.connectingDevice = tk10FirmwareUpdateInformation.getConnectingDevice();
        presenter.goToFirmwareUpdateTK10(tk10FirmwareUpdateInformation);
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();

        showConnecting();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Runs on every resume, including the first. The presenter treats every call after the first
     * as a disconnection.
     */
    @Override public void onResume() {
        super.onResume();
        checkIfDeviceDisconnected();
    }

    public void checkIfDeviceDisconnected() {
        presenter.checkIfDeviceDisconnected();
    }

    public ConnectingDevice getConnectingDevice() {
        return connectingDevice;
    }

    public void stopBluetoothConnection() {
        showConnecting();

        presenter.stopBluetoothConnection();
    }

    /**
     * Only ever made visible. Nothing in this fragment hides it again.
     */
    public void showConnecting() {

        connectingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true: a plain stop, which ends with the activity finishing. false: the restart path, which
     * reconnects after the stop.
     */
    @Override public void onFirmwareUpdated(boolean updated) {
        if (updated) {
            stopBluetoothConnection();
        } else {
            onConnectingDeviceRestarted();
        }
    }

    @Override public void onConnectingDeviceRestarted() {
        IfacLogger.d(TAG, " >  onConnectingDeviceRestarted()");
        // The flag must be set before the stop starts, so the stop subscriber's onNext sees it and
        // reconnects instead of finishing.
        presenter.setRestarted(true);
        stopBluetoothConnection();
    }
}
