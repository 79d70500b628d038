/*
 * Assigns a Navigator to an existing Presenter's field directly, for any view type V.
 */
package com.cybevel.toolkit.presenter;

import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.view.IView;

public final class Presenter_MembersInjector<V extends IView> {

  public static <V extends IView> void injectNavigator(Presenter<V> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
