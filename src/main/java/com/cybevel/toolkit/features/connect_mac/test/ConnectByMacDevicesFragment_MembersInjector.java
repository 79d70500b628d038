/*
 * Writes the injected adapter and presenter straight into the fragment's package-visible fields.
 * Both must be set before initializeFragment runs, since it uses the presenter and the adapter.
 */
package com.cybevel.toolkit.features.connect_mac.test;

import com.cybevel.toolkit.features.connect_mac.ConnectByMacPresenter;
import com.cybevel.toolkit.view.adapter.TaximetersListAdapter;

public final class ConnectByMacDevicesFragment_MembersInjector {
  public static void injectTaximetersListAdapter(ConnectByMacDevicesFragment instance,
      TaximetersListAdapter taximetersListAdapter) {
    instance.taximetersListAdapter = taximetersListAdapter;
  }

  public static void injectPresenter(ConnectByMacDevicesFragment instance,
      ConnectByMacPresenter presenter) {
    instance.presenter = presenter;
  }
}
