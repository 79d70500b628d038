/*
 * Static setters that place the presenter and the row adapter straight into the activity's
 * injected fields, which works because those fields are package-visible rather than private.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import com.cybevel.toolkit.view.adapter.FileExplorerRowAdapter;

public final class TK10FileExplorerActivity_MembersInjector {
  public static void injectPresenter(TK10FileExplorerActivity instance,
      TK10FileExplorerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFileExplorerRowAdapter(TK10FileExplorerActivity instance,
      FileExplorerRowAdapter fileExplorerRowAdapter) {
    instance.fileExplorerRowAdapter = fileExplorerRowAdapter;
  }
}
