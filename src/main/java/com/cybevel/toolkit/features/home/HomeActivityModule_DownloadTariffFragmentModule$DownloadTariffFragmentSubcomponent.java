/*
 * Lets Dagger inject DownloadTariffFragment's members; the abstract Builder is what Dagger's
 * Android injection implements to create it.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent extends AndroidInjector<DownloadTariffFragment> {
  abstract class Builder extends AndroidInjector.Builder<DownloadTariffFragment> {
  }
}
