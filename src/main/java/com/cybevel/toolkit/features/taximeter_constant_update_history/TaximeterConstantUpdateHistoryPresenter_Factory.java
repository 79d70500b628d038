/*
 * Dagger factory for the history presenter. get() calls the no-argument constructor each time, so
 * the presenter still needs its fields filled by the members injector before use.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import dagger.internal.Factory;

public final class TaximeterConstantUpdateHistoryPresenter_Factory implements Factory<TaximeterConstantUpdateHistoryPresenter> {
  @Override
  public TaximeterConstantUpdateHistoryPresenter get() {
    return newTaximeterConstantUpdateHistoryPresenter();
  }

  public static TaximeterConstantUpdateHistoryPresenter_Factory create() {
    return new TaximeterConstantUpdateHistoryPresenter_Factory();
  }

  public static TaximeterConstantUpdateHistoryPresenter newTaximeterConstantUpdateHistoryPresenter(
      ) {
    return new TaximeterConstantUpdateHistoryPresenter();
  }
}
