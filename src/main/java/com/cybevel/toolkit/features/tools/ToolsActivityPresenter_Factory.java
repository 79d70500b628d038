/*
 * Creates ToolsActivityPresenter instances for Dagger through its no-argument constructor; the
 * use-case fields are filled separately by ToolsActivityPresenter_MembersInjector.
 */
package com.cybevel.toolkit.features.tools;

import dagger.internal.Factory;

public  final class ToolsActivityPresenter_Factory implements Factory<ToolsActivityPresenter> {
  @Override
  public ToolsActivityPresenter get() {
    return newToolsActivityPresenter();
  }

  public static ToolsActivityPresenter newToolsActivityPresenter() {
    return new ToolsActivityPresenter();
  }
}
