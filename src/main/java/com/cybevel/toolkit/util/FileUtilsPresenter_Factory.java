/*
 * Builds FileUtilsPresenter with its empty constructor; its context stays unset until
 * injectContext is applied to the instance.
 */
package com.cybevel.toolkit.util;

import dagger.internal.Factory;

public final class FileUtilsPresenter_Factory implements Factory<FileUtilsPresenter> {
  @Override
  public FileUtilsPresenter get() {
    return newFileUtilsPresenter();
  }

  public static FileUtilsPresenter newFileUtilsPresenter() {
    return new FileUtilsPresenter();
  }
}
