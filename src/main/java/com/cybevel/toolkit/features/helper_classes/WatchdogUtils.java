/*
 * Drives two independent watchdog loops, Txm and TK10, each with its own Handler, Runnable and
 * stop flag. A start call clears the flag and posts the runnable 5 seconds out, and the runnable
 * executes the matching send use case. The subscriber's onNext restarts the 5-second wait on true
 * and stops the loop on false, so each loop runs only while its sends report true. Errors are
 * logged and passed on without rescheduling, which ends that loop until start is called again.
 */
package com.cybevel.toolkit.features.helper_classes;

import android.os.Handler;

import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

public class WatchdogUtils {

    private final String TAG = "WatchdogUtils";

    /**
     * The wait in milliseconds before the first send and after each true result.
     */
    private final int TIME_OF_WATCHDOG = 5_000;

    @Inject SendTxmWatchdogUseCase sendTxmWatchdogUseCase;
    @Inject SendTK10WatchdogUseCase sendTK10WatchdogUseCase;

    /**
     * When true, a runnable that has already been dequeued skips its send. The start methods clear
     * both flags.
     */
    private boolean shouldStopSendingTxmTransmissions = false;
    private boolean shouldStopSendingTK10Transmissions = false;

    Handler txmTimerHandler;
    Runnable txmTimerRunnable;

    Handler tk10TimerHandler;
    Runnable tk10TimerRunnable;

    @Inject
    public WatchdogUtils() {
        // Both Handlers bind to the constructing thread's Looper, so each send starts on that
        // thread.
        txmTimerHandler = new Handler();
        txmTimerRunnable = new Runnable() {
            @Override public void run() {
                if(!shouldStopSendingTxmTransmissions) {
                    sendTxmWatchdogTransmissions();
                }
            }
        };
        tk10TimerHandler = new Handler();
        tk10TimerRunnable = new Runnable() {
            @Override public void run() {
                if(!shouldStopSendingTK10Transmissions) {
                    sendTK10WatchdogTransmissions();
                }
            }
        };
    }

    private void sendTxmWatchdogTransmissions() {
        sendTxmWatchdogUseCase.execute(new SendTxmWatchdogUseCaseSubscriber());
    }

    public void startSendingTxmWatchdogTransmissions() {
        if (txmTimerHandler != null) {
            shouldStopSendingTxmTransmissions = false;
            // This clears everything queued on the Txm handler, so repeated start calls leave
            // exactly one pending send.
            txmTimerHandler.removeCallbacksAndMessages(null);
            txmTimerHandler.postDelayed(txmTimerRunnable, TIME_OF_WATCHDOG);
        }
    }

    public void stopSendingTxmWatchdogTransmissions() {
        if (txmTimerHandler != null) {
            // The flag is set before the callback is removed, so a run already dequeued also skips
            // its send.
            shouldStopSendingTxmTransmissions = true;
            IfacLogger.d(TAG, " >> timer stopped - shouldStopSendingTxmTransmissions - "+shouldStopSendingTxmTransmissions);
            txmTimerHandler.removeCallbacks(txmTimerRunnable);
        }
    }

    private void sendTK10WatchdogTransmissions() {
        sendTK10WatchdogUseCase.execute(new SendTK10WatchdogUseCaseSubscriber());
    }

    public void startSendingTK10WatchdogTransmissions() {
        if (tk10TimerHandler != null) {
            shouldStopSendingTK10Transmissions = false;
            // This clears everything queued on the TK10 handler, so repeated start calls leave one
            // pending send.
            tk10TimerHandler.removeCallbacksAndMessages(null);
        }
        tk10TimerHandler.postDelayed(tk10TimerRunnable, TIME_OF_WATCHDOG);
    }

    public void stopSendingTK10WatchdogTransmissions() {
        if (tk10TimerHandler != null) {
            shouldStopSendingTK10Transmissions = true;
            IfacLogger.d(TAG, " >> timer stopped - shouldStopSendingTK10Transmissions - "+shouldStopSendingTK10Transmissions);
            tk10TimerHandler.removeCallbacks(tk10TimerRunnable);
        }
    }

    private class SendTxmWatchdogUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            IfacLogger.d(TAG, ">> StartTxmWatchdogUseCaseSubscriber -- onError() - "+e.getLocalizedMessage());
            super.onError(e);
        }

        @Override public void onNext(Boolean value) {
            // If every send returns true, true, false, sends happen about 5, 10 and 15 seconds
            // after start, plus each send's own duration. After that there are none until start is
            // called again.
            if (value) {
                startSendingTxmWatchdogTransmissions();
            } else {
                stopSendingTxmWatchdogTransmissions();
            }
            super.onNext(value);
        }
    }

    private class SendTK10WatchdogUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            IfacLogger.d(TAG, ">> SendTK10WatchdogUseCaseSubscriber -- onError() - "+e.getLocalizedMessage());
            super.onError(e);
        }

        @Override public void onNext(Boolean value) {
            // Same loop control as Txm: true schedules the next TK10 send and false stops it.
            if (value) {
                startSendingTK10WatchdogTransmissions();
            } else {
                stopSendingTK10WatchdogTransmissions();
            }
            super.onNext(value);
        }
    }
}
