/*
 * Supplies presenters for Dagger's Factory by calling the no-argument constructor; the injected
 * fields are set separately.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import dagger.internal.Factory;

public final class TK10FileExplorerPresenter_Factory implements Factory<TK10FileExplorerPresenter> {
  @Override
  public TK10FileExplorerPresenter get() {
    return newTK10FileExplorerPresenter();
  }

  public static TK10FileExplorerPresenter newTK10FileExplorerPresenter() {
    return new TK10FileExplorerPresenter();
  }
}
