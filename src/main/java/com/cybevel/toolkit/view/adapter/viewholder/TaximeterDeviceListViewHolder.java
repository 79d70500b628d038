/*
 * Holds the name text view of one taximeter device list row, bound from id tvTaximeterName and
 * returned by getTvTaximeterName; it extends BaseClickViewHolder, as the clickable lists here do.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TaximeterDeviceListViewHolder extends BaseClickViewHolder {

    @BindView(R.id.tvTaximeterName)
    TextView tvTaximeterName;

    public TaximeterDeviceListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTaximeterName() {
        return tvTaximeterName;
    }
}
