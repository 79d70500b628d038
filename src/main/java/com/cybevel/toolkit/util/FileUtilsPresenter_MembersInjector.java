/*
 * Writes the given Context into an existing FileUtilsPresenter, whose file methods resolve paths
 * through it.
 */
package com.cybevel.toolkit.util;

import android.content.Context;

public final class FileUtilsPresenter_MembersInjector {

  public static void injectContext(FileUtilsPresenter instance, Context context) {
    instance.context = context;
  }
}
