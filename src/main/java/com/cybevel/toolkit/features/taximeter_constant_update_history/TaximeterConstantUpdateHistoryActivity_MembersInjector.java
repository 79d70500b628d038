/*
 * Dagger field-injection helpers for the history activity. Each static method writes one
 * dependency, the list adapter or the presenter, into the activity's package-private field, so
 * those fields cannot be private.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import com.cybevel.toolkit.view.adapter.TaximeterConstantUpdateHistoryAdapter;

public final class TaximeterConstantUpdateHistoryActivity_MembersInjector {
  public static void injectTaximeterConstantUpdateHistoryAdapter(
      TaximeterConstantUpdateHistoryActivity instance,
      TaximeterConstantUpdateHistoryAdapter taximeterConstantUpdateHistoryAdapter) {
    instance.taximeterConstantUpdateHistoryAdapter = taximeterConstantUpdateHistoryAdapter;
  }

  public static void injectPresenter(TaximeterConstantUpdateHistoryActivity instance,
      TaximeterConstantUpdateHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
