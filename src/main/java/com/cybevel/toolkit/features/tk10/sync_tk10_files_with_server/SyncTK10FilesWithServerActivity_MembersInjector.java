/*
 * Assigns the activity's presenter, both recycler-view adapters and the area store, with one
 * static method per field. Each method writes straight into a package-visible field of the given
 * activity, so the activity can use a field only after the matching method has run.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import com.cybevel.toolkit.view.adapter.SyncTK10FilesWithServerAdapter;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;

public final class SyncTK10FilesWithServerActivity_MembersInjector {

    public static void injectPresenter(SyncTK10FilesWithServerActivity instance, SyncTK10FilesWithServerPresenter presenter){
        instance.presenter = presenter;
    }

    public static void injectAdapterFilesRecyclerView(SyncTK10FilesWithServerActivity instance, SyncTK10FilesWithServerAdapter adapterFilesRecyclerView) {
        instance.adapterFilesRecyclerView = adapterFilesRecyclerView;
    }

    public static void injectAdapterTariffRecyclerView(SyncTK10FilesWithServerActivity instance, SyncTK10TariffWithServerAdapter adapterTariffRecyclerView) {
        instance.adapterTariffRecyclerView = adapterTariffRecyclerView;
    }

    public static void injectInfoBackend(SyncTK10FilesWithServerActivity instance, InfoBackend infoBackend) {
        instance.infoBackend = infoBackend;
    }
}
