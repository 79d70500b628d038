/*
 * Dagger module that binds UserMessageManager to a new SnackBarMessageManager on each request,
 * since the provider has no scope.
 */
package com.cybevel.toolkit.view.activity;

import com.cybevel.toolkit.exception.SnackBarMessageManager;
import com.cybevel.toolkit.exception.UserMessageManager;

import dagger.Module;
import dagger.Provides;

@Module
public class RootActivityModule {

    @Provides
    UserMessageManager snackBarMessageManager() {
        return new SnackBarMessageManager();
    }
}
