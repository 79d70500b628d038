/*
 * Connects the constant update history holder to its row layout. The constructor finds three
 * required TextViews by id and writes them into the holder's fields; unbind sets them to null and
 * drops the holder reference.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterConstantUpdateHistoryViewHolder_ViewBinding implements Unbinder {
    private TaximeterConstantUpdateHistoryViewHolder target;

    public TaximeterConstantUpdateHistoryViewHolder_ViewBinding(final TaximeterConstantUpdateHistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or is not a TextView, naming the
        // field in the message.
        target.textViewConstantUpdateConstantValue = Utils.findRequiredViewAsType(source, R.id.textView_constant_update_constantValue, "field 'textViewConstantUpdateConstantValue'", TextView.class);
        target.textViewConstantUpdateDate = Utils.findRequiredViewAsType(source, R.id.textView_constant_update_date, "field 'textViewConstantUpdateDate'", TextView.class);
        target.textViewConstantUpdateOperator = Utils.findRequiredViewAsType(source, R.id.textView_constant_update_operator, "field 'textViewConstantUpdateOperator'", TextView.class);
    }

    public void unbind() {
        TaximeterConstantUpdateHistoryViewHolder target = this.target;
        // target doubles as the bound flag: after the first unbind it is null, and any further
        // call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.textViewConstantUpdateConstantValue = null;
            target.textViewConstantUpdateDate = null;
            target.textViewConstantUpdateOperator = null;
        }
    }
}
