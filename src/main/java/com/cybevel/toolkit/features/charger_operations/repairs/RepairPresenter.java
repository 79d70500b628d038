/*
 * Runs three taximeter maintenance operations requested by RepairsDialog. Each public method logs,
 * then executes its own use case with a new GenerirRepairUseCaseSubscriber, so all three report
 * through the same repairComplete and repairError callbacks on the view. The three use cases must
 * be injected before use. destroy unsubscribes and nulls each one, so any operation called after
 * it fails with a NullPointerException.
 */
package com.cybevel.toolkit.features.charger_operations.repairs;

import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class RepairPresenter extends Presenter<RepairsDialog>{

    private static final String TAG = RepairPresenter.class.getSimpleName();

    @Inject RepairUseCase repairUseCase;
    @Inject DeleteScreenChangesUseCase deleteScreenChangesUseCase;
    @Inject DeleteProgramAndTariffChangesUseCase deleteProgramAndTariffChangesUseCase;

    @Inject
    public RepairPresenter() {
        // Empty constructor for Dagger2
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    /**
     * Unsubscribing stops pending results from reaching a view that is going away; clearing the
     * fields drops the references.
     */
    @Override public void destroy() {
        repairUseCase.unsubscribe();
        repairUseCase = null;
        deleteScreenChangesUseCase.unsubscribe();
        deleteScreenChangesUseCase = null;
        deleteProgramAndTariffChangesUseCase.unsubscribe();
        deleteProgramAndTariffChangesUseCase = null;
    }

    @Override protected void initialize() {
        // Nothing to do
    }

    public void repair() {
        IfacLogger.d(TAG, "repair: ");
        repairUseCase.execute(new GenerirRepairUseCaseSubscriber());
    }

    public void deleteScreenChanges() {
        IfacLogger.d(TAG, "deleteScreenChanges: ");
        deleteScreenChangesUseCase.execute(new GenerirRepairUseCaseSubscriber());
    }
    
    public void deleteProgramAndTariffChanges() {
        IfacLogger.d(TAG, "deleteProgramAndTariffChanges: ");
        deleteProgramAndTariffChangesUseCase.execute(new GenerirRepairUseCaseSubscriber());
    }

    /**
     * onNext is not overridden, so the Boolean value is ignored: completion alone counts as
     * success and an error as failure. ChangePasswordsPresenter differs here, because it treats a
     * false value as a failure.
     */
    private final class GenerirRepairUseCaseSubscriber extends DefaultSubscriber<Boolean>{
        @Override public void onCompleted() {
            super.onCompleted();
            view.repairComplete();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
            view.repairError();
        }
    }
}
