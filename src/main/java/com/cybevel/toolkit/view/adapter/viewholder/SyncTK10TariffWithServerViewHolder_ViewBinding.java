/*
 * Wires the tariff sync row holder to its layout and later undoes that wiring. The constructor
 * looks up six required child views by id, casts each to its widget type and writes it into the
 * holder's package-private fields. It then puts a debounced click listener on the row view that
 * calls the holder's click method. unbind clears those fields and the listener, and succeeds only
 * once.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class SyncTK10TariffWithServerViewHolder_ViewBinding implements Unbinder {
    private SyncTK10TariffWithServerViewHolder target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View syncTK10FilesWithServerRowView;

    public SyncTK10TariffWithServerViewHolder_ViewBinding(final SyncTK10TariffWithServerViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, if the id is absent from
        // source or the view has another type, so a layout change shows up when the holder is
        // built.
        target.syncTK10TariffTextViewArea = Utils.findRequiredViewAsType(source, R.id.sync_tk10_tariff_textview_area, "field 'syncTK10TariffTextViewArea'", TextView.class);
        target.syncTK10TariffTextViewDescription = Utils.findRequiredViewAsType(source, R.id.sync_tk10_tariff_textview_description, "field 'syncTK10TariffTextViewDescription'", TextView.class);
        target.syncTK10TariffTextViewFileTerminal = Utils.findRequiredViewAsType(source, R.id.sync_tk10_tariff_textview_terminal, "field 'syncTK10TariffTextViewFileTerminal'", TextView.class);
        target.syncTK10TariffTextViewFileDate = Utils.findRequiredViewAsType(source, R.id.sync_tk10_tariff_textview_date, "field 'syncTK10TariffTextViewFileDate'", TextView.class);
        target.syncTK10TariffTextViewFileTariffCode = Utils.findRequiredViewAsType(source, R.id.sync_tk10_tariff_textview_tariff_code, "field 'syncTK10TariffTextViewFileTariffCode'", TextView.class);
        target.syncTK10TariffDownloadIcon = Utils.findRequiredViewAsType(source, R.id.sync_tk10_download_icon, "field 'syncTK10TariffDownloadIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.syncTK10FilesWithServerRow, "method 'onClickSyncTK10FilesWithServerRow'");
        syncTK10FilesWithServerRowView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a
        // rapid double tap reaches the holder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {

                target.onClickSyncTK10FilesWithServerRow(clickedView);
            }
        });
    }

    public void unbind() {
        SyncTK10TariffWithServerViewHolder target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.syncTK10TariffTextViewArea = null;
            target.syncTK10TariffTextViewDescription = null;
            target.syncTK10TariffTextViewFileTerminal = null;
            target.syncTK10TariffTextViewFileDate = null;
            target.syncTK10TariffTextViewFileTariffCode = null;
            target.syncTK10TariffDownloadIcon = null;

            // Removing the listener drops its reference to the holder, so the row view no longer
            // calls into a holder whose fields are now null.
            syncTK10FilesWithServerRowView.setOnClickListener(null);
            syncTK10FilesWithServerRowView = null;
        }
    }
}
