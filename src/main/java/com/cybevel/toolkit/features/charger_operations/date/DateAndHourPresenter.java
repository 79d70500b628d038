/*
 * Passes the Date chosen in ChangeDateAndTimeDialog to ChargerSetTaximeterDateAndTimeUseCase and
 * turns its result into a snackbar on that view: true shows the success message, while false or an
 * error shows the error message. The use case is field-injected, so it must be set before
 * setTaximeterDateAndTime. destroy() unsubscribes and drops it, after which no further save can
 * run.
 */
package com.cybevel.toolkit.features.charger_operations.date;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.Date;

import javax.inject.Inject;

public class DateAndHourPresenter extends Presenter<ChangeDateAndTimeDialog> {

    @Inject
    ChargerSetTaximeterDateAndTimeUseCase chargerSetTaximeterDateAndTimeUseCase;

    @Inject
    public DateAndHourPresenter() {
    }

    @Override
    protected void initialize() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        chargerSetTaximeterDateAndTimeUseCase.unsubscribe();
        chargerSetTaximeterDateAndTimeUseCase = null;
    }

    public void setTaximeterDateAndTime(Date taximeterDateAndTime) {
        // A fresh subscriber is created per call; the Date may be null when the dialog failed to
        // parse its fields.
        chargerSetTaximeterDateAndTimeUseCase.execute(taximeterDateAndTime, new ChargerSetTaximeterDateAndTimeUseCaseSubscriber());

    }

    private class ChargerSetTaximeterDateAndTimeUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showSnackBar(R.string.date_and_time_changed_error);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            if (aBoolean) {
                view.showSnackBar(R.string.date_and_time_changed_success);
            } else {
                view.showSnackBar(R.string.date_and_time_changed_error);
            }
        }

    }
}
