/*
 * Repeats a token refresh on a fixed delay using a Handler. startRefreshingTokenTimer stores the
 * delay and posts timerRunnable. Each run asks RefreshTokenHandler to check the TK10 and refresh,
 * then reposts with the same stored delay. Refreshes therefore continue every tokenTime
 * milliseconds until stopTimer(true) sets the stop flag.
 */
package com.cybevel.toolkit.features.helper_classes;

import android.os.Handler;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

public class TokenTimer {

    private final String TAG = "TokenTimer";

    private int timeOfToken;
    private boolean shouldStopRefreshing = false;

    @Inject RefreshTokenHandler refreshTokenHandler;
    Handler timerHandler ;
    Runnable timerRunnable;

    @Inject
    public TokenTimer() {
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override public void run() {
                if(!shouldStopRefreshing) {
                    stopTimer(false);
                    startRefreshingToken();
                }
            }
        };
    }

    /**
     * Every call clears the stop flag through stopTimer(false) and replaces any pending run, so
     * two calls leave one run queued. A tokenTime of 60000 gives one refresh per minute.
     */
    public void startRefreshingTokenTimer(int tokenTime) {
        if (timerHandler != null) {
            stopTimer(false);
        }
        timeOfToken = tokenTime;
        timerHandler.postDelayed(timerRunnable, tokenTime);
    }

    private void startRefreshingToken() {
        IfacLogger.d(TAG, " >> Starting to refresh token");
        if (timerHandler != null) {
            stopTimer(false);
        }
        refreshTokenHandler.checkIfTK10ToRefreshToken();
        startRefreshingTokenTimer(timeOfToken);
    }

    public void stopTimer(boolean stopRefreshing) {
        if (timerHandler != null) {
            shouldStopRefreshing = stopRefreshing;
            IfacLogger.d(TAG, " >> timer stopped - shouldStopRefreshing - "+shouldStopRefreshing);
            timerHandler.removeCallbacks(timerRunnable);
        }
    }
}
