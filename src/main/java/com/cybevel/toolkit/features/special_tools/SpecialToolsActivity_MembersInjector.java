/*
 * Static setters that store an injected fragment injector and presenter into a
 * SpecialToolsActivity's package-visible fields. They perform no checks and overwrite any previous
 * value.
 */
package com.cybevel.toolkit.features.special_tools;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class SpecialToolsActivity_MembersInjector {
    public static void injectFragmentDispatchingAndroidInjector(SpecialToolsActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectPresenter(SpecialToolsActivity instance, SpecialToolsPresenter presenter) {
        instance.presenter = presenter;
    }
}
