package com.cybevel.toolkit.features.configuration;

import android.content.Context;

import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.taximeter_currencies.GetTaximeterCurrenciesUseCase;
import com.cybevel.toolkit.domain.features.taximeter_flags.GetTaximeterFlagsUseCase;
import com.cybevel.toolkit.domain.features.taximeter_languages.GetTaximeterLanguagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a ConfigurationPresenter from six providers, one per constructor
 * argument. get draws a value from each provider and passes them to newConfigurationPresenter,
 * which calls the constructor. The providers are fixed when the factory is created, and every get
 * returns a new presenter.
 */
public final class ConfigurationPresenter_Factory implements Factory<ConfigurationPresenter>{

    /**
     * Each provider supplies one constructor argument, in the same order as the presenter's
     * constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<SendConfigurationFileUseCase> sendConfigurationFileUseCaseProvider;
    private final Provider<GetConfigurationFileUseCase> getConfigurationFileUseCaseProvider;
    private final Provider<GetTaximeterLanguagesUseCase> getTaximeterLanguagesUseCaseProvider;
    private final Provider<GetTaximeterFlagsUseCase> getTaximeterFlagsUseCaseProvider;
    private final Provider<GetTaximeterCurrenciesUseCase> getTaximeterCurrenciesUseCaseProvider;

    public ConfigurationPresenter_Factory(Provider<Context> contextProvider,
            Provider<SendConfigurationFileUseCase> sendConfigurationFileUseCaseProvider,
            Provider<GetConfigurationFileUseCase> getConfigurationFileUseCaseProvider,
            Provider<GetTaximeterLanguagesUseCase> getTaximeterLanguagesUseCaseProvider,
            Provider<GetTaximeterFlagsUseCase> getTaximeterFlagsUseCaseProvider,
            Provider<GetTaximeterCurrenciesUseCase> getTaximeterCurrenciesUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.sendConfigurationFileUseCaseProvider = sendConfigurationFileUseCaseProvider;
        this.getConfigurationFileUseCaseProvider = getConfigurationFileUseCaseProvider;
        this.getTaximeterLanguagesUseCaseProvider = getTaximeterLanguagesUseCaseProvider;
        this.getTaximeterFlagsUseCaseProvider = getTaximeterFlagsUseCaseProvider;
        this.getTaximeterCurrenciesUseCaseProvider = getTaximeterCurrenciesUseCaseProvider;
    }

    /**
     * Each call asks every provider for a value and builds a new presenter, so two calls never
     * return the same instance.
     */
    @Override public ConfigurationPresenter get() {
        return newConfigurationPresenter(contextProvider.get(), sendConfigurationFileUseCaseProvider.get(),
                getConfigurationFileUseCaseProvider.get(), getTaximeterLanguagesUseCaseProvider.get(),
                getTaximeterFlagsUseCaseProvider.get(), getTaximeterCurrenciesUseCaseProvider.get());
    }

    /**
     * Only the constructor arguments are supplied here; the presenter's field-injected
     * eventDispatcher is not set by this method.
     */
    public static ConfigurationPresenter newConfigurationPresenter(Context context,
            SendConfigurationFileUseCase sendConfigurationFileUseCase,
            GetConfigurationFileUseCase getConfigurationFileUseCase,
            GetTaximeterLanguagesUseCase getTaximeterLanguagesUseCase,
            GetTaximeterFlagsUseCase getTaximeterFlagsUseCase,
            GetTaximeterCurrenciesUseCase getTaximeterCurrenciesUseCase) {
        // The constructor also creates the toolkit folder under the context's files directory if
        // it does not exist.
        return new ConfigurationPresenter(context, sendConfigurationFileUseCase, getConfigurationFileUseCase,
                getTaximeterLanguagesUseCase, getTaximeterFlagsUseCase, getTaximeterCurrenciesUseCase);
    }
}
