package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for DownloadTariffActivity; its Builder creates one per activity.
 */
public interface ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent extends AndroidInjector<DownloadTariffActivity> {
  abstract class Builder extends AndroidInjector.Builder<DownloadTariffActivity> {
  }
}
