/*
 * Creates TaximetersListAdapter instances through the no-argument constructor, both for the
 * Factory interface and as a static call, and leaves context unset.
 */
package com.cybevel.toolkit.view.adapter;

import dagger.internal.Factory;

public final class TaximetersListAdapter_Factory implements Factory<TaximetersListAdapter> {
  @Override public TaximetersListAdapter get() {
    return newTaximetersListAdapter();
  }

  public static TaximetersListAdapter newTaximetersListAdapter() {
    return new TaximetersListAdapter();
  }
}
