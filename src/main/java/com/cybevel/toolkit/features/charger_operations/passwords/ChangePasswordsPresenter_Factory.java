/*
 * Dagger factory that returns a new ChangePasswordsPresenter on each call; its use case is set
 * afterwards by ChangePasswordsPresenter_MembersInjector.
 */
package com.cybevel.toolkit.features.charger_operations.passwords;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ChangePasswordsPresenter_Factory implements Factory<ChangePasswordsPresenter> {
    @Override
    public ChangePasswordsPresenter get() {
        return new ChangePasswordsPresenter();
    }

    public static ChangePasswordsPresenter newChangePasswordsPresenter() {
        return new ChangePasswordsPresenter();
    }
}
