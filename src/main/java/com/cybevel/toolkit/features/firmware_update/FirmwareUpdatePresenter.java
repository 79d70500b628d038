/*
 * Runs the firmware update dialog for connecting devices, TK10 units, TSE modules and taximeters
 * by starting the matching use case and telling the view that the update has begun. Progress,
 * completion and error codes mostly arrive as objects on the shared event bus, which initialize
 * subscribes to, and each is passed to the view on the UI thread. The use case subscribers handle
 * failures that the use cases report directly. The entry methods store connectingDevice or
 * equipment before an update starts, and a later completion event reads them to report the new
 * firmware to licensing. destroy releases the bus subscription and every use case.
 */
package com.cybevel.toolkit.features.firmware_update;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdateErrorEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatePercentageEvent;
import com.cybevel.toolkit.domain.event.FirmwareUpdatedEvent;
import com.cybevel.toolkit.domain.event.TSEUpdateError;
import com.cybevel.toolkit.domain.event.TSEUpdateFinishedEvent;
import com.cybevel.toolkit.domain.event.TSEUpdateProgress;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateConnectigDeviceFirmwareFromResourceUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.model.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.exception.ErrorMessageFactory;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;

import java.io.InputStream;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Bound to a FirmwareUpdateDialog, and every view call goes through getView() or view.
 */
public class FirmwareUpdatePresenter extends Presenter<FirmwareUpdateDialog> {

    private static final String TAG = "FirmwareUpdatePresenter";

    @Inject
    EventDispatcher eventDispatcher;

    /**
     * Holds the event bus subscription. It is created in initSubscriber and unsubscribed and set
     * to null in destroy.
     */
    CompositeSubscription subscriptions;

    @Inject
    StartBluetoothConnectionUseCase startBluetoothConnectionUseCase;

    @Inject
    GetLastFirmwareVersionUseCase getLastFirmwareVersionUseCase;

    @Inject
    UpdateFirmwareUseCase updateFirmwareUseCase;

    @Inject
    UpdateFirmwareInfoOnLicensingUseCase updateFirmwareInfoOnLicensingUseCase;

    @Inject
    UpdateTK10FirmwareUseCase updateTK10FirmwareUseCase;

    @Inject
    TK10BatteryChecker tk10BatteryChecker;

    @Inject
    UpdateTaximeterFirmwareUseCase updateTaximeterFirmwareUseCase;

    @Inject
    CheckSealUseCase checkSealUseCase;

    @Inject
    UpdateConnectigDeviceFirmwareFromResourceUseCase updateConnectigDeviceFirmwareFromResourceUseCase;

    @Inject
    UpdateTSEFirmwareUseCase updateTSEFirmwareUseCase;

    /**
     * Set by the entry methods before an update starts. It is read later, when a
     * FirmwareUpdatedEvent arrives, to get the type and serial number sent to licensing.
     */
    private ConnectingDevice connectingDevice;
    /**
     * Set by updateTaximeterFirmware. It is read by the seal check subscriber, by the licensing
     * report for update type 1, and by the not-available dialog.
     */
    private Equipment equipment;

    /**
     * Battery bands used by updateTK10: below 20 the update is refused, from 20 to 49 a warning is
     * shown and the update still runs, and at 50 or above it runs with no warning.
     */
    private final int TK10_BATTERY_PERCENTAGE_CRITICALLY_LOW = 20;
    private final int TK10_BATTERY_PERCENTAGE_LOW = 50;

    /**
     * Opened from the raw resource in updateTK10Firmware and handed to the TK10 use case. This
     * class never reads it itself.
     */
    private InputStream inputStream = null;

    /**
     * Raw firmware resource used only by updateTK10Firmware. updateDeviceFirmareFromLocalPackage
     * passes its own resource argument instead.
     */
    int resource = R.raw.tk10_1_1_26;

    @Inject
    public FirmwareUpdatePresenter() {
    }

    @Override
    protected void initialize() {
        // Must run before destroy, because the subscriptions container is created here.
        initSubscriber();
    }

    private void initSubscriber() {

        subscriptions = new CompositeSubscription();

        // One subscriber receives every object posted on the bus and routes it through an
        // instanceof chain. Objects of any other type are ignored.
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof FirmwareUpdatedEvent) {
                    IfacLogger.d(TAG, "call: UPDATE FirmwareUpdatedEvent");
                    FirmwareUpdatedEvent event = (FirmwareUpdatedEvent) o;

                    // Licensing is told about the new version before the view hears of completion.
                    // Both steps run together on the UI thread.
                    getView().getActivity().runOnUiThread(() -> {
                        updateFirmwareInfoOnLicensing(event);
                        getView().onFirmwareUpdated();
                    });


                } else if (o instanceof FirmwareUpdateErrorEvent) {
                    final FirmwareUpdateErrorEvent firmwareUpdateErrorEvent = (FirmwareUpdateErrorEvent) o;
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            IfacLogger.d(TAG, "run: FIRMWARE ERROR");
                            // Code 1 leads to fetching the latest version to explain the
                            // incompatibility, code 2 and code 0 each show their own message, and
                            // any other code does nothing.
                            switch (firmwareUpdateErrorEvent.getErrorCode()) {
                                // Firmware version not compatible
                                case 1:
                                    // The result is handled in
                                    // GetLastFirmwareVersionUseCaseSubscriber, which builds the
                                    // "not available" dialog.
                                    getLastFirmwareVersionUseCase.execute(new GetLastFirmwareVersionUseCaseSubscriber());
                                    break;

                                // Firmware version request got no response
                                case 2:
                                    getView().onErrorVersionNoResponse();
                                    break;

                                case 0:
                                    getView().onError(getView().getString(R.string.firmware_update_firmware_update_required_message));
                                    break;
                            }

                        }
                    });
                } else if (o instanceof FirmwareUpdatePercentageEvent) {
                    //Update Progress
                    final FirmwareUpdatePercentageEvent firmwareUpdatePercentageEvent = (FirmwareUpdatePercentageEvent) o;
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().onFirmwareUpdatePercentage(firmwareUpdatePercentageEvent.getPercentage());
                        }
                    });
                } else if (o instanceof DownloadProgressEvent) {
                    //Update Download Progress
                    final DownloadProgressEvent downloadProgress = (DownloadProgressEvent) o;
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().onFirmwareDownloadProgressUpdated(downloadProgress);
                        }
                    });
                } else if (o instanceof TSEUpdateProgress) {
                    // The same object o is cast again inside the Runnable. This works because o is
                    // effectively final.
                    IfacLogger.d(TAG, "call: UPDATE TSEUpdateProgress = " + (TSEUpdateProgress) o);
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().onTSEUpdateProgress((TSEUpdateProgress) o);
                        }
                    });
                } else if (o instanceof TSEUpdateFinishedEvent) {
                    // A finished TSE update is only logged here and makes no view call.
                    IfacLogger.d(TAG, "call: UPDATE TSEUpdateFinishedEvent = " + (TSEUpdateFinishedEvent) o);
                } else if (o instanceof TSEUpdateError) {
                    IfacLogger.d(TAG, "call: UPDATE TSEUpdateError");
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Handle TSE update error event
                            getView().showErrorDialog(getView().getString(R.string.tse_update_error_message));
                        }
                    });
                }
            }
        }));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        IfacLogger.d(TAG, "destroy: UPDATE UNSUBSCRIBE");
        // Assumes initialize has run, since subscriptions is only created there. Every use case is
        // unsubscribed and then set to null.
        subscriptions.unsubscribe();
        subscriptions = null;
        updateFirmwareUseCase.unsubscribe();
        updateFirmwareUseCase = null;
        getLastFirmwareVersionUseCase.unsubscribe();
        getLastFirmwareVersionUseCase = null;

        updateFirmwareInfoOnLicensingUseCase.unsubscribe();
        updateFirmwareInfoOnLicensingUseCase = null;

        updateConnectigDeviceFirmwareFromResourceUseCase.unsubscribe();
        updateConnectigDeviceFirmwareFromResourceUseCase = null;

        updateTK10FirmwareUseCase.unsubscribe();
        updateTK10FirmwareUseCase = null;

        updateTaximeterFirmwareUseCase.unsubscribe();
        updateTaximeterFirmwareUseCase = null;

        updateTSEFirmwareUseCase.unsubscribe();
        updateTSEFirmwareUseCase = null;

        startBluetoothConnectionUseCase.unsubscribe();
        startBluetoothConnectionUseCase = null;
        checkSealUseCase.unsubscribe();
        checkSealUseCase = null;
    }

    /**
     * Updates the connecting device firmware from a local resource file.
     *
     * @param connectingDevice The device whose firmware is updated.
     * @param resource         The raw resource holding the firmware file.
     */
    public void updateDeviceFirmareFromLocalPackage(ConnectingDevice connectingDevice, int resource) {
        // Stored so that a later FirmwareUpdatedEvent of update type 0 can report this device's
        // type and serial number.
        this.connectingDevice = connectingDevice;

        updateConnectigDeviceFirmwareFromResourceUseCase.execute(resource, new UpdateFirmwareUseCaseSubscriber());

        // Called right after the use case is started, without waiting for any result.
        getView().onUpdateStarted();
    }

    /**
     * Updates the connecting device firmware.
     *
     * @param connectingDevice The device whose firmware is updated.
     */
    public void updateDeviceFirmware(ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;

        updateFirmwareUseCase.execute(connectingDevice, new UpdateFirmwareUseCaseSubscriber());

        getView().onUpdateStarted();
    }

    public void updateTK10(ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;

        // Example: with a battery of 35, the value is not below 20 but is below 50, so the
        // non-critical warning is shown and the update starts anyway. With 15, only the critical
        // dialog appears and nothing starts.
        if (tk10BatteryChecker.getConnectedTK10().getBatteryStatus() < TK10_BATTERY_PERCENTAGE_CRITICALLY_LOW) {
            getView().showBatteryLowDialog(true);

        } else {
            if (tk10BatteryChecker.getConnectedTK10().getBatteryStatus() < TK10_BATTERY_PERCENTAGE_LOW) {
                getView().showBatteryLowDialog(false);
            }
            // The warning dialog does not block this call, so the TK10 update starts at once after
            // it.
            updateTK10Firmware();
            getView().onUpdateStarted();
        }

    }

    /**
     * Unlike updateTK10, this path does no battery check and starts the TSE update directly.
     */
    public void updateTSE(ConnectingDevice connectingDevice) {
        updateTSEFirmware(connectingDevice);

        getView().onUpdateStarted();
    }

    public void updateTaximeterFirmware(Equipment equipment) {
        this.equipment = equipment;

        // Only the seal check starts here. The taximeter update itself begins in
        // CheckIfPrecintoAllowsUpdate.onNext, and only when the check returns true.
        checkSealUseCase.execute(new CheckIfPrecintoAllowsUpdate());
        getView().showCheckingSeal();
    }

    public void goToDeviceDetailActivity(ConnectingDeviceViewModel connectingDeviceViewModel) {
        // Opens the device detail screen and then finishes the hosting activity.
        navigator.gotoConnectingDeviceDetailActivity(getView().getActivity(), connectingDeviceViewModel);
        getView().getActivity().finish();
    }

    private void updateTK10Firmware() {
        // Opens a fresh stream on the raw resource for each call and passes it straight to the use
        // case.
        inputStream = getView().getContext().getResources().openRawResource(resource);
        IfacLogger.d(TAG, ">> inputStream -> " + inputStream);
        updateTK10FirmwareUseCase.execute(new UpdateTK10FirmwareUseCaseSubject(), inputStream);
    }

    private void updateTSEFirmware(ConnectingDevice connectingDevice) {
        this.connectingDevice = connectingDevice;
        updateTSEFirmwareUseCase.execute(connectingDevice, new UpdateTSEUseCaseSubscriber());
    }

    private void updateFirmwareInfoOnLicensing(FirmwareUpdatedEvent event) {
        IfacLogger.d(TAG, "updateFirmwareInfoOnLicensing: UPDATE ConnectingDevice = " + connectingDevice);
        // If neither the update type nor the stored objects match a branch, both values stay empty
        // and the licensing call is still made.
        String deviceType = "";
        String serialNumber = "";

        // Update types: 1 = taximeter, 0 = connecting device, 3 = TSE
        if (event.getUpdateType() == 1 && equipment != null &&
                equipment.getTaximeter() != null) {
            deviceType = equipment.getTaximeter().getTaximeterType();
            serialNumber = equipment.getTaximeter().getFullSerialNumber();
        } else if (event.getUpdateType() == 0 && connectingDevice != null) {
            deviceType = connectingDevice.getType();
            serialNumber = connectingDevice.getFullSerialNumber();
        } else if (event.getUpdateType() == 3 && connectingDevice != null) {
            IfacLogger.d(TAG, "updateFirmwareInfoOnLicensing: UPDATE CONNECTEDING DEVICE NOT NULL");
            deviceType = "TSE";
            // For update type 3, the serial number comes from the device's TSE info rather than
            // from the device itself, and the type is the fixed label "TSE".
            serialNumber = connectingDevice.getTse80DeviceInfo().getSerialNumber();
        }

        IfacLogger.d(TAG, "run: FirmwareUpdatedEvent UPDATE UPDATE_TYPE=" + event.getUpdateTypeName() + " " +
                "deviceType=" + deviceType + " serialNumber=" + serialNumber);

        // The new version comes from the view's update information, not from the event.
        updateFirmwareInfoOnLicensingUseCase.execute(serialNumber, deviceType,
                getView().getFirmwareUpdateInformation().getNewVersion(), new UpdateFirmwareInfoOnLicensingUseCaseSubscriber());

    }

    /**
     * Only logs each callback and defers to DefaultSubscriber. Nothing about the licensing result
     * reaches the view.
     */
    private class UpdateFirmwareInfoOnLicensingUseCaseSubscriber extends DefaultSubscriber<UpdateFirmwareInfoOnLicensingResponse> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> UpdateFirmwareInfoOnLicensingUseCaseSubscriber onComplete");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, ">> UpdateFirmwareInfoOnLicensingUseCaseSubscriber onError - " + e.getLocalizedMessage());
            e.printStackTrace();
            super.onError(e);
        }

        @Override
        public void onNext(UpdateFirmwareInfoOnLicensingResponse updateFirmwareInfoOnLicensingResponse) {
            IfacLogger.d(TAG, ">> UpdateFirmwareInfoOnLicensingUseCaseSubscriber onNext - " + updateFirmwareInfoOnLicensingResponse);
            super.onNext(updateFirmwareInfoOnLicensingResponse);
        }
    }

    /**
     * Receives the seal check result for a taximeter update and acts as the gate before the real
     * update starts.
     */
    private final class CheckIfPrecintoAllowsUpdate extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            IfacLogger.d(TAG, "onError: " + e );
            super.onError(e);
            // Any failure of the seal check is shown to the user as a seal check timeout.
            view.onCheckSealTimeout();
        }

        @Override
        public void onNext(Boolean precintoAllowsUpdate) {
            super.onNext(precintoAllowsUpdate);
            // A false result shows the seal error and does not start the update.
            if (!precintoAllowsUpdate) {
                getView().onPrecintoError();
            } else {
                // Uses the equipment stored by updateTaximeterFirmware, so that method must have
                // run first.
                updateTaximeterFirmwareUseCase.execute(equipment, new UpdateTaximeterFirmwareUseCaseSubscriber());
                getView().onUpdateStarted();
                view.hideCheckingSeal();
            }
        }
    }

    /**
     * onNext adds nothing to DefaultSubscriber. Progress and completion reach the view through bus
     * events, and this class handles only direct errors.
     */
    private final class UpdateTaximeterFirmwareUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            // The throwable is wrapped in an Exception for ErrorMessageFactory. A null or empty
            // result falls back to the generic update error, and any other result is shown in a
            // dialog.
            String errorMessage = ErrorMessageFactory.create(getView().getContext(), new java.lang.Exception(e));
            if (errorMessage == null || errorMessage.isEmpty()) {
                getView().onError(getView().getString(R.string.firmware_update_error_on_update));
            } else {
                getView().showErrorDialog(errorMessage);
            }
        }

        @Override
        public void onNext(Boolean response) {
            super.onNext(response);

        }
    }

    private final class UpdateFirmwareUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            // Same error mapping as the taximeter subscriber: a generic message when no specific
            // one is produced, otherwise a dialog with that message.
            String errorMessage = ErrorMessageFactory.create(getView().getContext(), new java.lang.Exception(e));
            if (errorMessage == null || errorMessage.isEmpty()) {
                getView().onError(getView().getString(R.string.firmware_update_error_on_update));
            } else {
                getView().showErrorDialog(errorMessage);
            }
        }

        @Override
        public void onNext(Boolean response) {
            super.onNext(response);

        }
    }

    /**
     * Handles the latest-version lookup started by error code 1. A lookup failure is only printed
     * and nothing is shown to the user.
     */
    private final class GetLastFirmwareVersionUseCaseSubscriber extends DefaultSubscriber<ConnectingDeviceFirmwareVersion> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(ConnectingDeviceFirmwareVersion version) {
            super.onNext(version);
            // The view receives the message through onError before the dialog is built and shown.
            getView().onError(getView().getString(R.string.firmware_update_not_available_dialog_message));
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);
            alertDialogBuilder.setTitle(getView().getString(R.string.firmware_update_error_dialog_title));
            // The dialog cannot be cancelled, so the only way out is the OK button, which calls
            // onNotAvailableToUpdate.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getView().getString(R.string.firmware_update_error_dialog_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            getView().onNotAvailableToUpdate();
                        }
                    });

            // The taximeter's own firmware version fills the message when equipment is set.
            // Otherwise the fetched version is used, for example when a connecting device update
            // reports code 1.
            if (equipment != null) {
                alertDialogBuilder.setMessage(getView().getString(R.string.firmware_update_not_available_dialog_message,
                        equipment.getTaximeter().getFirmwareVersion()));
            } else {
                alertDialogBuilder.setMessage(getView().getString(R.string.firmware_update_not_available_dialog_message,
                        version.getVersion()));
            }
            alertDialogBuilder.show();
        }
    }

    /**
     * On any error this always shows the generic update error and never asks ErrorMessageFactory
     * for a specific message.
     */
    private class UpdateTK10FirmwareUseCaseSubject extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted()  {
            super.onCompleted();
            IfacLogger.d(TAG, " >>UpdateTK10Firmware - onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().onError(getView().getString(R.string.firmware_update_error_on_update));
            IfacLogger.d(TAG, " >>UpdateTK10Firmware - onError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Boolean response) {
            super.onNext(response);
            IfacLogger.d(TAG, " >>UpdateTK10Firmware - onNext");
        }
    }

    /**
     * Handles direct failures from the TSE update. Its error mapping matches the other update
     * subscribers.
     */
    private class UpdateTSEUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted()  {
            super.onCompleted();
            IfacLogger.d(TAG, " >UpdateTSEUseCaseSubscriber - onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, " >UpdateTSEUseCaseSubscriber - onError - "  + e);
            String errorMessage = ErrorMessageFactory.create(getView().getContext(), new java.lang.Exception(e));
            if (errorMessage == null || errorMessage.isEmpty()) {
                getView().onError(getView().getString(R.string.firmware_update_error_on_update));
            } else {
                getView().showErrorDialog(errorMessage);
                // Returns after the dialog, so the trailing log line runs only on the
                // generic-message path.
                return;
            }
            IfacLogger.d(TAG, " >UpdateTSEUseCaseSubscriber - onError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Boolean response) {
            super.onNext(response);
        }
    }
}
