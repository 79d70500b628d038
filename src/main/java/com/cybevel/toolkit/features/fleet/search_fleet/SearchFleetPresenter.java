/*
 * Runs fleet searches for SearchFleetFragment. startSearchFor wraps the ids and tax id in a
 * SearchFleetRequest, executes SearchFleetUseCase with a new subscriber and shows loading. The
 * subscriber then fills and reveals the results on onNext, and it hides loading on onNext,
 * onCompleted and onError. The lifecycle hooks hold no work.
 */
package com.cybevel.toolkit.features.fleet.search_fleet;

import com.cybevel.toolkit.domain.features.fleet.search_fleet.SearchFleetUseCase;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class SearchFleetPresenter extends Presenter<SearchFleetFragment> {
    private static String TAG = "SearchFleetPresenter";
    SearchFleetUseCase searchFleetUseCase;

    @Inject
    SearchFleetPresenter(SearchFleetUseCase searchFleetUseCase) {
        this.searchFleetUseCase = searchFleetUseCase;
    }

    @Override
    protected void initialize() {

    }

    void startSearchFor(int configId, int companyId, String taxId){
        IfacLogger.d(TAG, ">Searching Fleet");
        searchFleetUseCase.execute(new SearchFleetRequest(configId, companyId, taxId), new SearchFleetUseCaseSubscriber());
        getView().showLoading();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    public final class SearchFleetUseCaseSubscriber extends DefaultSubscriber<List<SearchFleetResponse>>{

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoading();
            IfacLogger.d(TAG, "onCompleted: COMPLETED");
        }

        @Override
        public void onError(Throwable e) {
            // On error the form stays visible, and only the loading state is cleared.
            super.onError(e);
            getView().hideLoading();
            IfacLogger.d(TAG, "onError: ERROR -- " + e.getMessage());
        }

        @Override
        public void onNext(List<SearchFleetResponse> searchFleetResponse) {
            super.onNext(searchFleetResponse);
            getView().loadFleets(searchFleetResponse);
            getView().hideLoading();
            getView().showFleetResults();
            IfacLogger.d(TAG, "onNext: NEXT" +searchFleetResponse);
        }
    }
}
