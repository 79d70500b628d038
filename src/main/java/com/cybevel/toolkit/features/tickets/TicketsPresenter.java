/*
 * Drives the tickets dialog by loading and saving the ticket configuration through two use cases.
 * Results come back as events on a shared event bus, not through the use-case subscribers, which
 * only defer to DefaultSubscriber. Saving shows a non-cancelable progress dialog and arms a
 * 25-second timeout. A TicketsUpdateCompletedEvent cancels that timeout and replaces the progress
 * dialog with a success or error dialog; if the timeout fires first, an error dialog appears
 * instead. initialize must run before updateTicketsConfig, because it creates the handler, the
 * runnable and the bus subscription, and destroy tears all of these down.
 */
package com.cybevel.toolkit.features.tickets;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.TicketsConfigReceivedEvent;
import com.cybevel.toolkit.domain.event.TicketsUpdateCompletedEvent;
import com.cybevel.toolkit.domain.features.tickets.GetTicketsConfigUseCase;
import com.cybevel.toolkit.domain.features.tickets.UpdateTicketsConfigUseCase;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class TicketsPresenter extends Presenter<TicketsDialog> {

    /**
     * Set by field injection after construction, so it is null until injection has run and must be
     * set before initialize subscribes to it.
     */
    @Inject EventDispatcher eventDispatcher;
    private CompositeSubscription subscriptions;
    GetTicketsConfigUseCase getTicketsConfigUseCase;
    UpdateTicketsConfigUseCase updateTicketsConfigUseCase;

    /**
     * Progress dialog for the current save, shared by the timeout runnable and the completion
     * handler; each of them acts only while it is still showing, so only the first one replaces it
     * with a result dialog.
     */
    private AlertDialog savingDialog;
    private Runnable savingTimeoutRunnable;
    private Handler savingTimeout;

    @Inject
    public TicketsPresenter(GetTicketsConfigUseCase getTicketsConfigUseCase, UpdateTicketsConfigUseCase updateTicketsConfigUseCase) {
        this.getTicketsConfigUseCase = getTicketsConfigUseCase;
        this.updateTicketsConfigUseCase = updateTicketsConfigUseCase;
    }

    public void getTicketsConfig() {
        getTicketsConfigUseCase.execute(new GetTicketsConfigUseCaseSubscriber());
    }

    public void updateTicketsConfig(TicketsConfig ticketsConfig) {
        showSavingDialog();
        updateTicketsConfigUseCase.execute(ticketsConfig, new UpdateTicketsConfigUseCaseSubscriber());
        // Arms the fallback: unless a completion event removes it within 25000 ms (25 s), the
        // runnable from initTimeout swaps the progress dialog for an error dialog.
        savingTimeout.postDelayed(savingTimeoutRunnable, 25000);
    }

    private void showSavingDialog() {
        // Inflated without a parent, so the layout is attached to the dialog only through setView
        // below.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getView().getContext()).inflate(R.layout.progress_dialog, null, false);
        TextView progressText = layout.findViewById(R.id.progressText);
        progressText.setText(getView().getString(R.string.tickets_dialog_saving_message));

        savingDialog = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom).create();
        savingDialog.setView(layout);
        savingDialog.setTitle(getView().getString(R.string.tickets_dialog_saving_title));
        // Not cancelable, so back presses cannot close it; only the timeout, the completion
        // handler or destroy dismisses it.
        savingDialog.setCancelable(false);
        savingDialog.show();
    }

    /**
     * Builds a fresh result dialog on each call, and callers set its title and message. Its OK
     * button dismisses the whole tickets view, not just this dialog.
     */
    private AlertDialog createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity(), R.style.AlertDialogCustom);
        builder.create();
        builder.setCancelable(false);
        builder.setPositiveButton(getView().getString(R.string.tickets_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getView().dismiss();
            }
        });
        return builder.create();
    }

    @Override
    protected void initialize() {
        initSubscriber();
        initTimeout();
    }

    private void initTimeout() {
        savingTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if(savingDialog != null && savingDialog.isShowing()) {
                    savingDialog.dismiss();
                    AlertDialog dialog = createDialog();
                    dialog.setTitle(getView().getString(R.string.tickets_dialog_error_title));
                    dialog.setMessage(getView().getString(R.string.tickets_dialog_error_message));
                    dialog.show();
                }
            }
        };
        // A Handler built with no Looper binds to the calling thread's Looper, so initialize must
        // run on a Looper thread such as the UI thread, and the timeout runs there.
        savingTimeout = new Handler();
    }

    private void initSubscriber() {
        subscriptions = new CompositeSubscription();

        // Every event on the bus reaches this action; only the two ticket event types are acted on
        // and all others are ignored.
        Subscription eventSubscription = eventDispatcher.toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                if (event instanceof TicketsConfigReceivedEvent) {
                    final TicketsConfig ticketsConfig = ((TicketsConfigReceivedEvent) event).getTicketsConfig();
                    // The view callback is posted to the UI thread, so the view is touched only
                    // there whatever thread the bus delivers on.
                    getView().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getView().onTicketConfigLoaded(ticketsConfig);
                        }
                    });
                }
                else if(event instanceof TicketsUpdateCompletedEvent) {
                    // The timeout is cancelled before anything else, so a late timeout cannot
                    // overwrite the result shown here.
                    savingTimeout.removeCallbacks(savingTimeoutRunnable);
                    // Skips posting work when no save is in progress, for example when the timeout
                    // has already replaced the progress dialog.
                    if(savingDialog != null && savingDialog.isShowing()) {
                        final TicketsUpdateCompletedEvent ticketsUpdateCompletedEvent = (TicketsUpdateCompletedEvent) event;
                        getView().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again on the UI thread because the dialog can be
                                // dismissed between the bus-thread check and this run, for example
                                // by destroy.
                                if(!savingDialog.isShowing()) {
                                    return;
                                }
                                savingDialog.dismiss();
                                AlertDialog dialog = createDialog();
                                if(ticketsUpdateCompletedEvent.isSuccess()) {
                                    dialog.setTitle(getView().getString(R.string.tickets_dialog_completed_title));
                                    dialog.setMessage(getView().getString(R.string.tickets_dialog_completed_message));
                                }
                                else {
                                    dialog.setTitle(getView().getString(R.string.tickets_dialog_error_title));
                                    dialog.setMessage(getView().getString(R.string.tickets_dialog_error_message));
                                }
                                dialog.show();
                            }
                        });
                    }
                }
            }
        });

        subscriptions.add(eventSubscription);
    }

    @Override
    public void destroy() {
        // Unsubscribes from the bus first, so no event handler can post dialogs while the rest is
        // torn down.
        subscriptions.unsubscribe();
        subscriptions = null;
        savingTimeout.removeCallbacks(savingTimeoutRunnable);
        if(savingDialog != null) {
            savingDialog.dismiss();
        }

        // Both use-case fields are nulled after unsubscribing, so getTicketsConfig and
        // updateTicketsConfig must not be called after destroy.
        getTicketsConfigUseCase.unsubscribe();
        getTicketsConfigUseCase = null;
        updateTicketsConfigUseCase.unsubscribe();
        updateTicketsConfigUseCase = null;
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    /**
     * Adds no behaviour to DefaultSubscriber; the loaded configuration arrives through
     * TicketsConfigReceivedEvent on the bus instead.
     */
    private final class GetTicketsConfigUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        public GetTicketsConfigUseCaseSubscriber() {
            super();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    /**
     * Also only delegates; the save outcome is reported by TicketsUpdateCompletedEvent, which
     * drives the result dialog.
     */
    private final class UpdateTicketsConfigUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        public UpdateTicketsConfigUseCaseSubscriber() {
            super();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }
}
