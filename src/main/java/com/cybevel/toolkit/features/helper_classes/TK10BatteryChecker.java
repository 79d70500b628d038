/*
 * Polls a TK10's battery level on a repeating Handler timer and stores each reading on the device
 * object. startTK10BatteryCheck records the device, checks once at once, then schedules
 * timerRunnable. Each run cancels pending callbacks, checks again and reschedules after maxTimer
 * milliseconds. This repeats until stopTimer(true) sets the stop flag. Every start path calls
 * stopTimer(false), which clears the flag again, so a later startTK10BatteryCheck resumes polling.
 */
package com.cybevel.toolkit.features.helper_classes;

import android.os.Handler;

import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TK10BatteryChecker {
    private TK10 connectedTK10;
    @Inject CheckTK10BatteryStatusUseCase checkTK10BatteryStatusUseCase;
    @Inject CreateSubscriptionTK10AliveConnectionUseCase
            createSubscriptionTK10AliveConnectionUseCase;

    /**
     * The delay in milliseconds between checks, 10 seconds. setRefreshTimer overwrites it with
     * whatever delay it receives, and here that is always this same value.
     */
    private int maxTimer = 10_000;
    /**
     * When true, a callback that has already been dequeued does nothing. It is set only through
     * stopTimer.
     */
    private boolean stopRefreshingTimer = false;

    Handler timerHandler ;
    Runnable timerRunnable;

    @Inject
    public TK10BatteryChecker(){
        // new Handler() binds to the Looper of the constructing thread, so the checker must be
        // built on a thread that has one.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override public void run() {
                // The flag check covers a run already in progress when stopTimer(true) was called.
                if (!stopRefreshingTimer) {
                    stopTimer(false);
                    startCheckingBattery();
                }
            }
        };

    }


    private void setConnectedTK10(TK10 connectedTK10) {
        this.connectedTK10 = connectedTK10;
    }

    public TK10 getConnectedTK10() {
        return connectedTK10;
    }


    public void startTK10BatteryCheck(TK10 tk10) {
        this.setConnectedTK10(tk10);
        startCheckingBattery();
    }

    private void setRefreshTimer(int time) {
        // Removing the pending callback before posting keeps at most one run queued, even when the
        // timer is started repeatedly.
        if (timerHandler != null) {
            stopTimer(false);
        }
        maxTimer = time;
        timerHandler.postDelayed(timerRunnable, time);
    }

    private void startCheckingBattery() {
        if (timerHandler != null) {
            stopTimer(false);
        }
        checkTK10BatteryStatus();
        setRefreshTimer(maxTimer);
    }

    public void stopTimer(boolean shouldStopRefreshing) {
        if (timerHandler != null) {
            stopRefreshingTimer = shouldStopRefreshing;
            timerHandler.removeCallbacks(timerRunnable);
        }
    }

    private void checkTK10BatteryStatus() {
        checkTK10BatteryStatusUseCase.execute(new CheckTK10BatteryStatusUseCaseSubscriber());
    }

    private class CheckTK10BatteryStatusUseCaseSubscriber extends DefaultSubscriber<Integer> {

        @Override public void onCompleted() {
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            IfacLogger.d("TK10BatteryChecker", "> CheckTK10BatteryStatus onError " + e.getLocalizedMessage());
            super.onError(e);
        }

        @Override public void onNext(Integer integer) {
            super.onNext(integer);
            // Writes the reading to the device passed to the most recent startTK10BatteryCheck.
            connectedTK10.setBatteryStatus(integer);
        }
    }
}
