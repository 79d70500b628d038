/*
 * Butter Knife binding for ChargerScreenFragment. The constructor finds each of the thirteen
 * buttons, the message input and the display in the source view, checks their types and stores
 * them on the fragment. It also gives every button a DebouncingOnClickListener that calls the
 * matching onClick method on the fragment. Each clicked view is also kept in a private field here.
 * unbind() may run only once: it nulls the fragment's view fields, then detaches and forgets every
 * listener through those private fields.
 */
package com.cybevel.toolkit.features.charger_screen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ChargerScreenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the bindings as already cleared.
   */
  private ChargerScreenFragment target;

  /**
   * Same view object as target.btnCharger0. It is kept here so unbind() can still remove the
   * listener after the fragment's field has been set to null. The other ClickView fields follow
   * the same pattern for their buttons.
   */
  private View btnCharger0ClickView;

  private View btnCharger1ClickView;

  private View btnCharger2ClickView;

  private View btnCharger3ClickView;

  private View btnCharger4ClickView;

  private View btnCharger5ClickView;

  private View btnCharger6ClickView;

  private View btnCharger7ClickView;

  private View btnCharger8ClickView;

  private View btnCharger9ClickView;

  private View btnChargerArrowDownClickView;

  private View btnChargerArrowUpClickView;

  private View btnChargerSendClickView;

  @UiThread
  public ChargerScreenFragment_ViewBinding(ChargerScreenFragment target, View source) {
    this.target = target;

    // One local reused for every button. Each step looks up the view, stores it on the fragment,
    // remembers it here and then attaches the listener.
    View view;
    // findRequiredView throws if the layout has no view with this id. Its message names both the
    // field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.btnCharger0, "field 'btnCharger0' and method 'onClickBtnCharger0'");
    // castView throws if the found view is not a Button, naming the field in the error.
    target.btnCharger0 = Utils.castView(view, R.id.btnCharger0, "field 'btnCharger0'", Button.class);
    btnCharger0ClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives before its re-enable post has
    // run on the main thread. A fast double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the target captured from the constructor, not this.target. The listener would keep
        // calling the fragment after unbind() if unbind() did not detach it.
        target.onClickBtnCharger0();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger1, "field 'btnCharger1' and method 'onClickBtnCharger1'");
    target.btnCharger1 = Utils.castView(view, R.id.btnCharger1, "field 'btnCharger1'", Button.class);
    btnCharger1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger2, "field 'btnCharger2' and method 'onClickBtnCharger2'");
    target.btnCharger2 = Utils.castView(view, R.id.btnCharger2, "field 'btnCharger2'", Button.class);
    btnCharger2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger3, "field 'btnCharger3' and method 'onClickBtnCharger3'");
    target.btnCharger3 = Utils.castView(view, R.id.btnCharger3, "field 'btnCharger3'", Button.class);
    btnCharger3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger4, "field 'btnCharger4' and method 'onClickBtnCharger4'");
    target.btnCharger4 = Utils.castView(view, R.id.btnCharger4, "field 'btnCharger4'", Button.class);
    btnCharger4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger5, "field 'btnCharger5' and method 'onClickBtnCharger5'");
    target.btnCharger5 = Utils.castView(view, R.id.btnCharger5, "field 'btnCharger5'", Button.class);
    btnCharger5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger6, "field 'btnCharger6' and method 'onClickBtnCharger6'");
    target.btnCharger6 = Utils.castView(view, R.id.btnCharger6, "field 'btnCharger6'", Button.class);
    btnCharger6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger7, "field 'btnCharger7' and method 'onClickBtnCharger7'");
    target.btnCharger7 = Utils.castView(view, R.id.btnCharger7, "field 'btnCharger7'", Button.class);
    btnCharger7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger8, "field 'btnCharger8' and method 'onClickBtnCharger8'");
    target.btnCharger8 = Utils.castView(view, R.id.btnCharger8, "field 'btnCharger8'", Button.class);
    btnCharger8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCharger9, "field 'btnCharger9' and method 'onClickBtnCharger9'");
    target.btnCharger9 = Utils.castView(view, R.id.btnCharger9, "field 'btnCharger9'", Button.class);
    btnCharger9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCharger9();
      }
    });
    // Arrow-down and arrow-up are wired the same way as the digits. Their fragment handlers send
    // the codes 10 and 11.
    view = Utils.findRequiredView(source, R.id.btnChargerArrowDown, "field 'btnChargerArrowDown' and method 'onClickBtnChargerArrowDown'");
    target.btnChargerArrowDown = Utils.castView(view, R.id.btnChargerArrowDown, "field 'btnChargerArrowDown'", Button.class);
    btnChargerArrowDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChargerArrowDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChargerArrowUp, "field 'btnChargerArrowUp' and method 'onClickBtnChargerArrowUp'");
    target.btnChargerArrowUp = Utils.castView(view, R.id.btnChargerArrowUp, "field 'btnChargerArrowUp'", Button.class);
    btnChargerArrowUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChargerArrowUp();
      }
    });
    // The send button's handler reads the input field. For that reason chargerMessageInput must be
    // bound too, and it is bound just below.
    view = Utils.findRequiredView(source, R.id.btnChargerSend, "field 'btnChargerSend' and method 'onClickBtnChargerSend'");
    target.btnChargerSend = Utils.castView(view, R.id.btnChargerSend, "field 'btnChargerSend'", Button.class);
    btnChargerSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnChargerSend();
      }
    });
    // The input and the display have no click handlers, so no ClickView fields are kept for them.
    target.chargerMessageInput = Utils.findRequiredViewAsType(source, R.id.chargerMessageInput, "field 'chargerMessageInput'", EditText.class);
    target.textViewDisplay = Utils.findRequiredViewAsType(source, R.id.textViewDisplay, "field 'textViewDisplay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargerScreenFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked spent even if a later step throws.
    this.target = null;

    // After this point the fragment's view fields are null. Fragment code that touches them, such
    // as displayMessage or the send handler, would then throw.
    target.btnCharger0 = null;
    target.btnCharger1 = null;
    target.btnCharger2 = null;
    target.btnCharger3 = null;
    target.btnCharger4 = null;
    target.btnCharger5 = null;
    target.btnCharger6 = null;
    target.btnCharger7 = null;
    target.btnCharger8 = null;
    target.btnCharger9 = null;
    target.btnChargerArrowDown = null;
    target.btnChargerArrowUp = null;
    target.btnChargerSend = null;
    target.chargerMessageInput = null;
    target.textViewDisplay = null;

    // Removing each listener drops its reference to the fragment, so later clicks on these views
    // no longer reach the fragment.
    btnCharger0ClickView.setOnClickListener(null);
    btnCharger0ClickView = null;
    btnCharger1ClickView.setOnClickListener(null);
    btnCharger1ClickView = null;
    btnCharger2ClickView.setOnClickListener(null);
    btnCharger2ClickView = null;
    btnCharger3ClickView.setOnClickListener(null);
    btnCharger3ClickView = null;
    btnCharger4ClickView.setOnClickListener(null);
    btnCharger4ClickView = null;
    btnCharger5ClickView.setOnClickListener(null);
    btnCharger5ClickView = null;
    btnCharger6ClickView.setOnClickListener(null);
    btnCharger6ClickView = null;
    btnCharger7ClickView.setOnClickListener(null);
    btnCharger7ClickView = null;
    btnCharger8ClickView.setOnClickListener(null);
    btnCharger8ClickView = null;
    btnCharger9ClickView.setOnClickListener(null);
    btnCharger9ClickView = null;
    btnChargerArrowDownClickView.setOnClickListener(null);
    btnChargerArrowDownClickView = null;
    btnChargerArrowUpClickView.setOnClickListener(null);
    btnChargerArrowUpClickView = null;
    btnChargerSendClickView.setOnClickListener(null);
    btnChargerSendClickView = null;
  }
}
