/*
 * Sets SettingsFragment's injected presenter field directly, so that field must stay
 * package-visible.
 */
package com.cybevel.toolkit.features.settings;

public final class SettingsFragment_MembersInjector {
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
