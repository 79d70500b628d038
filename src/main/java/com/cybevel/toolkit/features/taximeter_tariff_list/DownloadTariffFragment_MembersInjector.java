/*
 * Static setters that assign each dependency straight into the fragment's package-visible fields,
 * with one method for the presenter and one for each of the three adapters. Because they write the
 * fields directly, those fields cannot be private, and they must run before initializeFragment
 * uses the presenter.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;
import com.cybevel.toolkit.view.adapter.TariffAreasAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterDeviceListAdapter;

public final class DownloadTariffFragment_MembersInjector {
    public static void injectPresenter(DownloadTariffFragment instance, DownloadTariffPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTaximetersListAdapter(DownloadTariffFragment instance, TaximeterDeviceListAdapter taximetersListAdapter) {
        instance.taximetersListAdapter = taximetersListAdapter;
    }

    public static void injectAreasAdapter(DownloadTariffFragment instance, TariffAreasAdapter areasAdapter) {
        instance.areasAdapter = areasAdapter;
    }

    public static void injectTariffsAdatper(DownloadTariffFragment instance, SyncTK10TariffWithServerAdapter tariffsAdatper) {
        instance.tariffsAdatper = tariffsAdatper;
    }

}
