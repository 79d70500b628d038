/*
 * Connects the panel's header view to ExpansionPanel.onClick through a debouncing click listener
 * and keeps that view so unbind can detach it; unbind can run only once and throws on a second
 * call.
 */
package com.cybevel.toolkit.components.expansion_panel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ExpansionPanel_ViewBinding implements Unbinder {
    private ExpansionPanel target;
    private View view2131231051;

    public ExpansionPanel_ViewBinding(final ExpansionPanel target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so the panel layout must contain
        // expandableHeaderLayout.
        view = Utils.findRequiredView(source, R.id.expandableHeaderLayout, "method 'onClick'");
        view2131231051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131231051.setOnClickListener(null);
        view2131231051 = null;
    }
}
