/*
 * Builds ConstantPresenter through its empty constructor; both methods return a new instance whose
 * injected use-case fields are still null.
 */
package com.cybevel.toolkit.features.charger_operations.constant;

import dagger.internal.Factory;

public final class ConstantPresenter_Factory implements Factory<ConstantPresenter> {
  @Override
  public ConstantPresenter get() {
    return newConstantPresenter();
  }

  public static ConstantPresenter newConstantPresenter() {
    return new ConstantPresenter();
  }
}
