/*
 * Binds the taximeter list holder's name TextView and ImageView from ids tvTaximeterName and
 * imgTx. Each is required and type checked, so a missing or wrongly typed view throws when the
 * holder is built. unbind sets both fields and the holder reference to null.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximetersListViewHolder_ViewBinding implements Unbinder {
    private TaximetersListViewHolder target;

    public TaximetersListViewHolder_ViewBinding(final TaximetersListViewHolder target, View source) {
        this.target = target;

        target.tvTaximeterName = Utils.findRequiredViewAsType(source, R.id.tvTaximeterName, "field 'tvTaximeterName'", TextView.class);
        target.imgViewTaximeter = Utils.findRequiredViewAsType(source, R.id.imgTx, "field 'imgViewTaximeter'", ImageView.class);
    }

    public void unbind() {
        TaximetersListViewHolder target = this.target;
        // Once target is null the bindings are gone, so a second unbind throws instead of touching
        // the holder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTaximeterName = null;
            target.imgViewTaximeter = null;
        }
    }
}
