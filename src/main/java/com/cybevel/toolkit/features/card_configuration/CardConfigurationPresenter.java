/*
 * Drives the card configuration screen: it starts card status checks, PIN submissions and a
 * hardware model query through injected use cases, and turns the results into calls on the
 * activity. Status results arrive through the subscriber classes here and also as status events.
 * PIN results and disconnection arrive only as events on the shared event dispatcher, which
 * initialize subscribes to. Each event handler is posted to the UI thread because it changes
 * views, and destroy drops the subscription.
 */
package com.cybevel.toolkit.features.card_configuration;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.event.SAMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SAMStatusReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMPINReceivedEvent;
import com.cybevel.toolkit.domain.event.SIMStatusReceivedEvent;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSAMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_pin_config.SendSIMPINUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSAMStatusUseCase;
import com.cybevel.toolkit.domain.features.cards_status_check.CheckSIMStatusUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.GetHardwareModelUseCase;
import com.cybevel.toolkit.domain.model.cards.SAMCardModel;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CardConfigurationPresenter extends Presenter<CardConfigurationActivity> {

    private static final String TAG = CardConfigurationPresenter.class.getSimpleName();

    /**
     * Created in initSubscriber; released and set to null in destroy.
     */
    private CompositeSubscription subscriptions;
    @Inject EventDispatcher eventDispatcher;

    @Inject SendSAMPINUseCase sendSAMPINUseCase;
    @Inject SendSIMPINUseCase sendSIMPINUseCase;
    @Inject CheckSAMStatusUseCase checkSAMStatusUseCase;
    @Inject CheckSIMStatusUseCase checkSIMPINStatusUseCase;
    @Inject GetHardwareModelUseCase getHardwareModelUseCase;

    /**
     * Disconnect handling runs only while finishing is false; lostConnection records that a
     * disconnect was handled.
     */
    boolean finishing = false;
    boolean lostConnection = false;

    /**
     * Takes no arguments; every collaborator arrives by field injection, so all of them are null
     * until injected.
     */
    @Inject
    public CardConfigurationPresenter() {
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    private void initSubscriber() {
        subscriptions = new CompositeSubscription();
        // Every bus event reaches this one callback; the separate instanceof tests below choose
        // the handler, and events of any other type are ignored.
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof SAMPINReceivedEvent) {
                    final SAMPINReceivedEvent samPINReceivedEvent = (SAMPINReceivedEvent) event;

                    // Posted to the UI thread because the handler changes views, whatever thread
                    // the bus delivers on.
                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSAMPINReceivedEvent(samPINReceivedEvent);
                        }
                    });
                }

                if (event instanceof SIMPINReceivedEvent) {
                    final SIMPINReceivedEvent simPINReceivedEvent = (SIMPINReceivedEvent) event;

                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSIMPINReceivedEvent(simPINReceivedEvent);
                        }
                    });
                }

                if (event instanceof SIMStatusReceivedEvent) {
                    final SIMStatusReceivedEvent simStatusReceivedEvent = (SIMStatusReceivedEvent) event;

                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSIMStatusReceivedEvent(simStatusReceivedEvent);
                        }
                    });
                }

                if (event instanceof SAMStatusReceivedEvent) {
                    final SAMStatusReceivedEvent samStatusReceivedEvent = (SAMStatusReceivedEvent) event;

                    getView().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSAMStatusReceivedEvent(samStatusReceivedEvent);
                        }
                    });
                }

                if (event instanceof ConnectingDeviceDisconnectedEvent) {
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

    private void onSAMPINReceivedEvent(SAMPINReceivedEvent event) {
        // A pinOK of 1 gives icon 3 (OK). Any other value gives icon 2 (KO), which also enables
        // the set-PIN option again, plus a wrong PIN snackbar.
        if (event.getPinOK() == 1) {
            getView().setSAMPINIcon(3);
        } else {
            getView().setSAMPINIcon(2);
            getView().showSnackBar(getView().getResources().getString(R.string.wrong_pin_number));
        }
    }

    private void onSIMPINReceivedEvent(SIMPINReceivedEvent event) {
        if (event.getPinOK() == 1) {
            getView().setSIMPINIcon(3);
        } else {
            getView().setSIMPINIcon(2);
            getView().showSnackBar(getView().getResources().getString(R.string.wrong_pin_number));
        }
    }

    /**
     * Passes the raw status through, so a 0 here shows the checking icon, unlike the status
     * subscriber below.
     */
    private void onSIMStatusReceivedEvent(SIMStatusReceivedEvent event) {
        getView().setSIMPINIcon(event.getSimCardModel().getCardStatus());
    }

    private void onSAMStatusReceivedEvent(SAMStatusReceivedEvent event) {
        getView().setSAMPINIcon(event.getSamCardModel().getCardStatus());
    }

    public void getConnectingDeviceHardwareModel() {
        this.getHardwareModelUseCase.execute(new CardConfigurationPresenter.GetHardwareModelUseCaseSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Null if destroy runs before initialize or a second time; setting it to null afterwards
        // turns a repeat call into a no-op.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    public void errorPINShortLength() {
        getView().showSnackBar(getView().getResources().getString(R.string.pin_too_short));
    }

    public void sendSAMPIN(int pinCode) {
        // DefaultSubscriber adds no handling here; the screen changes only when a
        // SAMPINReceivedEvent is handled above.
        this.sendSAMPINUseCase.execute(pinCode, new DefaultSubscriber());
    }

    public void sendSIMPIN(int pinCode) {
        this.sendSIMPINUseCase.execute(pinCode, new DefaultSubscriber());
    }

    public void checkSAMStatus() {
        // Shows the default icon (9) while the query runs; the subscriber's onNext then replaces
        // it with the card status.
        getView().setSAMPINIcon(9);
        this.checkSAMStatusUseCase.execute(new checkSAMPINStatusUseCaseSubscriber());
    }

    /**
     * Goes through the activity, which leaves the screen.
     */
    public void showConnectingDeviceDisconnectedDialog() {
        view.setConnectingDeviceDisconnected();
    }

    public void checkSIMStatus() {
        getView().setSIMPINIcon(9);
        IfacLogger.d(TAG, "checkSIMStatus: checking -- DEFAULT" );
        this.checkSIMPINStatusUseCase.execute(new checkSIMPINStatusUseCaseSubscriber());
    }

    private final class checkSIMPINStatusUseCaseSubscriber extends DefaultSubscriber<SIMCardModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SIMCardModel simCardModel) {
            super.onNext(simCardModel);
            IfacLogger.d(TAG, "onNext: getCardStatus" + simCardModel.getCardStatus() );
            // A status of 0 is shown as 1 (off, set-PIN option disabled) instead of the checking
            // icon; other codes pass through unchanged.
            getView().setSIMPINIcon( (simCardModel.getCardStatus()==0) ? 1 : simCardModel.getCardStatus());
        }
    }

    private final class checkSAMPINStatusUseCaseSubscriber extends DefaultSubscriber<SAMCardModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SAMCardModel samCardModel) {
            super.onNext(samCardModel);
            getView().setSAMPINIcon(samCardModel.getCardStatus());
        }
    }

    private final class GetHardwareModelUseCaseSubscriber extends DefaultSubscriber<HardwareModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * On error no panel is hidden, so both stay visible.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }

        @Override
        public void onNext(HardwareModel hardwareModel) {
            super.onNext(hardwareModel);
            // GSM only hides the SAM panel, SAM only hides the SIM panel, and neither hides both;
            // with both flags set, nothing is hidden.
            if (hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
                getView().hideSAMCardPanel();
            } else if (!hardwareModel.isHardwareGSM() && hardwareModel.isHardwareSAM()) {
                getView().hideSIMCardPanel();
            } else if (!hardwareModel.isHardwareGSM() && !hardwareModel.isHardwareSAM()) {
                getView().hideSIMCardPanel();
                getView().hideSAMCardPanel();
            }
        }
    }
}
