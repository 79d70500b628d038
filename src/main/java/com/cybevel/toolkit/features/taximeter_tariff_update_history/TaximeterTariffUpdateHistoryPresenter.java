/*
 * Loads the tariff update history for the activity. getTaximeterTariffUpdateHistory runs the
 * injected use case with an inner subscriber. Each model that reaches onNext is passed to the
 * view's addItemToList. The view must be set through setView before loading, or onNext has no view
 * to call. initialize, resume, pause and destroy do nothing here.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.taximeter_tariff_update_history.GetTaximeterTariffUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.model.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class TaximeterTariffUpdateHistoryPresenter
    extends Presenter<TaximeterTariffUpdateHistoryActivity> {

    boolean finishing = false;
    boolean lostConnection = false;

    @Inject
    GetTaximeterTariffUpdateHistoryUseCase getTaximeterTariffUpdateHistoryUseCase;

    @Inject
    EventDispatcher eventDispatcher;

    @Inject
    public TaximeterTariffUpdateHistoryPresenter() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {
    }

    public void getTaximeterTariffUpdateHistory() {

        getTaximeterTariffUpdateHistoryUseCase.execute(new GetTaximeterTariffUpdateHistoryUseCaseSubscriber());

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Completion and errors go straight to DefaultSubscriber. Only onNext adds behavior: it calls
     * the base first, then appends the model to the view's list.
     */
    private final class GetTaximeterTariffUpdateHistoryUseCaseSubscriber
            extends DefaultSubscriber<TaximeterTariffUpdateHistoryModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TaximeterTariffUpdateHistoryModel taximeterTariffUpdateHistoryModel) {
            super.onNext(taximeterTariffUpdateHistoryModel);
            view.addItemToList(taximeterTariffUpdateHistoryModel);
        }
    }

}
