/*
 * Sets the dialog's presenter field so the presenter is available before the dialog uses it.
 */
package com.cybevel.toolkit.features.configuration;

public final class ConfigurationDialog_MembersInjector {

    public static void injectPresenter(ConfigurationDialog instance, ConfigurationPresenter presenter) {
        instance.presenter = presenter;
    }
}
