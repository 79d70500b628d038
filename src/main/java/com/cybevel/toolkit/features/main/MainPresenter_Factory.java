/*
 * Dagger factory for MainPresenter; the presenter has no dependencies, so get just calls the
 * constructor.
 */
package com.cybevel.toolkit.features.main;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter get() {
    return newMainPresenter();
  }

  public static MainPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }

  /**
   * The single instance is created when create first loads InstanceHolder, and every later create
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
  }
}
