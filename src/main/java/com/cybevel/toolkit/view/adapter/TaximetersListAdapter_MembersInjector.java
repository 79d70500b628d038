/*
 * Sets the context field of an adapter after it is built, since binding needs it to load images.
 */
package com.cybevel.toolkit.view.adapter;

import android.content.Context;

public final class TaximetersListAdapter_MembersInjector {
  public static void injectContext(TaximetersListAdapter instance, Context context) {
    instance.context = context;
  }
}
