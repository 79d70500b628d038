/*
 * Presenter that runs the serial-number change for ChangeSerialNumbersDialog. initialize
 * subscribes to the event bus and reports unsupported operations. askTaximetersParameters loads
 * the parameters and hands them to the view's showDialog. setSerialNumbers writes the new values.
 * On a true result it forgets the stored last device, waits ten seconds, resets the taximeter and
 * closes the dialog. destroy releases the bus subscription and every use case.
 */
package com.cybevel.toolkit.features.charger_operations.serial_numbers;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.event.OperationNotSupportedEvent;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChangeSerialNumbersPresenter extends Presenter<ChangeSerialNumbersDialog> {

    private static final String TAG = ChangeSerialNumbersPresenter.class.getSimpleName();

    /**
     * Event bus watched for OperationNotSupportedEvent.
     */
    @Inject
    EventDispatcher eventDispatcher;

    @Inject
    ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase;

    @Inject
    ChargerSetSerialNumbersUseCase chargerSetSerialNumbersUseCase;

    @Inject
    ResetTaximeterUseCase resetTaximeterUseCase;

    /**
     * Holds the bus subscription; created in initSubscriber and released in destroy.
     */
    private CompositeSubscription subscriptions;

    /**
     * Empty constructor; the injected fields are set by
     * ChangeSerialNumbersPresenter_MembersInjector.
     */
    @Inject
    public ChangeSerialNumbersPresenter() {
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Unsubscribes each use case before nulling it, so no callback reaches the view afterwards
        // and the presenter cannot issue requests again.
        subscriptions.unsubscribe();
        subscriptions = null;

        chargerAskTaximeterParametersUseCase.unsubscribe();
        chargerAskTaximeterParametersUseCase = null;

        chargerSetSerialNumbersUseCase.unsubscribe();
        chargerSetSerialNumbersUseCase = null;

        resetTaximeterUseCase.unsubscribe();
        resetTaximeterUseCase = null;
    }

    private void initSubscriber() {

        this.subscriptions = new CompositeSubscription();

        // Any OperationNotSupportedEvent while subscribed shows an error; other events are
        // ignored.
        Subscription subscription = eventDispatcher.toObservable().subscribe(event -> {
            if (event instanceof OperationNotSupportedEvent) {
                getView().showError(R.string.operation_not_supported);
            }
        });

        subscriptions.add(subscription);
    }

    public void askTaximetersParameters() {
        // Progress appears before the request; the subscriber hides it on both success and error.
        getView().showLoadingParameters();
        chargerAskTaximeterParametersUseCase.execute(new AskTaximeterParamtersUseCaseSubscriber());
    }

    public void setSerialNumbers(String txSerialNumber, String connectingDeviceDetailSerialNumber) {
        getView().showChangingSerialNumbers();
        IfacLogger.d(TAG, "setSerialNumbers: taximeterSerialNumber=" + txSerialNumber + " connectingDeviceDetailSerialNumber=" + connectingDeviceDetailSerialNumber);
        // Arguments go in the order taximeter serial, then connecting device serial.
        chargerSetSerialNumbersUseCase.execute(new ChargerSetSerialNumbersUseCaseSubscriber(), txSerialNumber, connectingDeviceDetailSerialNumber);
    }


    private class ChargerSetSerialNumbersUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // showError hides the progress dialog itself.
            getView().showError(R.string.error_saving_parameters);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);

            // Only a true result triggers the follow-up; a false result only hides the progress
            // dialog.
            if (aBoolean) {
                // The preferences file name comes from a string resource, and the entry "last
                // device" is removed from it.
                PrefsDataStore prefsDataStore =
                        new PrefsDataStore(getView().getString(R.string.preference_file_last_devices), getView().getContext());

                prefsDataStore.removeProperty("last device");

                // Hiding and showing again swaps the same progress dialog from the applying text
                // to the restarting text.
                getView().hideProgressDialog();

                getView().showRestartingTaximeter();

                // Reset the taximeter and close the dialog after a 10 second delay
                final Timer timer = new Timer();
                TimerTask timerTask;
                timerTask = new TimerTask() {
                    public void run() {
                        // Cancelling inside run lets this task finish and ends the timer's thread,
                        // so the task runs once.
                        timer.cancel();

                        getView().hideProgressDialog();

                        // The reset result goes to a plain DefaultSubscriber and is not reported
                        // to the user.
                        resetTaximeterUseCase.execute(new DefaultSubscriber());

                        getView().dismiss();
                    }
                };

                // 10000 ms is the 10 second delay.
                timer.schedule(timerTask, 10000);
            } else {
                getView().hideProgressDialog();
            }
        }

    }

    private final class AskTaximeterParamtersUseCaseSubscriber extends DefaultSubscriber<TaximeterParametersModel> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Hidden before showError, which also hides it.
            getView().hideProgressDialog();
            getView().showError(R.string.error_loading_parameters);
        }

        @Override
        public void onNext(TaximeterParametersModel taximeterParametersModel) {
            super.onNext(taximeterParametersModel);
            getView().hideProgressDialog();
            // The model may be null; showDialog then falls back to the stored equipment serial.
            getView().showDialog(taximeterParametersModel);
        }
    }
}
