/*
 * Supplies DownloadTariffPresenter through Dagger's Factory interface; get() and the static method
 * both return a new instance with no fields injected.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import dagger.internal.Factory;

public final class DownloadTariffPresenter_Factory implements Factory<DownloadTariffPresenter> {
  @Override
  public DownloadTariffPresenter get() {
    return new DownloadTariffPresenter();
  }

  public static DownloadTariffPresenter newDownloadTariffPresenter() {
    return new DownloadTariffPresenter();
  }
}
