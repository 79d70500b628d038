package com.cybevel.toolkit.internal.di;

import android.app.Application;

import com.cybevel.toolkit.AndroidApplication;

/**
 * Application graph; DaggerAppComponent implements it. AndroidApplication builds it with its
 * Application and injects itself.
 */
public interface AppComponent {
  void inject(AndroidApplication androidApplication);

  interface Builder {
    Builder application(Application application);

    AppComponent build();
  }
}
