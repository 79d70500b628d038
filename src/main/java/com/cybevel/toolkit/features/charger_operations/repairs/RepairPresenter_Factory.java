/*
 * Dagger factory that creates a new RepairPresenter per call; its three use cases are assigned
 * afterwards by RepairPresenter_MembersInjector.
 */
package com.cybevel.toolkit.features.charger_operations.repairs;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
    @Override
    public RepairPresenter get() {
        return new RepairPresenter();
    }

    public static RepairPresenter newRepairPresenter() {
        return new RepairPresenter();
    }
}
