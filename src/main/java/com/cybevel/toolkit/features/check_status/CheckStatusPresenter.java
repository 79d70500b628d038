package com.cybevel.toolkit.features.check_status;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.GpsStatusEvent;
import com.cybevel.toolkit.domain.event.GsmInfoEvent;
import com.cybevel.toolkit.domain.event.PrinterStatusEvent;
import com.cybevel.toolkit.domain.features.bluetooth.StartStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the status screen. It starts and stops the device's status check and status log through
 * the Bluetooth controller, and hands the printer, GPS and GSM events of the check to the
 * activity. The activity finishes once the status check has been stopped.
 */
public class CheckStatusPresenter extends Presenter<CheckStatusActivity> {

    private static final String TAG = CheckStatusPresenter.class.getSimpleName();

    @Inject EventDispatcher eventDispatcher;

    private final StartStatusCheckUseCase startStatusCheckUseCase;
    private final StopStatusCheckUseCase stopStatusCheckUseCase;
    private final StartStatusLogUseCase startStatusLogUseCase;
    private final StopStatusLogUseCase stopStatusLogUseCase;

    private CompositeSubscription subscriptions;
    /**
     * Set once the status check is being stopped. A disconnection reported after that is ignored.
     */
    boolean finishing = false;

    @Inject
    public CheckStatusPresenter(final StartStatusCheckUseCase startStatusCheckUseCase,
                                final StopStatusCheckUseCase stopStatusCheckUseCase,
                                final StartStatusLogUseCase startStatusLogUseCase,
                                final StopStatusLogUseCase stopStatusLogUseCase) {
        this.startStatusCheckUseCase = startStatusCheckUseCase;
        this.stopStatusCheckUseCase = stopStatusCheckUseCase;
        this.startStatusLogUseCase = startStatusLogUseCase;
        this.stopStatusLogUseCase = stopStatusLogUseCase;
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    /**
     * The events come from the Bluetooth threads, so each one moves to the UI thread before it
     * reaches the activity.
     */
    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof PrinterStatusEvent) {
                    final PrinterStatusEvent printerStatusEvent = (PrinterStatusEvent) event;
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The event carries only the status text.
                            getView().onPrinterStatusReceived(true, printerStatusEvent.getStatus());
                        }
                    });
                }

                if (event instanceof GpsStatusEvent) {
                    final GpsStatusEvent gpsStatusEvent = (GpsStatusEvent) event;
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().onGpsStatusReceived(gpsStatusEvent.isOk(), gpsStatusEvent.getGpsStatus());
                        }
                    });
                }

                if (event instanceof GsmInfoEvent) {
                    final GsmInfoEvent gsmInfoEvent = (GsmInfoEvent) event;
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().showGsmInfoReceived(gsmInfoEvent);
                        }
                    });
                }

                if (event instanceof ConnectingDeviceDisconnectedEvent) {
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!finishing) {
                                getView().setConnectingDeviceDisconnected();
                            }
                        }
                    });
                }
            }
        }));
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * The null check lets destroy run before initialize or more than once.
     */
    @Override
    public void destroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    public void startStatusCheck() {
        startStatusCheckUseCase.execute(new DefaultSubscriber<>());
    }

    public void stopStatusCheck() {
        finishing = true;
        stopStatusCheckUseCase.execute(new StopStatusCheckUseCaseSubscriber());
    }

    public void startStatusLog() {
        startStatusLogUseCase.execute(new DefaultSubscriber<>());
    }

    public void stopStatusLog() {
        stopStatusLogUseCase.execute(new DefaultSubscriber<>());
    }

    /**
     * This screen hides the status panel's log menu, and no send use case is injected here, so a
     * request to send the log is only logged.
     */
    public void sendLog(boolean toTaxitronic) {
        IfacLogger.d(TAG, "sendLog: toTaxitronic=" + toTaxitronic);
    }

    /**
     * Whether the stop succeeds or fails, the screen is left.
     */
    private final class StopStatusCheckUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, ">> StopStatusCheckUseCaseSubscriber onError - " + e.getLocalizedMessage());
            getView().finish();
        }

        @Override
        public void onNext(Boolean stopped) {
            super.onNext(stopped);
            getView().finish();
        }
    }
}
