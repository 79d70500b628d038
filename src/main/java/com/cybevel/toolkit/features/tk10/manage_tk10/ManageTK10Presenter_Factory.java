/*
 * Builds ManageTK10Presenter through its no-argument constructor for dagger; no fields are set
 * here, so injection must follow.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

import dagger.internal.Factory;

public final class ManageTK10Presenter_Factory implements Factory<ManageTK10Presenter> {

    @Override
    public ManageTK10Presenter get() {
        return newManageTK10Presenter();
    }

    public static ManageTK10Presenter newManageTK10Presenter() {
        return new ManageTK10Presenter();
    }
}
