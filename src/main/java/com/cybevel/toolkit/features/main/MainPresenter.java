/*
 * Presenter for MainActivity with an injectable no-argument constructor; its lifecycle hooks and
 * gotoLogin have empty bodies, so calling them has no effect.
 */
package com.cybevel.toolkit.features.main;

import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class MainPresenter extends Presenter<MainActivity> {

  @Inject public MainPresenter() {
  }

  @Override protected void initialize() {

  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  @Override public void destroy() {

  }

  public void gotoLogin() {
  }
}
