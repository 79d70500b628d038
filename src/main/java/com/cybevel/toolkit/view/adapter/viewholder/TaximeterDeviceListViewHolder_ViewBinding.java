/*
 * Binds the device list holder's single name field to the view with id tvTaximeterName, failing at
 * construction if that view is missing or is not a TextView, and clears the field on unbind.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterDeviceListViewHolder_ViewBinding implements Unbinder {
    private TaximeterDeviceListViewHolder target;

    public TaximeterDeviceListViewHolder_ViewBinding(final TaximeterDeviceListViewHolder target, View source) {
        this.target = target;

        target.tvTaximeterName = Utils.findRequiredViewAsType(source, R.id.tvTaximeterName, "field 'tvTaximeterName'", TextView.class);
    }

    public void unbind() {
        TaximeterDeviceListViewHolder target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvTaximeterName = null;
        }
    }
}
