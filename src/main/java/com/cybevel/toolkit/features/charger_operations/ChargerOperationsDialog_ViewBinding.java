/*
 * Connects the charger operations dialog to its layout through ButterKnife. The constructor looks
 * up each required view in source and stores it in the matching field of target. For the clickable
 * views it also attaches a debouncing listener that forwards the click to a handler method on
 * target. unbind undoes this once: it clears target's fields and detaches every listener, and a
 * second call throws.
 */
package com.cybevel.toolkit.features.charger_operations;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;

/**
 * Keeps the bound target plus its own reference to each view that got a listener, so unbind can
 * still reach those views after target's fields have been cleared.
 */
public class ChargerOperationsDialog_ViewBinding implements Unbinder {
  private ChargerOperationsDialog target;

  /**
   * There is one saved view per click handler. The toolbar has none because it never gets a
   * listener.
   */
  private View detailOptionSetTaximeterDateAndTimeView;
  private View detailOptionDeleteTaximeterTotalizatorsView;
  private View detailOptionSetTaximeterConstantView;
  private View detailOptionSetSerialNumbersView;
  private View detailOptionSetTaximeterParametersView;
  private View detailOptionSetTaximeterPasswordsView;
  private View detailOptionRepairTaximeterView;
  private View btnLoadTariffView;

  /**
   * source is the root that is searched. findRequiredView throws IllegalStateException with the
   * given description when an id is absent, and castView fails when the view is not of the stated
   * type, so every id below must exist in the layout with that type.
   */
  public ChargerOperationsDialog_ViewBinding(final ChargerOperationsDialog target, View source) {
    this.target = target;

    // view is reused for each lookup, so each saved View field is assigned right after its lookup,
    // before the next reassignment overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.detailOptionSetTaximeterDateAndTime, "field 'detailOptionSetTaximeterDateAndTime' and method 'onClickDetailOptionSetTaximeterDateAndTime'");
    target.detailOptionSetTaximeterDateAndTime = Utils.castView(view, R.id.detailOptionSetTaximeterDateAndTime, "field 'detailOptionSetTaximeterDateAndTime'", DetailOption.class);
    detailOptionSetTaximeterDateAndTimeView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs, so a double
    // tap does not start the same taximeter operation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailOptionSetTaximeterDateAndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionDeleteTaximeterTotalizators, "field 'detailOptionDeleteTaximeterTotalizators' and method 'onClickDetailOptionDeleteTaximeterTotalizators'");
    target.detailOptionDeleteTaximeterTotalizators = Utils.castView(view, R.id.detailOptionDeleteTaximeterTotalizators, "field 'detailOptionDeleteTaximeterTotalizators'", DetailOption.class);
    detailOptionDeleteTaximeterTotalizatorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailOptionDeleteTaximeterTotalizators();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionSetTaximeterConstant, "field 'detailOptionSetTaximeterConstant' and method 'onClickDetailOptionSetTaximeterConstant'");
    target.detailOptionSetTaximeterConstant = Utils.castView(view, R.id.detailOptionSetTaximeterConstant, "field 'detailOptionSetTaximeterConstant'", DetailOption.class);
    detailOptionSetTaximeterConstantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailOptionSetTaximeterConstant();
      }
    });
    // The description string is used only in the error message of a failed lookup. What actually
    // runs on click is the call inside doClick, here onDetailOptionSetSerialNumbersOption.
    view = Utils.findRequiredView(source, R.id.detailOptionSetSerialNumbers, "field 'detailOptionSetSerialNumbers' and method 'onDetailOptionSetSerialNumbersOption'");
    target.detailOptionSetSerialNumbers = Utils.castView(view, R.id.detailOptionSetSerialNumbers, "field 'detailOptionSetSerialNumbers'", DetailOption.class);
    detailOptionSetSerialNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailOptionSetSerialNumbersOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionSetTaximeterParameters, "field 'detailOptionSetTaximeterParameters' and method 'detailOptionSetTaximeterParametersOnClick'");
    target.detailOptionSetTaximeterParameters = Utils.castView(view, R.id.detailOptionSetTaximeterParameters, "field 'detailOptionSetTaximeterParameters'", DetailOption.class);
    detailOptionSetTaximeterParametersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailOptionSetTaximeterParametersOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionSetTaximeterPasswords, "field 'detailOptionSetTaximeterPasswords' and method 'onClickDetailSetTaximeterPasswords'");
    target.detailOptionSetTaximeterPasswords = Utils.castView(view, R.id.detailOptionSetTaximeterPasswords, "field 'detailOptionSetTaximeterPasswords'", DetailOption.class);
    detailOptionSetTaximeterPasswordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailSetTaximeterPasswords();
      }
    });
    view = Utils.findRequiredView(source, R.id.detailOptionRepairTaximeter, "field 'detailOptionRepairTaximeter' and method 'onRepairTaximeterClick'");
    target.detailOptionRepairTaximeter = Utils.castView(view, R.id.detailOptionRepairTaximeter, "field 'detailOptionRepairTaximeter'", DetailOption.class);
    detailOptionRepairTaximeterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRepairTaximeterClick();
      }
    });
    // The toolbar is found and cast in one step and gets no click listener, which is why unbind
    // has no saved view to detach for it.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btnLoadTariff, "field 'btnLoadTariff' and method 'onClickBtnLoadTariff'");
    target.btnLoadTariff = Utils.castView(view, R.id.btnLoadTariff, "field 'btnLoadTariff'", Button.class);
    btnLoadTariffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLoadTariff();
      }
    });
  }

  /**
   * target is copied to a local first, so the check and the clearing use one reference. Setting
   * this.target to null makes any second unbind throw "Bindings already cleared."
   */
  @Override
  public void unbind() {
    ChargerOperationsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling target's view fields leaves the dialog holding no views after unbind. Any later use
    // of these fields in the dialog sees null.
    target.detailOptionSetTaximeterDateAndTime = null;
    target.detailOptionDeleteTaximeterTotalizators = null;
    target.detailOptionSetTaximeterConstant = null;
    target.detailOptionSetSerialNumbers = null;
    target.detailOptionSetTaximeterParameters = null;
    target.detailOptionSetTaximeterPasswords = null;
    target.detailOptionRepairTaximeter = null;
    target.toolbar = null;
    target.btnLoadTariff = null;

    // Listeners are removed through the saved views because target's fields were just nulled. Each
    // anonymous listener captures target, so leaving them attached would keep the dialog reachable
    // from its views.
    detailOptionSetTaximeterDateAndTimeView.setOnClickListener(null);
    detailOptionSetTaximeterDateAndTimeView = null;
    detailOptionDeleteTaximeterTotalizatorsView.setOnClickListener(null);
    detailOptionDeleteTaximeterTotalizatorsView = null;
    detailOptionSetTaximeterConstantView.setOnClickListener(null);
    detailOptionSetTaximeterConstantView = null;
    detailOptionSetSerialNumbersView.setOnClickListener(null);
    detailOptionSetSerialNumbersView = null;
    detailOptionSetTaximeterParametersView.setOnClickListener(null);
    detailOptionSetTaximeterParametersView = null;
    detailOptionSetTaximeterPasswordsView.setOnClickListener(null);
    detailOptionSetTaximeterPasswordsView = null;
    detailOptionRepairTaximeterView.setOnClickListener(null);
    detailOptionRepairTaximeterView = null;
    btnLoadTariffView.setOnClickListener(null);
    btnLoadTariffView = null;
  }
}
