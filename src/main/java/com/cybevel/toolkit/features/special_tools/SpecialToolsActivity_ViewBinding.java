/*
 * Binds a SpecialToolsActivity to its layout. The constructor finds the toolbar and six
 * DetailOption rows under source and stores each in the activity's field. For each of the six
 * rows, it attaches a click listener that calls the matching activity handler. Each clicked row is
 * also kept in a field here so unbind can remove its listener. unbind clears the activity's fields
 * and the listeners, and it may be called only once.
 */
package com.cybevel.toolkit.features.special_tools;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;

public class SpecialToolsActivity_ViewBinding implements Unbinder {
    private SpecialToolsActivity target;

    /**
     * One field per clickable row, holding the same view as the activity field, so unbind can
     * still reach it after the activity's fields are nulled.
     */
    private View view2131230977;

    private View view2131230970;

    private View view2131230981;

    private View view2131230984;

    private View view2131230985;

    private View view2131230986;

    public SpecialToolsActivity_ViewBinding(final SpecialToolsActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar is bound as a field only, with no click handler, so no view is kept for it
        // here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Lookup and type check are separate steps, so the failure message names both the field
        // and the handler method. A missing id, or a view that is not a DetailOption, fails during
        // construction.
        view = Utils.findRequiredView(source, R.id.detailOptionSetSerialNumberOption, "field 'detailOptionSetSerialNumberOption' and method 'onDetailOptionSetSerialNumberOptionClick'");
        target.detailOptionSetSerialNumberOption = Utils.castView(view, R.id.detailOptionSetSerialNumberOption, "field 'detailOptionSetSerialNumberOption'", DetailOption.class);
        view2131230977 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // released, so a double tap on a row opens its dialog or starts its action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetailOptionSetSerialNumberOptionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.detailOptionCheckTaximeterFirmwareFullVersionOption, "field 'detailOptionCheckFullVersionOption' and method 'onDetailOptionCheckTaximeterFirmwareFullVersionClick'");
        target.detailOptionCheckFullVersionOption = Utils.castView(view, R.id.detailOptionCheckTaximeterFirmwareFullVersionOption, "field 'detailOptionCheckFullVersionOption'", DetailOption.class);
        view2131230970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetailOptionCheckTaximeterFirmwareFullVersionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.detailOptionSetTaximeterDateOption, "field 'detailOptionSetTaximeterDateOption' and method 'onClickDetailOptionSetTaximeterDateOption'");
        target.detailOptionSetTaximeterDateOption = Utils.castView(view, R.id.detailOptionSetTaximeterDateOption, "field 'detailOptionSetTaximeterDateOption'", DetailOption.class);
        view2131230981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDetailOptionSetTaximeterDateOption();
            }
        });
        view = Utils.findRequiredView(source, R.id.detailOptionTariffFlashLoad, "field 'detailOptionTariffFlashLoad' and method 'onDetailOptionTariffFlashLoad'");
        target.detailOptionTariffFlashLoad = Utils.castView(view, R.id.detailOptionTariffFlashLoad, "field 'detailOptionTariffFlashLoad'", DetailOption.class);
        view2131230984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDetailOptionTariffFlashLoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.detailOptionUpdateGSM, "field 'detailOptionUpdateGSM' and method 'onUpdateGSMClick'");
        target.detailOptionUpdateGSM = Utils.castView(view, R.id.detailOptionUpdateGSM, "field 'detailOptionUpdateGSM'", DetailOption.class);
        view2131230985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateGSMClick();
            }
        });
        // onSeePerifericsClick is package-private; it is reachable here only because this class is
        // in the same package.
        view = Utils.findRequiredView(source, R.id.detailSeePeriferics, "field 'detailSeePeriferics' and method 'onSeePerifericsClick'");
        target.detailSeePeriferics = Utils.castView(view, R.id.detailSeePeriferics, "field 'detailSeePeriferics'", DetailOption.class);
        view2131230986 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeePerifericsClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target and nulling the field first makes a second call fail at the check instead
        // of clearing twice.
        SpecialToolsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.detailOptionSetSerialNumberOption = null;
        target.detailOptionCheckFullVersionOption = null;
        target.detailOptionSetTaximeterDateOption = null;
        target.detailOptionTariffFlashLoad = null;
        target.detailOptionUpdateGSM = null;
        target.detailSeePeriferics = null;

        // Each anonymous listener holds the activity, so it is removed before the stored view is
        // dropped.
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
        view2131230970.setOnClickListener(null);
        view2131230970 = null;
        view2131230981.setOnClickListener(null);
        view2131230981 = null;
        view2131230984.setOnClickListener(null);
        view2131230984 = null;
        view2131230985.setOnClickListener(null);
        view2131230985 = null;
        view2131230986.setOnClickListener(null);
        view2131230986 = null;
    }
}
