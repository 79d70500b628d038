/*
 * Sets the Context field of an ApkLocalDataStore directly, after the store is built.
 */
package com.cybevel.toolkit.data.repository.apk.datasource;

import android.content.Context;

public final class ApkLocalDataStore_MembersInjector {
  public static void injectContext(ApkLocalDataStore instance, Context context) {
    instance.context = context;
  }
}
