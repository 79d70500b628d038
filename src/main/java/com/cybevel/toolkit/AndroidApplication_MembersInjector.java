/*
 * Assigns the activity dispatching injector straight into the application's field. This is why
 * that field is not private.
 */
package com.cybevel.toolkit;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class AndroidApplication_MembersInjector {
  public static void injectActivityDispatchingAndroidInjector(
      AndroidApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
