/*
 * Dagger subcomponent that injects a LoginStandardFragment; its Builder creates one injector for
 * each fragment instance.
 */
package com.cybevel.toolkit.features.login;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginActivityModule_LoginStandardFragment$LoginStandardFragmentSubcomponent extends AndroidInjector<LoginStandardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginStandardFragment> {
    }
}
