/*
 * Saves an edited HardwareModel through SaveHardwareModelUseCase and reports progress to
 * PerifericsDialog: showLoading before the call, then showSuccess on a result or hideLoading on an
 * error. The use case arrives by field injection rather than through the constructor, and destroy
 * nulls it, so no save may follow destroy.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class PerifericsPresenter extends Presenter<PerifericsDialog> {

    @Inject
    SaveHardwareModelUseCase saveHardwareModelUseCase;

    @Inject
    public PerifericsPresenter() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        saveHardwareModelUseCase.unsubscribe();
        saveHardwareModelUseCase = null;
    }

    @Override
    protected void initialize() {

    }

    public void sendHardwareModelToTaximeter(HardwareModel hardwareModel) {
        view.showLoading();
        saveHardwareModelUseCase.execute(hardwareModel, new SaveHardwareModelUseCaseSubscriber());
    }

    private class SaveHardwareModelUseCaseSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            view.hideLoading();
        }

        @Override
        public void onNext(Boolean success) {
            super.onNext(success);
            // The Boolean's value is not checked, so any result counts as success.
            view.showSuccess();
        }
    }
}
