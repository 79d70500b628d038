/*
 * Holds the views of one row: text for area, description, terminal, date and tariff code, plus a
 * download icon. The constructor binds these fields from the row view, and the getters return them
 * for the caller to fill. A click on the view with id syncTK10FilesWithServerRow reaches
 * onClickSyncTK10FilesWithServerRow, which passes it to the inherited onClick.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;

public class SyncTK10TariffWithServerViewHolder extends BaseClickViewHolder {

    @BindView(R.id.sync_tk10_tariff_textview_area)
    TextView syncTK10TariffTextViewArea;

    @BindView(R.id.sync_tk10_tariff_textview_description)
    TextView syncTK10TariffTextViewDescription;

    @BindView(R.id.sync_tk10_tariff_textview_terminal)
    TextView syncTK10TariffTextViewFileTerminal;

    @BindView(R.id.sync_tk10_tariff_textview_date)
    TextView syncTK10TariffTextViewFileDate;

    @BindView(R.id.sync_tk10_tariff_textview_tariff_code)
    TextView syncTK10TariffTextViewFileTariffCode;

    @BindView(R.id.sync_tk10_download_icon)
    ImageView syncTK10TariffDownloadIcon;

    public SyncTK10TariffWithServerViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind fills each @BindView field from itemView and installs the row click
        // listener; until it has run, every getter returns null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called for a click on the row view; it passes the clicked view on to the base class onClick
     * and does nothing else itself.
     */
    @OnClick(R.id.syncTK10FilesWithServerRow)
    public void onClickSyncTK10FilesWithServerRow(View view) {
        onClick(view);
    }

    public TextView getSyncTK10TariffTextViewArea() {
        return syncTK10TariffTextViewArea;
    }

    public TextView getSyncTK10TariffTextViewDescription() {
        return syncTK10TariffTextViewDescription;
    }

    public TextView getSyncTK10TariffTextViewFileTerminal() {
        return syncTK10TariffTextViewFileTerminal;
    }

    public TextView getSyncTK10TariffTextViewFileDate() {
        return syncTK10TariffTextViewFileDate;
    }

    public TextView getSyncTK10TariffTextViewFileTariffCode() {
        return syncTK10TariffTextViewFileTariffCode;
    }

    public ImageView getSyncTK10TariffDownloadIcon() {
        return syncTK10TariffDownloadIcon;
    }
}
