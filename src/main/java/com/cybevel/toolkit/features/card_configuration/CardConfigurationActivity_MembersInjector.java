/*
 * Sets the activity's presenter field, which onCreate dereferences, so it must run before
 * onCreate.
 */
package com.cybevel.toolkit.features.card_configuration;

public final class CardConfigurationActivity_MembersInjector {
  public static void injectPresenter(
      CardConfigurationActivity instance, CardConfigurationPresenter presenter) {
    instance.presenter = presenter;
  }
}
