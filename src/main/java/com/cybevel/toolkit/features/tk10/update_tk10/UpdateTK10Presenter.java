/*
 * Drives the TK10 update. goToFirmwareUpdateTK10 stores the connecting device and asks the
 * navigator to open the firmware update, and the view later reports the outcome. Stopping runs
 * StopBluetoothConnectionTK10UseCase. When the restarted flag is set, its subscriber waits 2000
 * ms, starts a new connection and clears the flag; otherwise it finishes the activity. A
 * successful reconnect navigates to the connecting-devices fragment, and a failed start or stop
 * finishes the activity.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class UpdateTK10Presenter extends Presenter<UpdateTK10Fragment> {

    private final static String TAG = UpdateTK10Presenter.class.getSimpleName();

    // USE CASES
    @Inject StartTK10BluetoothConnectionUseCase startBluetoothConnectionUseCase;
    @Inject StopBluetoothConnectionTK10UseCase stopBluetoothConnectionUseCase;

    //Variables
    private boolean finishing;
    private TK10 connectedTK10 = null;
    /**
     * Set by the view before a stop. It is read by the stop subscriber and by
     * startBluetoothConnection to choose the device, and cleared after the reconnect.
     */
    private boolean restarted = false;
    /**
     * Toggled by checkIfDeviceDisconnected so that only calls after the first take the disconnect
     * branch.
     */
    private boolean connected = false;

    @Inject WatchdogUtils watchdogUtils;

    /**
     * Used as the reconnect target when restarted is true.
     */
    private ConnectingDevice connectingDevice;
    @Inject TokenTimer tokenTimer;

    @Inject public UpdateTK10Presenter() {
    }

    public void setRestarted(boolean restarted) {
        this.restarted = restarted;
    }

    /**
     * The view must already be set through setView, because getView() supplies both the activity
     * and the callback target.
     */
    public void goToFirmwareUpdateTK10(FirmwareUpdateInformation tk10FirmwareUpdateInformation) {
        this.connectingDevice = tk10FirmwareUpdateInformation.getConnectingDevice();
        navigator.goToFirmwareUpdateTK10(getView().getActivity(), getView(), tk10FirmwareUpdateInformation);
    }

    public void checkIfDeviceDisconnected() {
        if (connected ) {
            IfacLogger.d("CDDF", "onResume: equipment disconnected");

            disconnectDialog();
            watchdogUtils.stopSendingTxmWatchdogTransmissions();

            connected = false;
        }
        connected = true;
    }

    public void disconnectDialog() {
    }

    @Override protected void initialize() {

    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    /**
     * Unsubscribes the stop use case so its subscriber receives no further callbacks, then
     * finishes the hosting activity.
     */
    @Override public void destroy() {
        IfacLogger.d(TAG, " >> DESTROY!!");

        stopBluetoothConnectionUseCase.unsubscribe();
        stopBluetoothConnectionUseCase = null;

        getView().getActivity().finish();
    }

    /**
     * When not restarted, the device comes from the view. When restarted, it comes from the copy
     * stored by goToFirmwareUpdateTK10. In the code shown, both are taken from the same
     * FirmwareUpdateInformation.
     */
    void startBluetoothConnection() {
        IfacLogger.d(TAG, ">>" + "startBluetoothConnection -- execute() - " + connectingDevice + " -- restart " + restarted);
        ConnectingDevice connectingDevice;
        if (!restarted) {
            connectingDevice = getView().getConnectingDevice();
        } else {
            connectingDevice = this.connectingDevice;
        }

        IfacLogger.d(TAG, ">>" + "startBluetoothConnection -- execute()");
        startBluetoothConnection(connectingDevice);
    }

    void startBluetoothConnection(ConnectingDevice connectingDevice) {
        // The device must really be a TK10, or this cast throws ClassCastException before the use
        // case runs.
        startBluetoothConnectionUseCase.execute((TK10) connectingDevice,
                new StartBluetoothConnectionUseCaseSubscriber());
    }

    public void stopBluetoothConnection() {
        finishing = true;
        IfacLogger.d(TAG, " > STOP TK10 bluetooth connection");
        stopBluetoothConnectionUseCase.execute(new StopBluetoothConnectionUseCaseSubscriber());
    }

    public interface View extends IView {

        void onFirmwareUpdated(boolean updated);

        void onConnectingDeviceRestarted();
    }

    private final class StartBluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override public void onCompleted() {
            IfacLogger.d(TAG, ">>" + "startBluetoothConnection -- onCompleted()");
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, ">>" + "startBluetoothConnection -- onError()");
            e.printStackTrace();
            // The activity may already be gone when the error arrives, so finish is called only
            // while the fragment is still attached.
            if (getView().getActivity() != null) {
                getView().getActivity().finish();
            }
        }

        @Override public void onNext(TK10 connectedTK10) {
            super.onNext(connectedTK10);
            IfacLogger.d(TAG, ">>" + "startBluetoothConnection -- onNext() " + connectedTK10);
            // A successful reconnect leaves the update screen for the connecting-devices fragment
            // on the same activity.
            navigator.gotoConnectingDevicesFragment((RootActivity) getView().getActivity());
        }
    }

    private final class StopBluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onCompleted() {
            IfacLogger.d(TAG, ">> StopBluetooth onCompleted()");
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, ">> StopBluetooth  onError -- " + e.getLocalizedMessage());
            getView().getActivity().finish();
        }

        @Override public void onNext(Boolean s) {
            super.onNext(s);
            IfacLogger.d(TAG, " >> StopBluetooth restarted - " + restarted);
            // restarted must still be true while startBluetoothConnection runs so it picks the
            // stored device. It is cleared afterwards, so the next stop finishes the activity.
            if (restarted) {
                delay(2000);
                startBluetoothConnection();
                restarted = false;
            } else {
                getView().getActivity().finish();
            }
        }
    }

    // Blocks the calling thread: the thread's run() is invoked directly, not started
    private void delay(final long mSeconds) {
        Thread timer;

        timer = new Thread() {
            public void run() {
                try {
                    sleep(mSeconds);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timer.run();
    }
}
