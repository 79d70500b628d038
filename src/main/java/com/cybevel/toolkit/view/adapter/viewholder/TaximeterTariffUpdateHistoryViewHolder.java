/*
 * Holds the four text views of one tariff update history row: tariff number, date, operator and
 * checksum. It extends RecyclerView.ViewHolder directly and has no click handling of its own.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TaximeterTariffUpdateHistoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textView_tariff_update_tariffNumber)
    TextView textViewTariffUpdateTariffNumber;

    @BindView(R.id.textView_tariff_update_date)
    TextView textViewTariffUpdateDate;

    @BindView(R.id.textView_tariff_update_operator)
    TextView textViewTariffUpdateOperator;

    @BindView(R.id.textView_tariff_update_checksum)
    TextView textViewTariffUpdateChecksum;

    public TaximeterTariffUpdateHistoryViewHolder(View itemView) {
        super(itemView);
        // RecyclerView reuses holders, so the lookups made here run once per holder rather than
        // each time a row is shown.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextViewTariffUpdateTariffNumber() {
        return textViewTariffUpdateTariffNumber;
    }

    public TextView getTextViewTariffUpdateDate() {
        return textViewTariffUpdateDate;
    }

    public TextView getTextViewTariffUpdateOperator() {
        return textViewTariffUpdateOperator;
    }

    public TextView getTextViewTariffUpdateChecksum() {
        return textViewTariffUpdateChecksum;
    }
}
