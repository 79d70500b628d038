/*
 * Presenter for the update history screen that pairs a one-shot fetch with a long-lived event-bus
 * subscription. Dagger sets the dispatcher and use case by field injection, and initialize
 * subscribes to the dispatcher. getTaximeterConstantUpdateHistory runs the use case and forwards
 * each model to the view's addItemToList. A ConnectingDeviceDisconnectedEvent is posted to the UI
 * thread, where the view is told to close unless finishing is set. destroy releases the bus
 * subscription.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.features.taximeter_constant_update_history.GetTaximeterConstantUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.model.taximeter_constant_update_history.TaximeterConstantUpdateHistoryModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class TaximeterConstantUpdateHistoryPresenter extends Presenter<TaximeterConstantUpdateHistoryActivity> {

    private static String TAG = TaximeterConstantUpdateHistoryPresenter.class.getSimpleName();

    @Inject
    EventDispatcher eventDispatcher;

    @Inject
    GetTaximeterConstantUpdateHistoryUseCase getTaximeterConstantUpdateHistoryUseCase;

    /**
     * When finishing is set, disconnect handling is skipped. lostConnection records that a
     * disconnect was seen.
     */
    boolean finishing = false;
    boolean lostConnection = false;

    /**
     * Null until initialize runs, which is why destroy checks for null.
     */
    private CompositeSubscription subscriptions;

    /**
     * The constructor is empty so Dagger can build the presenter. Its collaborators arrive
     * afterwards by field injection and cannot be used here.
     */
    @Inject
    public TaximeterConstantUpdateHistoryPresenter() {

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
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    /*
    --------------------------------------------------------------------------------
    EVENT DISPATCHER
    --------------------------------------------------------------------------------
    */
    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        // Every bus event is logged here, but only the disconnect event type is acted on.
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(final Object event) {
                IfacLogger.d(TAG, "!!Event - " + event.getClass() + " --- " + event.toString());
                if (event instanceof ConnectingDeviceDisconnectedEvent) {
                    // runOnUiThread moves the view change onto the main thread, whatever thread
                    // the bus emits on.
                    view.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!finishing) {
                                lostConnection = true;
                                showConnectingDeviceDisconnectedDialog();
                            }
                        }
                    });
                }
            }
        }));
    }

    public void showConnectingDeviceDisconnectedDialog() {
        view.setConnectingDeviceDisconnected();
    }

    public void getTaximeterConstantUpdateHistory() {
        getTaximeterConstantUpdateHistoryUseCase.execute(new GetTaximeterConstantUpdateHistoryUseCaseSubscriber());
    }

    private final class GetTaximeterConstantUpdateHistoryUseCaseSubscriber extends DefaultSubscriber<TaximeterConstantUpdateHistoryModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(TaximeterConstantUpdateHistoryModel model) {
            super.onNext(model);
            // Each emitted model becomes one list row. onCompleted and onError add nothing beyond
            // DefaultSubscriber.
            view.addItemToList(model);
        }
    }
}
