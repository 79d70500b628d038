/*
 * Creates SpecialToolsPresenter instances for Dagger through the no-argument constructor and
 * leaves the fields for member injection.
 */
package com.cybevel.toolkit.features.special_tools;

import dagger.internal.Factory;

public final class SpecialToolsPresenter_Factory implements Factory<SpecialToolsPresenter> {
  @Override
  public SpecialToolsPresenter get() {
    return newSpecialToolsPresenter();
  }

  public static SpecialToolsPresenter newSpecialToolsPresenter() {
    return new SpecialToolsPresenter();
  }
}
