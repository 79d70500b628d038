/*
 * Writes the activity's presenter field directly, so it must run before onCreate calls
 * initializePresenter.
 */
package com.cybevel.toolkit.features.tools;

public  final class ToolsActivity_MembersInjector {

  public static void injectPresenter(ToolsActivity instance, ToolsActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
