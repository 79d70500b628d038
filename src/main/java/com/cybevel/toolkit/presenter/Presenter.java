package com.cybevel.toolkit.presenter;

import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.view.IView;

import javax.inject.Inject;

/**
 * Base presenter: holds its view and the navigator (set by Presenter_MembersInjector). start()
 * runs initialize(); the screen forwards resume, pause and destroy.
 */
public abstract class Presenter<V extends IView> {

  protected V view;

  @Inject protected Navigator navigator;

  public void setView(V view) {
    this.view = view;
  }

  public void start() {
    initialize();
  }

  public V getView() {
    return view;
  }

  public Navigator getNavigator() {
    return navigator;
  }

  protected abstract void initialize();

  public abstract void resume();

  public abstract void pause();

  public abstract void destroy();
}
