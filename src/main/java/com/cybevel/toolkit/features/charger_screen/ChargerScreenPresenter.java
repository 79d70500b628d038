/*
 * Drives the charger screen fragment. It sends key presses and text messages to the device through
 * two send use cases, and it shows incoming charger messages taken from an event bus. It also
 * finishes the host activity with RESULT_OK once a connection-alive check, and then the
 * alive-connection subscription, emit a value. initialize runs initSubscriber, which listens on
 * the dispatcher and posts each ChargerMessageReceivedEvent to the view on the UI thread.
 * checkIfTK10Connected chains two use cases: the check's onNext builds a new alive subscriber and
 * passes it to the subscription use case. setView must be called before any event or emission
 * reaches getView(), and destroy releases the bus subscription and both connection use cases.
 */
package com.cybevel.toolkit.features.charger_screen;

import android.app.Activity;
import android.content.Intent;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ChargerMessageReceivedEvent;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key.SendChargerKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message.SendChargerMessageUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ChargerScreenPresenter extends Presenter<ChargerScreenFragment> {

    /**
     * Holds the event-bus subscription; initSubscriber replaces it and destroy unsubscribes it.
     */
    private CompositeSubscription subscriptions;
    /**
     * Subscriber handed to the alive-connection use case; it is rebuilt before each execute
     * instead of being reused.
     */
    private DefaultSubscriber<Boolean> tk10BluetoothConnectionAliveSubscriber;

    @Inject
    CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;

    @Inject
    CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;

    @Inject
    SendChargerKeyUseCase sendChargerKeyUseCase;

    @Inject
    SendChargerMessageUseCase sendChargerMessageUseCase;

    @Inject
    EventDispatcher eventDispatcher;

    /**
     * Dagger fills the injected fields after this constructor returns, so only the alive
     * subscriber is built here; building it touches no injected field.
     */
    @Inject
    public ChargerScreenPresenter() {
        initializeTK10BluetoothConnectionSubscriber();
    }

    /**
     * Stores the fragment in the base class's view field, which getView and every callback below
     * read.
     */
    public void setView(ChargerScreenFragment chargerSelectionActivity) {
        this.view = chargerSelectionActivity;
    }

    public ChargerScreenFragment getView() {
        return this.view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * The null check covers a destroy that runs before initialize has created the bus
     * subscription.
     */
    @Override
    public void destroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        checkTK10BluetoothConnectionAliveUseCase.unsubscribe();
    }

    @Override
    protected void initialize() {
        initSubscriber();
    }

    public void initSubscriber() {
        // Dropping the old subscription first keeps repeated calls from stacking listeners, which
        // would show each message more than once.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        subscriptions = new CompositeSubscription();
        subscriptions.add(eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                // The bus is shared, so every event type other than ChargerMessageReceivedEvent is
                // ignored.
                if (event instanceof ChargerMessageReceivedEvent) {
                    final ChargerMessageReceivedEvent chargerMessageReceivedEvent = (ChargerMessageReceivedEvent) event;
                    // The bus may emit off the main thread, so the view update is posted to the
                    // activity's UI thread.
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().displayMessage(chargerMessageReceivedEvent.getMessage());
                        }
                    });
                }
            }
        }));
    }

    /**
     * The result arrives in CheckTK10BluetoothConnectionAliveUseCaseSubscriber.onNext, which
     * starts the alive-connection subscription.
     */
    public void checkIfTK10Connected() {
        checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
    }

    private void initializeTK10BluetoothConnectionSubscriber() {
        tk10BluetoothConnectionAliveSubscriber = new DefaultSubscriber<Boolean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // Any emitted value, true or false, sets RESULT_OK with an empty intent and finishes
            // the host activity.
            @Override
            public void onNext(Boolean connectionAlive) {
                super.onNext(connectionAlive);
                Intent returnIntent = new Intent();
                getView().getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getView().getActivity().finish();
            }
        };
    }

    /**
     * The DefaultSubscriber adds no handling of its own here, so the caller gets no result from
     * the send; sendMessage below works the same way.
     */
    public void chargerButtonPressed(int keycode) {
        sendChargerKeyUseCase.execute(keycode, new DefaultSubscriber<>());
    }

    public void sendMessage(String message) {
        sendChargerMessageUseCase.execute(message, new DefaultSubscriber<>());
    }

    /**
     * Receives the connection-alive check. onNext does not look at the boolean and always starts
     * the alive-connection subscription.
     */
    private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean tk10ConnectionAlive) {
            super.onNext(tk10ConnectionAlive);
            // A new subscriber is built for each run, because an RxJava 1 Subscriber that has been
            // unsubscribed cannot receive emissions again.
            initializeTK10BluetoothConnectionSubscriber();
            createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothConnectionAliveSubscriber);
        }
    }
}
