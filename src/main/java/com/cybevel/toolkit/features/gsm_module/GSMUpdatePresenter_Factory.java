/*
 * Creates GSMUpdatePresenter through its no-argument constructor; its injected fields are filled
 * in separately by the members injector.
 */
package com.cybevel.toolkit.features.gsm_module;

import dagger.internal.Factory;

public final class GSMUpdatePresenter_Factory implements Factory<GSMUpdatePresenter> {
  @Override
  public GSMUpdatePresenter get() {
    return newGSMUpdatePresenter();
  }

  public static GSMUpdatePresenter newGSMUpdatePresenter() {
    return new GSMUpdatePresenter();
  }
}
