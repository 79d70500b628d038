/*
 * Connects the constant dialog to five charger use cases and routes their results back into it.
 * askTaximeterParameters raises the dialog's loading indicator and, on reply, hides it and either
 * hands the model to showParameters or shows an error. Starting the pulse generator chains a
 * second subscription: once the start use case emits, the count stream is subscribed and each
 * count goes to showPulses. A constant that is set successfully is reported by snackbar, the stop
 * call comes from the dialog's dismissal, and destroy releases every use case.
 */
package com.cybevel.toolkit.features.charger_operations.constant;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.Subscriber;

public class ConstantPresenter extends Presenter<ChangeConstantDialog> {

    private static final String TAG = ConstantPresenter.class.getSimpleName();

    /**
     * Filled by member injection; the empty constructor leaves all five null until then.
     */
    @Inject
    ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase;
    @Inject
    ChargerSetTaximeterConstantUseCase chargerSetTaximeterConstantUseCase;
    @Inject
    ChargerStopTaximeterPulsesCounterUseCase chargerStopTaximeterPulsesCounterUseCase;
    @Inject
    ChargerStartTaximeterPulsesCounterUseCase chargerStartTaximeterPulsesCounterUseCase;
    @Inject
    ChargerTaximeterPulsesCounterUseCase chargerTaximeterPulsesCounterUseCase;

    @Inject
    public ConstantPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes and nulls every use case; any action called afterwards would dereference null,
     * so this must be the presenter's last call.
     */
    @Override
    public void destroy() {
        chargerAskTaximeterParametersUseCase.unsubscribe();
        chargerAskTaximeterParametersUseCase = null;

        chargerSetTaximeterConstantUseCase.unsubscribe();
        chargerSetTaximeterConstantUseCase = null;

        chargerStopTaximeterPulsesCounterUseCase.unsubscribe();
        chargerStopTaximeterPulsesCounterUseCase = null;

        chargerStartTaximeterPulsesCounterUseCase.unsubscribe();
        chargerStartTaximeterPulsesCounterUseCase = null;

        chargerTaximeterPulsesCounterUseCase.unsubscribe();
        chargerTaximeterPulsesCounterUseCase = null;
    }

    /**
     * The indicator stays up until the subscriber below hides it, on success or on error.
     */
    public void askTaximeterParameters() {
        view.showLoadingParameters();
        chargerAskTaximeterParametersUseCase.execute(new GetTaximeterParametersUseCaseSubscriber());
    }

    /**
     * The text is passed unchanged; the dialog has already checked that it parses to a value from
     * 500 to 60000.
     */
    public void setTaximeterConstant(String constant) {
        IfacLogger.d(TAG, "!Setting new constant to taximeter!");
        chargerSetTaximeterConstantUseCase.execute(constant,new ChangeTaximeterConstantUseCaseSubscriber());
    }

    /**
     * The stop result is ignored.
     */
    public void stopChargerPulsesCounter() {
        chargerStopTaximeterPulsesCounterUseCase.execute(new DefaultSubscriber<>());
    }

    public void startTaximeterPulsesGenerator() {
        chargerStartTaximeterPulsesCounterUseCase.execute(new ChargerStartTaximeterPulsesCounterUseCaseSubscriber());
    }

    /**
     * Completion and errors leave the dialog untouched; only counts reach it.
     */
    private class ChargerTaximeterPulsesCounterUseCaseSubscriber extends Subscriber<Integer> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Integer value) {
            view.showPulses(value);
        }
    }

    /**
     * Subscribes to the count stream on every emission of the start use case, whatever its Boolean
     * value.
     */
    private class ChargerStartTaximeterPulsesCounterUseCaseSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean value) {
            IfacLogger.d(TAG, " >>> ChargerStartTaximeterPulses - onNext() - " + value);

            chargerTaximeterPulsesCounterUseCase.execute(new ChargerTaximeterPulsesCounterUseCaseSubscriber());
        }
    }

    /**
     * A false result shows nothing; an error reuses the parameters-loading error message.
     */
    private class ChangeTaximeterConstantUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            view.showError(R.string.error_loading_parameters);
            super.onError(e);
        }

        @Override
        public void onNext(Boolean value) {
            super.onNext(value);
            if (value){
                view.showSnackBar(R.string.taximeter_constant_set_correct);

            }

        }
    }


    /**
     * Both paths hide the loading indicator first; only success goes on to display the dialog.
     */
    private class GetTaximeterParametersUseCaseSubscriber extends DefaultSubscriber<TaximeterParametersModel> {

        @Override
        public void onError(Throwable e) {
            view.hideLoadingParameters();
            view.showError(R.string.error_loading_parameters);
            super.onError(e);
        }

        @Override
        public void onNext(TaximeterParametersModel taximeterParametersModel) {
            super.onNext(taximeterParametersModel);

            view.hideLoadingParameters();

            view.showParameters(taximeterParametersModel);

        }
    }


}
