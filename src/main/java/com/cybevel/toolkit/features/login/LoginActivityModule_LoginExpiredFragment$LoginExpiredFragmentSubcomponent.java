/*
 * Dagger subcomponent that injects a LoginExpiredFragment; its Builder creates one injector for
 * each fragment instance.
 */
package com.cybevel.toolkit.features.login;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginActivityModule_LoginExpiredFragment$LoginExpiredFragmentSubcomponent extends AndroidInjector<LoginExpiredFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginExpiredFragment> {
    }
}
