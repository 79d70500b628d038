package com.cybevel.toolkit.features.charger_operations.passwords;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

/**
 * Sends the comma-joined password string to the charger. Reports success through the dialog.
 */
public class ChangePasswordsPresenter extends Presenter<ChangePasswordsDialog> {

    private static final String TAG = ChangePasswordsPresenter.class.getSimpleName();

    @Inject
    ChargerSetTaximeterPasswordsUseCase chargerSetTaximeterPasswordsUseCase;

    @Inject
    public ChangePasswordsPresenter() {
        // Empty constructor for Dagger2
    }

    @Override public void resume() {
        // Nothing to do here.
    }

    @Override public void pause() {
        // Nothing to do here.
    }

    /**
     * Unsubscribes and then nulls the use case. Any later setTaximeterPasswords call throws
     * NullPointerException.
     */
    @Override public void destroy() {
        this.chargerSetTaximeterPasswordsUseCase.unsubscribe();
        this.chargerSetTaximeterPasswordsUseCase = null;
    }

    @Override protected void initialize() {
        // Nothing to do here.
    }

    public void setTaximeterPasswords(String passwords){
        chargerSetTaximeterPasswordsUseCase.execute(passwords, new ChargerSetTaximeterPasswordsUseCaseSubscriber());
    }

    /**
     * Completion is only passed on to DefaultSubscriber; an error shows the saving error.
     */
    private class ChargerSetTaximeterPasswordsUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override public void onCompleted() {
            super.onCompleted();
            // Nothing to do here.
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            view.showSnackBar(R.string.error_saving_parameters);
        }

        @Override public void onNext(Boolean status) {
            super.onNext(status);
            IfacLogger.d(TAG, ">>> ChargerSetTaximeterPasswordsUseCaseSubscriber SET? -> " + status);
            // False, a refusal by the charger, shows the saving error. A null Boolean would throw
            // here on unboxing.
            if(status){
                view.showSnackBar(R.string.taximeter_parameters_passwords_changed);
            } else {
                view.showSnackBar(R.string.error_saving_parameters);
            }
        }
    }
}
