/*
 * Dagger helpers, each of which writes one of RepairPresenter's three package-visible use-case
 * fields. All three must have run before RepairPresenter.destroy, which unsubscribes every field
 * without null checks. Each one must also run before its matching operation: repair,
 * deleteScreenChanges or deleteProgramAndTariffChanges.
 */
package com.cybevel.toolkit.features.charger_operations.repairs;

import com.cybevel.toolkit.domain.features.repair.DeleteProgramAndTariffChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.DeleteScreenChangesUseCase;
import com.cybevel.toolkit.domain.features.repair.RepairUseCase;

@SuppressWarnings("all")
public final class RepairPresenter_MembersInjector {
    public static void injectRepairUseCase(RepairPresenter instance,
        RepairUseCase repairUseCase) {
        instance.repairUseCase = repairUseCase;
    }

    public static void injectDeleteScreenChangesUseCase(RepairPresenter instance,
        DeleteScreenChangesUseCase deleteScreenChangesUseCase) {
        instance.deleteScreenChangesUseCase = deleteScreenChangesUseCase;
    }

    public static void injectDeleteProgramAndTariffChangesUseCase(RepairPresenter instance,
        DeleteProgramAndTariffChangesUseCase deleteProgramAndTariffChangesUseCase) {
        instance.deleteProgramAndTariffChangesUseCase = deleteProgramAndTariffChangesUseCase;
    }
}
