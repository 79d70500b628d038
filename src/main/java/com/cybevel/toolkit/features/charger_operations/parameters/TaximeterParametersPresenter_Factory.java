/*
 * Supplies a new TaximeterParametersPresenter on each get through Dagger's Factory interface; its
 * use-case fields stay unset until the members injector fills them.
 */
package com.cybevel.toolkit.features.charger_operations.parameters;

import dagger.internal.Factory;

public final class TaximeterParametersPresenter_Factory implements Factory<TaximeterParametersPresenter> {

  @Override
  public TaximeterParametersPresenter get() {
    return newTaximeterParametersPresenter();
  }

  public static TaximeterParametersPresenter newTaximeterParametersPresenter() {
    return new TaximeterParametersPresenter();
  }
}
