/*
 * Static setters that assign LoginActivity's three injected fields directly, each overwriting the
 * field with the given instance. Because these assignments come from another class, the fields
 * must stay visible within the package and cannot be private.
 */
package com.cybevel.toolkit.features.login;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.features.helper_classes.TokenTimer;

import dagger.android.DispatchingAndroidInjector;

public final class LoginActivity_MembersInjector {
    public static void injectTokenTimer(LoginActivity instance, TokenTimer tokenTimer) {
        instance.tokenTimer = tokenTimer;
    }

    public static void injectPresenter(LoginActivity instance, LoginActivityPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFragmentDispatchingAndroidInjector(LoginActivity instance,
        DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}
