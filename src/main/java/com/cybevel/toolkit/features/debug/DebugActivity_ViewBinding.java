/*
 * Wires DebugActivity's layout to its fields and handlers. The constructor looks up each required
 * view under source by id, stores it on the target, and routes clicks and text edits to the
 * activity's methods. Each view that gets a listener is also kept here so unbind can detach it
 * later. unbind must run once, after the constructor: a second call throws, and afterwards the
 * activity's view fields are null.
 */
package com.cybevel.toolkit.features.debug;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DebugActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private DebugActivity target;

  /**
   * Raw views are kept only so unbind can remove the listeners attached to them; the typed copies
   * live on the target.
   */
  private View checkboxTraceGSMView;

  private View checkboxTraceGPSView;

  private View checkBoxTraceXMLView;

  private View checkBoxTraceSAMView;

  private View checkBoxTraceTXMView;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher editTextLogTextWatcher;

  private View editTextLogView;

  private View buttonPlayStopLogView;

  private View buttonSendEmailLogView;

  private View buttonEraseLogView;

  /**
   * source is the root view to search. Each lookup throws IllegalStateException naming the field
   * and handler when the id is missing or the view is not of the expected class, so a mismatched
   * layout fails here at bind time rather than later with a NullPointerException.
   */
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar has no handler, so only the typed field is set and no raw view is kept.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain View so the same object serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.checkboxTraceGSM, "field 'checkboxTraceGSM' and method 'onCheckBoxTraceGSM'");
    target.checkboxTraceGSM = Utils.castView(view, R.id.checkboxTraceGSM, "field 'checkboxTraceGSM'", CheckBox.class);
    checkboxTraceGSMView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession. The handler takes
    // no arguments, so the activity must read the checked state from its own field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxTraceGSM();
      }
    });
    // The remaining trace checkboxes follow the same pattern, each routed to its own no-argument
    // handler.
    view = Utils.findRequiredView(source, R.id.checkboxTraceGPS, "field 'checkboxTraceGPS' and method 'onCheckBoxTraceGPS'");
    target.checkboxTraceGPS = Utils.castView(view, R.id.checkboxTraceGPS, "field 'checkboxTraceGPS'", CheckBox.class);
    checkboxTraceGPSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxTraceGPS();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxTraceXML, "field 'checkBoxTraceXML' and method 'onCheckBoxTraceXML'");
    target.checkBoxTraceXML = Utils.castView(view, R.id.checkboxTraceXML, "field 'checkBoxTraceXML'", CheckBox.class);
    checkBoxTraceXMLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxTraceXML();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxTraceSAM, "field 'checkBoxTraceSAM' and method 'onCheckBoxTraceSAM'");
    target.checkBoxTraceSAM = Utils.castView(view, R.id.checkboxTraceSAM, "field 'checkBoxTraceSAM'", CheckBox.class);
    checkBoxTraceSAMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxTraceSAM();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxTraceTXM, "field 'checkBoxTraceTXM' and method 'onCheckBoxTraceTXM'");
    target.checkBoxTraceTXM = Utils.castView(view, R.id.checkboxTraceTXM, "field 'checkBoxTraceTXM'", CheckBox.class);
    checkBoxTraceTXMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCheckBoxTraceTXM();
      }
    });
    // The scroll view has no handler, so only the field is set.
    target.scrollViewDebugLog = Utils.findRequiredViewAsType(source, R.id.scrollViewDebugLog, "field 'scrollViewDebugLog'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.editTextLog, "field 'editTextLog' and method 'onEditTextLogTextChanged'");
    target.editTextLog = Utils.castView(view, R.id.editTextLog, "field 'editTextLog'", EditText.class);
    editTextLogView = view;
    // Only onTextChanged forwards; the other two callbacks are empty. The activity therefore sees
    // every edit, including setText calls made in code. For example, inserting "ab" at position 5
    // arrives as start 5, before 0, count 2.
    editTextLogTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onEditTextLogTextChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextLogTextWatcher);
    // The three log buttons use the same debounced click pattern as the checkboxes.
    view = Utils.findRequiredView(source, R.id.buttonPlayStopLog, "field 'buttonPlayStopLog' and method 'onClickButtonPlayStopLog'");
    target.buttonPlayStopLog = Utils.castView(view, R.id.buttonPlayStopLog, "field 'buttonPlayStopLog'", Button.class);
    buttonPlayStopLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButtonPlayStopLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSendEmailLog, "field 'buttonSendEmailLog' and method 'onClickButtonSendEmailLog'");
    target.buttonSendEmailLog = Utils.castView(view, R.id.buttonSendEmailLog, "field 'buttonSendEmailLog'", Button.class);
    buttonSendEmailLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButtonSendEmailLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonEraseLog, "field 'buttonEraseLog' and method 'onClickButtonEraseLog'");
    target.buttonEraseLog = Utils.castView(view, R.id.buttonEraseLog, "field 'buttonEraseLog'", Button.class);
    buttonEraseLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickButtonEraseLog();
      }
    });
  }

  /**
   * The target is cleared first, so a second call hits the guard and throws instead of working on
   * references that are already null.
   */
  @Override
  public void unbind() {
    DebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these view fields sees null.
    target.toolbar = null;
    target.checkboxTraceGSM = null;
    target.checkboxTraceGPS = null;
    target.checkBoxTraceXML = null;
    target.checkBoxTraceSAM = null;
    target.checkBoxTraceTXM = null;
    target.scrollViewDebugLog = null;
    target.editTextLog = null;
    target.buttonPlayStopLog = null;
    target.buttonSendEmailLog = null;
    target.buttonEraseLog = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // handlers that call into the activity.
    checkboxTraceGSMView.setOnClickListener(null);
    checkboxTraceGSMView = null;
    checkboxTraceGPSView.setOnClickListener(null);
    checkboxTraceGPSView = null;
    checkBoxTraceXMLView.setOnClickListener(null);
    checkBoxTraceXMLView = null;
    checkBoxTraceSAMView.setOnClickListener(null);
    checkBoxTraceSAMView = null;
    checkBoxTraceTXMView.setOnClickListener(null);
    checkBoxTraceTXMView = null;
    ((TextView) editTextLogView).removeTextChangedListener(editTextLogTextWatcher);
    editTextLogTextWatcher = null;
    editTextLogView = null;
    buttonPlayStopLogView.setOnClickListener(null);
    buttonPlayStopLogView = null;
    buttonSendEmailLogView.setOnClickListener(null);
    buttonSendEmailLogView = null;
    buttonEraseLogView.setOnClickListener(null);
    buttonEraseLogView = null;
  }
}
