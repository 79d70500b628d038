/*
 * Binds and unbinds the one text view of the tariff area row holder. The constructor requires a
 * TextView with id list_item_search in source and stores it in the holder. unbind sets that field
 * to null and throws IllegalStateException if it is called a second time.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TariffAreasViewHolder_ViewBinding implements Unbinder {
    private TariffAreasViewHolder target;

    public TariffAreasViewHolder_ViewBinding(final TariffAreasViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.list_item_search, "field 'textView'", TextView.class);
    }

    public void unbind() {
        TariffAreasViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.textView = null;
        }
    }
}
