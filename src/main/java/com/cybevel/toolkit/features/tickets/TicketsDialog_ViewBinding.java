/*
 * Wires the dialog's twenty-six text fields and its fields container to views found by resource id
 * under a given root, and later clears them. The constructor looks up each view with Butter
 * Knife's required lookup, which throws if a view is missing or of the wrong type, using the
 * quoted field description in its message. unbind nulls every bound field once; a second call
 * throws because the stored target has already been cleared.
 */
package com.cybevel.toolkit.features.tickets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TicketsDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private TicketsDialog target;

  /**
   * source is the root view to search, and every id must resolve inside it. Otherwise construction
   * stops at the first failing lookup, leaving earlier fields assigned and later ones untouched.
   */
  public TicketsDialog_ViewBinding(TicketsDialog target, View source) {
    this.target = target;

    // Each lookup asks for TextView, so any TextView subclass in the layout, such as an EditText,
    // satisfies it.
    target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName, "field 'inputName'", TextView.class);
    target.inputDni = Utils.findRequiredViewAsType(source, R.id.inputDni, "field 'inputDni'", TextView.class);
    target.inputLicense = Utils.findRequiredViewAsType(source, R.id.inputLicense, "field 'inputLicense'", TextView.class);
    target.inputLicensePlate = Utils.findRequiredViewAsType(source, R.id.inputLicensePlate, "field 'inputLicensePlate'", TextView.class);
    target.inputHeaderLine1 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine1, "field 'inputHeaderLine1'", TextView.class);
    target.inputHeaderLine2 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine2, "field 'inputHeaderLine2'", TextView.class);
    target.inputHeaderLine3 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine3, "field 'inputHeaderLine3'", TextView.class);
    target.inputHeaderLine4 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine4, "field 'inputHeaderLine4'", TextView.class);
    target.inputHeaderLine5 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine5, "field 'inputHeaderLine5'", TextView.class);
    target.inputHeaderLine6 = Utils.findRequiredViewAsType(source, R.id.inputHeaderLine6, "field 'inputHeaderLine6'", TextView.class);
    target.inputFooterLine1 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine1, "field 'inputFooterLine1'", TextView.class);
    target.inputFooterLine2 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine2, "field 'inputFooterLine2'", TextView.class);
    target.inputFooterLine3 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine3, "field 'inputFooterLine3'", TextView.class);
    target.inputFooterLine4 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine4, "field 'inputFooterLine4'", TextView.class);
    target.inputFooterLine5 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine5, "field 'inputFooterLine5'", TextView.class);
    target.inputFooterLine6 = Utils.findRequiredViewAsType(source, R.id.inputFooterLine6, "field 'inputFooterLine6'", TextView.class);
    target.inputGenericText1 = Utils.findRequiredViewAsType(source, R.id.inputGenericText1, "field 'inputGenericText1'", TextView.class);
    target.inputGenericText2 = Utils.findRequiredViewAsType(source, R.id.inputGenericText2, "field 'inputGenericText2'", TextView.class);
    target.inputGenericText3 = Utils.findRequiredViewAsType(source, R.id.inputGenericText3, "field 'inputGenericText3'", TextView.class);
    target.inputGenericText4 = Utils.findRequiredViewAsType(source, R.id.inputGenericText4, "field 'inputGenericText4'", TextView.class);
    target.inputGenericText5 = Utils.findRequiredViewAsType(source, R.id.inputGenericText5, "field 'inputGenericText5'", TextView.class);
    target.inputGenericText6 = Utils.findRequiredViewAsType(source, R.id.inputGenericText6, "field 'inputGenericText6'", TextView.class);
    target.inputGenericText7 = Utils.findRequiredViewAsType(source, R.id.inputGenericText7, "field 'inputGenericText7'", TextView.class);
    target.inputGenericText8 = Utils.findRequiredViewAsType(source, R.id.inputGenericText8, "field 'inputGenericText8'", TextView.class);
    target.inputGenericText9 = Utils.findRequiredViewAsType(source, R.id.inputGenericText9, "field 'inputGenericText9'", TextView.class);
    target.inputGenericText10 = Utils.findRequiredViewAsType(source, R.id.inputGenericText10, "field 'inputGenericText10'", TextView.class);
    // The dialog's comma check walks this container's children, so it only sees inputs placed
    // directly under this view.
    target.fieldsContainer = Utils.findRequiredViewAsType(source, R.id.fieldsContainer, "field 'fieldsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and fails fast on a repeated unbind. The stored reference is
    // cleared before the fields are nulled, so a second call reaches the exception instead of
    // touching a cleared target.
    TicketsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, releasing the views; dialog methods that use these fields, such
    // as clearFields or the save handler, must not run after this.
    target.inputName = null;
    target.inputDni = null;
    target.inputLicense = null;
    target.inputLicensePlate = null;
    target.inputHeaderLine1 = null;
    target.inputHeaderLine2 = null;
    target.inputHeaderLine3 = null;
    target.inputHeaderLine4 = null;
    target.inputHeaderLine5 = null;
    target.inputHeaderLine6 = null;
    target.inputFooterLine1 = null;
    target.inputFooterLine2 = null;
    target.inputFooterLine3 = null;
    target.inputFooterLine4 = null;
    target.inputFooterLine5 = null;
    target.inputFooterLine6 = null;
    target.inputGenericText1 = null;
    target.inputGenericText2 = null;
    target.inputGenericText3 = null;
    target.inputGenericText4 = null;
    target.inputGenericText5 = null;
    target.inputGenericText6 = null;
    target.inputGenericText7 = null;
    target.inputGenericText8 = null;
    target.inputGenericText9 = null;
    target.inputGenericText10 = null;
    target.fieldsContainer = null;
  }
}
