/*
 * Subcomponent that injects a DownloadTariffFragment; its Builder is what the fragment dispatcher
 * uses to build an injector for each fragment instance.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent extends AndroidInjector<DownloadTariffFragment> {

  @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<DownloadTariffFragment> { }

}
