/*
 * Connects the taximeter parameters dialog to two charger use cases: one reads the current
 * parameters and the other writes new ones. askTaximeterParameters shows the spinner and starts
 * the read; its subscriber hides the spinner and then shows either the form with the model or an
 * error. sendTaximeterParameters starts the write, and its subscriber reports true as a snackbar
 * and false or a failure as an error alert. Both use cases arrive by field injection and are
 * released in destroy.
 */
package com.cybevel.toolkit.features.charger_operations.parameters;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class TaximeterParametersPresenter extends Presenter<TaximeterParametersDialog> {

    private static final String TAG = TaximeterParametersPresenter.class.getSimpleName();
    @Inject
    ChargerAskTaximeterParametersUseCase askTaximeterParametersUseCase;
    @Inject
    ChargerSetTaximeterParametersUseCase chargerSetTaximeterParametersUseCase;

    @Inject
    public TaximeterParametersPresenter() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

        // After destroy, askTaximeterParameters and sendTaximeterParameters must not be called,
        // because they dereference these nulled fields.
        askTaximeterParametersUseCase.unsubscribe();
        askTaximeterParametersUseCase = null;

        chargerSetTaximeterParametersUseCase.unsubscribe();
        chargerSetTaximeterParametersUseCase = null;
    }

    public void askTaximeterParameters() {

        // The spinner is shown before the request starts so that either callback has something to
        // hide.
        view.showLoadingParameters();

        askTaximeterParametersUseCase.execute(new AskTaximeterParametersUseCaseSubscriber());
    }

    public void sendTaximeterParameters(TaximeterParametersModel taximeterParametersModel) {
        IfacLogger.d(TAG, "> SEND Taximeter Parameters  -> " + taximeterParametersModel);

        chargerSetTaximeterParametersUseCase.execute(taximeterParametersModel, new ChargerSetTaximeterParametersUseCaseSubscriber());
    }

    private final class AskTaximeterParametersUseCaseSubscriber extends DefaultSubscriber<TaximeterParametersModel> {

        @Override
        public void onError(final Throwable error) {
            super.onError(error);

            view.hideLoadingParameters();
            view.showError(R.string.error_loading_parameters);
        }

        @Override
        public void onNext(final TaximeterParametersModel taximeterParametersModel) {
            super.onNext(taximeterParametersModel);

            view.hideLoadingParameters();
            // This call is what first makes the dialog visible.
            view.showParameters(taximeterParametersModel);

        }
    }


    private class ChargerSetTaximeterParametersUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable error) {

            IfacLogger.d(TAG, "> ChargerSetTaximeterParameters onError-" + error.getLocalizedMessage());
            view.showError(R.string.error_saving_parameters);

            super.onError(error);
        }

        @Override
        public void onNext(Boolean updatedCorrect) {

            super.onNext(updatedCorrect);

            IfacLogger.d(TAG, "> ChargerSetTaximeterParameters onNext- " + updatedCorrect);

            // updatedCorrect is unboxed here, so the use case has to emit a non-null value.
            if (updatedCorrect) {
                view.showSnackBar(R.string.taximeter_parameters_updated_correct);
            } else {
                view.showError(R.string.error_saving_parameters);
            }
        }
    }
}
