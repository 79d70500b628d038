/*
 * Reads SIM and SAM card status from the controller and combines them into one CardBundleModel per
 * pair, as a use case on the Interactor base. execute only forwards the subscriber. The combined
 * stream is assembled lazily in buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.cards_status_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.cards.CardBundleModel;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class CheckCardsStatusUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected CheckCardsStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @SuppressWarnings("unchecked")
    public void execute(DefaultSubscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<CardBundleModel> buildUseCaseObservable() {
        // zip pairs the n-th SIM result with the n-th SAM result, so one emission from each yields
        // one bundle. If one source emits twice and the other once, only one bundle appears. An
        // error from either source ends the combined stream. Both controller calls are made inside
        // defer, at subscription time.
        return Observable.defer(() ->
                Observable.zip(connectingDeviceBluetoothController.checkSIMStatus(), connectingDeviceBluetoothController.checkSAMStatus(),
                        (simCardModel, samCardModel) -> getCardBundle(simCardModel, samCardModel)));
    }

    /**
     * Both models are passed to the bundle unchanged, SIM first and then SAM.
     */
    private CardBundleModel getCardBundle(SIMCardModel simCardModel, SAMCardModel samCardModel) {
        return new CardBundleModel(simCardModel, samCardModel);
    }
}
