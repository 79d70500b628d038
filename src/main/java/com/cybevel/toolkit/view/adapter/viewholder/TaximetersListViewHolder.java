/*
 * Holds a taximeter list row's name text view and image view, bound from ids tvTaximeterName and
 * imgTx, and returns them through its getters for the caller to fill. It extends
 * BaseClickViewHolder, like the other clickable list rows here.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;

public class TaximetersListViewHolder extends BaseClickViewHolder {

    @BindView(R.id.tvTaximeterName)
    TextView tvTaximeterName;

    @BindView(R.id.imgTx)
    ImageView imgViewTaximeter;

    public TaximetersListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public TextView getTvTaximeterName() {
        return tvTaximeterName;
    }

    public ImageView getTXImageView() {
        return imgViewTaximeter;
    }
}
