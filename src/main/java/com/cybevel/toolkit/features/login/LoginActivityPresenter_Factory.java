/*
 * Dagger factory that builds a new LoginActivityPresenter on every get call. It takes the
 * AppCacheRepository from its provider at that moment, not at construction.
 */
package com.cybevel.toolkit.features.login;

import com.cybevel.toolkit.domain.repository.AppCacheRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
    private final Provider<AppCacheRepository> appCacheRepositoryProvider;

    public LoginActivityPresenter_Factory(Provider<AppCacheRepository> appCacheRepositoryProvider) {
        this.appCacheRepositoryProvider = appCacheRepositoryProvider;
    }

    @Override public LoginActivityPresenter get() {
        return newLoginActivityPresenter(appCacheRepositoryProvider.get());
    }

    /**
     * Static path for building the presenter when a repository is already at hand, without going
     * through a provider.
     */
    public static LoginActivityPresenter newLoginActivityPresenter(AppCacheRepository appCacheRepository) {
        return new LoginActivityPresenter(appCacheRepository);
    }
}
