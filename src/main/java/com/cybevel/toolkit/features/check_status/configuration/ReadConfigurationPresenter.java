/*
 * Drives the configuration dialog: it reads the connected device's configuration through one use
 * case, sends it by e-mail through another, and reports the results back to the dialog. Each
 * request gets a new subscriber. On a read result the subscriber hides loading, shows the options
 * and passes each non-null section to its show method, while an error in either request goes to
 * the dialog's matching error method. The view must be set before either request starts, and
 * destroy unsubscribes both use cases.
 */
package com.cybevel.toolkit.features.check_status.configuration;

import com.cybevel.toolkit.domain.features.configuration.ReadConnectingDeviceConfigurationUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationViaEmailToTaxitronicUseCase;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class ReadConfigurationPresenter extends Presenter<ReadConfigurationDialog> {

    /**
     * Set to null in destroy, so readConnectingDeviceConfiguration must not be called after that.
     */
    private ReadConnectingDeviceConfigurationUseCase readConnectingDeviceConfigurationUseCase;
    private SendConfigurationViaEmailToTaxitronicUseCase sendConfigurationViaEmailToTaxitronicUseCase;

    @Inject
    public ReadConfigurationPresenter(ReadConnectingDeviceConfigurationUseCase readConnectingDeviceConfigurationUseCase, SendConfigurationViaEmailToTaxitronicUseCase sendConfigurationViaEmailToTaxitronicUseCase){
        this.readConnectingDeviceConfigurationUseCase = readConnectingDeviceConfigurationUseCase;
        this.sendConfigurationViaEmailToTaxitronicUseCase = sendConfigurationViaEmailToTaxitronicUseCase;
    }

    @Override
    protected void initialize() { }

    public void sendConfigurationByEmail() {
        // A new subscriber is used for each send, and its callbacks close the dialog's progress
        // dialog on both outcomes.
        sendConfigurationViaEmailToTaxitronicUseCase.execute(new SendConfigurationViaEmailToTaxitronicUseCaseSubscriber());
    }

    /**
     * Service Subscribers
     */

    private final class ReadConnectingDeviceConfigurationUseCaseSubscriber extends DefaultSubscriber<ConfigurationFile> {

        @Override
        public void onCompleted() {
            IfacLogger.d("ReadConfigurationPresenter", " >ReadConnectingDeviceConfig onCompleted()");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d("ReadConfigurationPresenter", " >ReadConnectingDeviceConfig onError() -> " + e.getLocalizedMessage());
            // Casts the base class's view field to the dialog type; the error alert only lets the
            // user close the dialog.
            ReadConfigurationDialog.class.cast(view).onReadConfigError();
        }

        @Override
        public void onNext(ConfigurationFile configurationFile) {
            super.onNext(configurationFile);
            IfacLogger.d("ReadConfigurationPresenter", " >ReadConnectingDeviceConfig onNext() -> " + configurationFile);
            // Loading is ended and the options shown before any section is handled, so an empty
            // configuration still leaves the options visible with every panel hidden.
            getView().hideLoading();
            getView().showOptions();
            // Each section is optional: a null file skips its show call and leaves that panel
            // hidden, and the show methods depend on this check because they call toString on the
            // argument.
            if(configurationFile.getConnectionFile() != null){
                getView().showConnection(configurationFile.getConnectionFile());
            }
            if(configurationFile.getPrimaFile() != null){
                getView().showPrima(configurationFile.getPrimaFile());
            }
            if(configurationFile.getInsikaFile() != null){
                getView().showInsika(configurationFile.getInsikaFile());
            }
            if(configurationFile.getTimeControlFile() != null){
                getView().showTimeControl(configurationFile.getTimeControlFile());
            }
            if(configurationFile.getTrackingFile() != null){
                getView().showTracking(configurationFile.getTrackingFile());
            }
            if(configurationFile.getClockFile() != null){
                getView().showClock(configurationFile.getClockFile());
            }
            if(configurationFile.getKeyboardFile() != null){
                getView().showKeyboard(configurationFile.getKeyboardFile());
            }
            if(configurationFile.getBlockingMasksFile() != null){
                getView().showBlockingMasks(configurationFile.getBlockingMasksFile());
            }
            if(configurationFile.getAmountOptionsFile() != null){
                getView().showAmountOptions(configurationFile.getAmountOptionsFile());
            }
        }
    }

    /**
     * Subscriptions are neither paused nor resumed here; only destroy stops them.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Unsubscribing stops callbacks into a dialog that is being destroyed.
        readConnectingDeviceConfigurationUseCase.unsubscribe();
        readConnectingDeviceConfigurationUseCase = null;
        sendConfigurationViaEmailToTaxitronicUseCase.unsubscribe();
    }

    public void readConnectingDeviceConfiguration() {
        IfacLogger.d("ReadConfigurationPresenter", ">> READ CONFIG!");
        // A new subscriber is used for each read; its onNext fills the dialog and its onError
        // shows the read error alert.
        readConnectingDeviceConfigurationUseCase.execute(new ReadConnectingDeviceConfigurationUseCaseSubscriber());
    }

    /**
     * Typed Void, so only onError and onCompleted carry the outcome.
     */
    private final class SendConfigurationViaEmailToTaxitronicUseCaseSubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The failure path dismisses the progress dialog and shows the error alert.
            ReadConfigurationDialog.class.cast(view).emailSendError();
            IfacLogger.d("ReadConfigurationPresenter", "onError: Email - " + e.getLocalizedMessage());
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            ReadConfigurationDialog.class.cast(view).emailSendSuccess();
            IfacLogger.d("ReadConfigurationPresenter", "onComplete: Email");
        }
    }
}
