/*
 * Dagger assigns the use case through this package-level field write, which is why that field is
 * not private; setTaximeterPasswords needs it set first.
 */
package com.cybevel.toolkit.features.charger_operations.passwords;

import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterPasswordsUseCase;

@SuppressWarnings("all")
public final class ChangePasswordsPresenter_MembersInjector {
    public static void injectChargerSetTaximeterPasswordsUseCase(
        ChangePasswordsPresenter instance,
        ChargerSetTaximeterPasswordsUseCase chargerSetTaximeterPasswordsUseCase) {
        instance.chargerSetTaximeterPasswordsUseCase = chargerSetTaximeterPasswordsUseCase;
    }
}
