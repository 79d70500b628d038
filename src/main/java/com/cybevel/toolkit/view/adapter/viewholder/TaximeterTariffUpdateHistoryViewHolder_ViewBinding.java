/*
 * Connects the tariff update history holder to its row layout. The constructor resolves four
 * required TextViews by id and writes them into the holder's fields; unbind sets each back to null
 * and drops the holder.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterTariffUpdateHistoryViewHolder_ViewBinding implements Unbinder {
    private TaximeterTariffUpdateHistoryViewHolder target;

    public TaximeterTariffUpdateHistoryViewHolder_ViewBinding(final TaximeterTariffUpdateHistoryViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order; the first id that is missing from source or is not a
        // TextView throws, and the fields after it stay unset.
        target.textViewTariffUpdateTariffNumber = Utils.findRequiredViewAsType(source, R.id.textView_tariff_update_tariffNumber, "field 'textViewTariffUpdateTariffNumber'", TextView.class);
        target.textViewTariffUpdateDate = Utils.findRequiredViewAsType(source, R.id.textView_tariff_update_date, "field 'textViewTariffUpdateDate'", TextView.class);
        target.textViewTariffUpdateOperator = Utils.findRequiredViewAsType(source, R.id.textView_tariff_update_operator, "field 'textViewTariffUpdateOperator'", TextView.class);
        target.textViewTariffUpdateChecksum = Utils.findRequiredViewAsType(source, R.id.textView_tariff_update_checksum, "field 'textViewTariffUpdateChecksum'", TextView.class);
    }

    public void unbind() {
        TaximeterTariffUpdateHistoryViewHolder target = this.target;
        // A null target marks the bindings as already cleared, so a repeat unbind throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.textViewTariffUpdateTariffNumber = null;
            target.textViewTariffUpdateDate = null;
            target.textViewTariffUpdateOperator = null;
            target.textViewTariffUpdateChecksum = null;
        }
    }
}
