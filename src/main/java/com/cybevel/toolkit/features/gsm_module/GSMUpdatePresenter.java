/*
 * Drives the GSM update dialog: it queries the modem version, starts a firmware update, and turns
 * update-progress events into view calls. initialize opens a subscription on the shared event
 * dispatcher that acts only on GSMModemUpdateProgressEvent, and destroy unsubscribes it. Each
 * progress message ends up as an error alert, a success alert, or a status text plus percentage.
 * The two use-case subscribers report the version and the start of the update back to the view.
 */
package com.cybevel.toolkit.features.gsm_module;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.GSMModemUpdateProgressEvent;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;
import com.cybevel.toolkit.domain.model.gsm_modem_update.GSMModemUpdateMessage;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GSMUpdatePresenter extends Presenter<GSMUpdateDialog> {

    @Inject
    EventDispatcher eventDispatcher;
    @Inject
    AskModemVersionUseCase askModemVersionUseCase;
    @Inject
    UpdateGSMFirmwareUseCase updateGSMFirmwareUseCase;
    /**
     * Holds the event-bus subscription between initialize and destroy; destroy needs initialize to
     * have run first, because it dereferences this field.
     */
    private CompositeSubscription subscriptions;

    @Inject
    public GSMUpdatePresenter() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
        subscriptions = null;
    }

    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        // Every event on the bus reaches this lambda; only update-progress events are acted on and
        // all others are dropped.
        Subscription subscription = eventDispatcher.toObservable()
                .subscribe(
                        event -> {
                            if (event instanceof GSMModemUpdateProgressEvent) {
                                GSMUpdaeMessageReceived(((GSMModemUpdateProgressEvent) event).getGsmModemUpdateMessage());
                            }
                        }
                );
        subscriptions.add(subscription);
    }

    public void askModemVersion() {
        askModemVersionUseCase.execute(new AskModemVersionUseCaseSubscriber());
    }

    public void updateGSMModem() {
        // The firmware image location is fixed here. The use case receives it together with a
        // subscriber that only reports that the update command was issued.
        final String httpPath = "http://203.0.113.60:4444/BG96_update_r016_r019.bin";
        updateGSMFirmwareUseCase.execute(httpPath, new UpdateGSMModemCommandSubscriber());
    }

    private void GSMUpdaeMessageReceived(GSMModemUpdateMessage gsmModemUpdateMessage) {
        IfacLogger.d(GSMUpdatePresenter.class.getSimpleName(), "GSMUpdaeMessageReceived: " + gsmModemUpdateMessage);
        // Branches are checked in order: error first, then END with value 0 as success, and
        // everything else as status. For example, an error with value 505 sets the version text to
        // gsm_error and opens an alert with gsm_upgrade_package_not_exist. END with value 3 is not
        // a success and falls through to the finishing text with 3%.
        if (gsmModemUpdateMessage.isError()) {
            getView().updateVersionText(getView().getString(R.string.gsm_error));
            getView().showError(getView().getString(getErrorCodeString(gsmModemUpdateMessage.getValue())));
        } else if (gsmModemUpdateMessage.getMessage() == GSMModemUpdateMessage.UpdateMessage.END && gsmModemUpdateMessage.getValue() == 0) {
            getView().showSuccess();
        } else {
            getView().updateVersionText(getStateStringResource(gsmModemUpdateMessage));
            // Values below 0 carry no progress, so only 0 and above reach updatePercentage.
            if (gsmModemUpdateMessage.getValue() > -1) {
                getView().updatePercentage(gsmModemUpdateMessage.getValue());
            }
        }
    }

    /**
     * Maps an update stage to a display string. START, UPDATING and any other stage give
     * gsm_update_updating, HTTPSTART and DOWNLOADING give gsm_update_downloading, and RESTORE and
     * END give gsm_update_finishing.
     */
    public String getStateStringResource(GSMModemUpdateMessage updateMessage) {
        int result;
        switch (updateMessage.getMessage()) {
            case START:
                result = R.string.gsm_update_updating;
                break;
            case HTTPSTART:
                result = R.string.gsm_update_downloading;
                break;
            case DOWNLOADING:
                result = R.string.gsm_update_downloading;
                break;
            case UPDATING:
                result = R.string.gsm_update_updating;
                break;
            case RESTORE:
                result = R.string.gsm_update_finishing;
                break;
            case END:
                result = R.string.gsm_update_finishing;
                break;
            default:
                result = R.string.gsm_update_updating;
                break;
        }
        return getView().getResources().getString(result);
    }

    /**
     * Translates a module error code into a string resource id. Any code not listed, such as 600
     * or 705, falls back to the generic gsm_error.
     */
    private int getErrorCodeString(int code) {
        int result = R.string.gsm_error;
        switch (code) {
            default:
                break;
            case 504:
                result = R.string.gsm_firmware_failed;
                break;
            case 505:
                result = R.string.gsm_upgrade_package_not_exist;
                break;
            case 506:
                result = R.string.gsm_upgrade_package_check;
                break;
            case 511:
                result = R.string.gsm_upgrade_same_version;
                break;

            case 701:
                result = R.string.gsm_unknown;
                break;
            case 702:
                result = R.string.gsm_connection_failed;
                break;
            case 703:
                result = R.string.gsm_request_failed;
                break;
            case 704:
                result = R.string.gsm_download_timeout;
                break;
            case 706:
                result = R.string.gsm_file_not_exist;
                break;
            case 707:
                result = R.string.gsm_write_failed;
                break;
            case 708:
                result = R.string.gsm_download_large_file;
                break;
        }
        return result;
    }


    /**
     * Forwards the version string from the version use case as the dialog's version text, which
     * also re-enables the update button.
     */
    private class AskModemVersionUseCaseSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(String version) {
            super.onNext(version);
            IfacLogger.d(GSMUpdatePresenter.class.getSimpleName(), "onNext: ");
            getView().updateVersionText(version);
        }
    }

    /**
     * Only onNext is handled: any value, true or false, sets the text to gsm_update_starting, and
     * later progress arrives through bus events.
     */
    private class UpdateGSMModemCommandSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean succeded) {
            super.onNext(succeded);
            getView().updateVersionText(getView().getString(R.string.gsm_update_starting));
        }
    }
}
