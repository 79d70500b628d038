/*
 * Supplies a new CardConfigurationPresenter on every get call; its injected fields are filled in
 * separately, not here.
 */
package com.cybevel.toolkit.features.card_configuration;

import dagger.internal.Factory;

public final class CardConfigurationPresenter_Factory implements Factory<CardConfigurationPresenter> {
  @Override
  public CardConfigurationPresenter get() {
    return newCardConfigurationPresenter();
  }

  public static CardConfigurationPresenter newCardConfigurationPresenter() {
    return new CardConfigurationPresenter();
  }
}
