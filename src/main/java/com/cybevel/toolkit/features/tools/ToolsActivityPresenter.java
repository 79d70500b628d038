/*
 * Drives the tools screen. On start it loads session parameters from storage, stores them and
 * calls presenterReady, after which the availability checks decide which options the view shows.
 * Erase and reset-date run their use cases directly. The proprietary-device flow chains three use
 * cases: it reads the device's current state to open the dialog, saves the user's choice to the
 * taximeter, and on success notifies the server with a device id whose response the view shows.
 * The subscribers are inner classes that use the presenter's view and sessionParams.
 */
package com.cybevel.toolkit.features.tools;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.tools.EraseFlashMemoryUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.WorkshopOwnedDeviceNotifyServerUseCase;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class ToolsActivityPresenter extends Presenter<ToolsActivity> {

    private static final String TAG = "ToolsActivityPresenter";

    @Inject EraseFlashMemoryUseCase eraseFlashMemoryUseCase;
    @Inject ResetDateAndHourUseCase resetDateAndHourUseCase;
    @Inject GetSessionParamsFromStorageUseCase getSessionParamsFromStorageUseCase;

    @Inject AskDeviceWorkshopOwnedToTxUseCase askDeviceWorkshopOwnedToTxUseCase;
    @Inject SaveWorkshopOwnedToTaximeterUseCase saveWorkshopOwnedToTaximeterUseCase;
    @Inject WorkshopOwnedDeviceNotifyServerUseCase workshopOwnedDeviceNotifyServerUseCase;

    /**
     * Stays null until GetSessionParamsUseCaseSubscriber.onNext stores it. The shift-control and
     * proprietary-device checks, and saving ownership, all depend on it.
     */
    private SessionParams sessionParams;

    @Inject
    public ToolsActivityPresenter() {
    }

    /**
     * The progress dialog is shown before the erase is executed. It is hidden in the subscriber's
     * onNext or onError.
     */
    public void eraseFlashMemory() {
        // The title and message strings come from the view's resources, so the view must already
        // be set.
        view.showEraseFlashMemoryInProgress(
                getView().getString(R.string.tools_erasing_flash_memory_title),
                getView().getString(R.string.tools_erasing_flash_memory_message));
        eraseFlashMemoryUseCase.execute(new EraseFlashMemoryUseCaseSubscriber());
    }

    /**
     * The erase option is shown when either the hardware model reports FLASH or the type is
     * exactly "BG40i"; this method never hides it. The other two options are set only once
     * sessionParams has loaded, otherwise their rows are left as they are.
     */
    public void checkWhichToolsAvailable(ConnectingDevice connectingDevice) {

        if ((connectingDevice.getHardwareModel().isHardwareFLASH())
                || (connectingDevice.getType().equals("BG40i"))) {
            view.showEraseFlashMemoryOption();
        }

        if(sessionParams != null) {
            checkProprietaryDeviceOption();
            checkIfCanEraseShiftControlDate();
        }
    }

    private void checkIfCanEraseShiftControlDate() {
        if(sessionParams.getCanEraseShiftControl()) {
            view.showResetShiftControlOption();
        } else {
            view.hideResetShiftControlOption();
        }
    }

    private void checkProprietaryDeviceOption() {

        if(sessionParams.getOwnedByWorkshopAllowed()) {
            view.showProprietaryDeviceOption();
        } else {
            view.hideProprietaryDeviceOption();
        }
    }

    public void askIfIsProprietaryDevice() {
        IfacLogger.d(TAG, "EP/PD askIfIsProprietaryDevice: askDeviceWorkshopOwnedToTxUseCase execute");
        askDeviceWorkshopOwnedToTxUseCase.execute(new AskDeviceWorkshopOwnedToTxUseCaseSubscriber());
    }

    public void resetDateAndHour() {
        IfacLogger.d(TAG, "resetDateAndHour: ");
        // A plain DefaultSubscriber, so the result and any error get only default handling and the
        // user sees no outcome.
        resetDateAndHourUseCase.execute(new DefaultSubscriber<>());
    }

    /**
     * Does nothing when sessionParams has not loaded. The same WorkshopOwnedDevice, built from the
     * session's workshop id and the chosen flag, goes to the subscriber so the later server step
     * can send it.
     */
    public void saveProprietaryDeviceToTaximeter(boolean enabledProprietaryDevice) {

        if(sessionParams != null) {

            WorkshopOwnedDevice workshopOwnedDevice = new WorkshopOwnedDevice(sessionParams.getWorkshopId(), enabledProprietaryDevice);
            IfacLogger.d(TAG, "EP/PD saveProprietaryDeviceToTaximeter: [taximeter] saveWorkshopOwnedToTaximeterUseCase execute " + enabledProprietaryDevice);
            saveWorkshopOwnedToTaximeterUseCase.execute(workshopOwnedDevice,
                    new SaveWorkshopOwnedToTaximeterUseCaseSubscriber(workshopOwnedDevice));
        }
    }

    /**
     * Starts the session-parameter load; its subscriber finishes start-up by calling
     * presenterReady.
     */
    @Override protected void initialize() {
        getSessionParamsFromStorageUseCase.execute(new GetSessionParamsUseCaseSubscriber());
    }

    @Override public void pause() {
    }

    @Override public void destroy() {
    }

    @Override public void resume() {

    }

    private final class  GetSessionParamsUseCaseSubscriber extends DefaultSubscriber<SessionParams> {
        @Override
        public void onNext(SessionParams sessionParams) {
            super.onNext(sessionParams);
            // Stored before presenterReady, because that call leads to checkWhichToolsAvailable,
            // which reads sessionParams.
            ToolsActivityPresenter.this.sessionParams = sessionParams;
            ToolsActivityPresenter.this.getView().presenterReady();
        }
    }

    /**
     * The progress dialog is closed in both onNext and onError; onCompleted leaves it alone.
     */
    private final class EraseFlashMemoryUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideEraseFlashMemoryInProgress();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onNext(Boolean result) {
            super.onNext(result);
            view.hideEraseFlashMemoryInProgress();
        }
    }

    private class AskDeviceWorkshopOwnedToTxUseCaseSubscriber extends DefaultSubscriber<WorkshopOwnedDevice> {

        @Override public void onError(Throwable e) {
            super.onError(e);
            ToolsActivityPresenter.this.view.hideLoading();
            ToolsActivityPresenter.this.view.showProprietaryDeviceError("Error");
        }

        @Override
        public void onNext(WorkshopOwnedDevice workshopOwnedDevice) {
            super.onNext(workshopOwnedDevice);

            ToolsActivityPresenter.this.view.hideLoading();

            // A null result still hides the spinner but opens no dialog.
            if(workshopOwnedDevice == null) return;

            IfacLogger.d(TAG, "onNext: EP/PD AskDeviceWorkshopOwnedToTxUseCaseSubscriber " + workshopOwnedDevice);
            ToolsActivityPresenter.this.view.showProprietaryDeviceDialog(workshopOwnedDevice.getIsOwnedByWorkshop());
        }
    }

    private class SaveWorkshopOwnedToTaximeterUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        /**
         * Held so that a successful save can pass the same ownership data to the server
         * notification.
         */
        private final WorkshopOwnedDevice workshopOwnedDevice;

        public SaveWorkshopOwnedToTaximeterUseCaseSubscriber(WorkshopOwnedDevice workshopOwnedDevice) {
            this.workshopOwnedDevice = workshopOwnedDevice;
        }

        @Override
        public void onError(Throwable e) {

            super.onError(e);
            ToolsActivityPresenter.this.view.showProprietaryDeviceError("Error");
            //TODO llamar al proprietaryDeviceSaved con algun exception mapping, para mostrar msgs de error
        }

        @Override
        public void onNext(Boolean isSuccess) {

            super.onNext(isSuccess);

            IfacLogger.d(TAG, "onNext: EP/PD SaveWorkshopOwnedToTaximeterUseCaseSubscriber " + isSuccess);
            // On success with a known device, the id is the type and serial joined by a dash, for
            // example type "BG40i" and serial "123" give "BG40i-123". If the view has no
            // connecting device, nothing is notified and no message is shown.
            if(isSuccess) {
                ConnectingDevice connectingDevice = ToolsActivityPresenter.this.getView().getConnectingDevice();
                if(connectingDevice != null) {
                    String deviceId = connectingDevice.getType()
                            + "-" + connectingDevice.getSerialNumber();

                    IfacLogger.d(TAG, "onNext: EP/PD [licensing] workshopOwnedDeviceNotifyServerUseCase execute");
                    workshopOwnedDeviceNotifyServerUseCase.execute(deviceId, workshopOwnedDevice, new WorkshopOwnedDeviceNotifyServerUseCaseSubscriber());
                }
            } else {
                ToolsActivityPresenter.this.view.showProprietaryDeviceError("Error");
            }
        }
    }

    /**
     * Errors get only default handling, so a failed notification shows the user no dialog.
     */
    private class WorkshopOwnedDeviceNotifyServerUseCaseSubscriber extends DefaultSubscriber<WorkshopOwnedDeviceNotifyResponse> {


        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(WorkshopOwnedDeviceNotifyResponse notifyResponse) {
            super.onNext(notifyResponse);

            IfacLogger.d(TAG, "onNext: EP/PD " + notifyResponse);
            ToolsActivityPresenter.this.view.proprietaryDeviceSaved(notifyResponse);
        }
    }
}
