/*
 * Holds the single text view of a list row showing a tariff area, bound from the layout id
 * list_item_search and returned by getTextView for the caller to fill.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TariffAreasViewHolder extends BaseClickViewHolder {

    @BindView(R.id.list_item_search)
    TextView textView;

    public TariffAreasViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTextView() {
        return textView;
    }
}
