/*
 * Binds a PickersActivity to its layout. The constructor finds each required view under source and
 * assigns the set-date button and the shift-control layout to the activity's fields. It also
 * attaches click listeners that call the activity's handler methods. Each clicked view is kept in
 * a field here so that unbind can later detach its listener. The constructor must run before
 * unbind, and unbind may run only once; a second call throws.
 */
package com.cybevel.toolkit.features.special_tools;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class PickersActivity_ViewBinding implements Unbinder {
    private PickersActivity target;

    /**
     * Each of these fields holds a view whose click listener this binding set, so unbind can clear
     * it. The set-date button is kept here as well as in the activity's field.
     */
    private View view2131230882;

    private View view2131230870;

    private View view2131230877;

    private View view2131230876;

    private View view2131230875;

    public PickersActivity_ViewBinding(final PickersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from the description string when the id is
        // absent, so a layout missing any of these views fails during binding rather than at first
        // use.
        view = Utils.findRequiredView(source, R.id.buttonSetDateAndTime, "field 'buttonSetDateAndTime' and method 'onClickButtonSetDateAndTime'");
        target.buttonSetDateAndTime = Utils.castView(view, R.id.buttonSetDateAndTime, "field 'buttonSetDateAndTime'", Button.class);
        view2131230882 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been released
        // on the main thread, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSetDateAndTime();
            }
        });
        target.shiftControlLayout = Utils.findRequiredViewAsType(source, R.id.shiftControlLayout, "field 'shiftControlLayout'", LinearLayout.class);
        // The reset button and the three send buttons are bound only for their clicks; the
        // activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.buttonResetDateAndHour, "method 'onClickButtonResetDateAndHour'");
        view2131230870 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonResetDateAndHour();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSendMinus1Hour, "method 'onClickButtonSendMinus1Hour'");
        view2131230877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSendMinus1Hour();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSendMinus10, "method 'onClickButtonSendMinus10'");
        view2131230876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSendMinus10();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttonSendMinus1, "method 'onClickButtonSendMinus1'");
        view2131230875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonSendMinus1();
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind fail at the check. Removing each listener
        // stops the views from holding the activity through the anonymous listener classes.
        PickersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonSetDateAndTime = null;
        target.shiftControlLayout = null;

        view2131230882.setOnClickListener(null);
        view2131230882 = null;
        view2131230870.setOnClickListener(null);
        view2131230870 = null;
        view2131230877.setOnClickListener(null);
        view2131230877 = null;
        view2131230876.setOnClickListener(null);
        view2131230876 = null;
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
    }
}
