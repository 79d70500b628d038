/*
 * Shows the detail screen for one taximeter model and reflects, on a status row, the TK10 link
 * state that the injected presenter reports. initializeFragment starts the presenter, reads the
 * serialized view model back from the arguments and fills in the header. After that, the presenter
 * drives the screen through the public show, hide, reconnected and update methods. On a lost link
 * the option rows turn grey, the status text blinks, and the blink's start callback installs a tap
 * handler that calls reconnectWithTK10. The connecting and reconnected states swap that handler
 * for one that does nothing, and onDestroyView stops the blink held in statusBlink.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.model.TaximeterWithoutBluetoothViewModel;
import com.cybevel.toolkit.model.expandable.ExpandedTaximeterWithoutBluetoothDetailModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class TaximeterWithoutBluetoothDetailFragment extends RootFragment implements IView {
  @BindView(R.id.changeTariffOption) DetailOption changeTariffOption;
  @BindView(R.id.configurationOption) DetailOption configurationOption;
  @BindView(R.id.firmwareOption) DetailOption firmwareOption;
  @BindView(R.id.expansionPanel) ExpansionPanel expansionPanel;
  @BindView(R.id.taximeterWithoutBluetoothNameTextView) TextView taximeterWithoutBluetoothNameTextView;
  @BindView(R.id.taximeterWithoutBluetoothImage) ImageView taximeterWithoutBluetoothImage;
  @BindView(R.id.tk10_status_linear_layout) LinearLayout tk10StatusLinearLayout;
  @BindView(R.id.textView_tk10_status) TextView textView_tk10_status;
  @BindView(R.id.tk10_status_tk10_icon) ImageView tk10_status_tk10_icon;
  @BindView(R.id.textView_tk10_battery) TextView textViewTK10Battery;
  /**
   * Set directly by TaximeterWithoutBluetoothDetailFragment_MembersInjector, so this field must
   * stay non-private.
   */
  @Inject TaximeterWithoutBluetoothPresenter presenter;

  /**
   * Created in initializeFragment and made non-cancelable, so the back key cannot close it; only
   * the dismiss calls in hideConnectingToTK10 and reconnectedToTK10 do.
   */
  private ProgressDialog pd;
  private TaximeterWithoutBluetoothViewModel taximeterWithoutBluetoothViewModel;
  /**
   * Keeps the most recently started blink so onDestroyView can stop it; each method that starts a
   * blink overwrites it.
   */
  private YoYo.YoYoString statusBlink;

  /* instance fragment builder */

  public static TaximeterWithoutBluetoothDetailFragment newInstance(TaximeterWithoutBluetoothViewModel taximeterWithoutBluetoothModelView) {
    // The model travels in the arguments under "device_extra", the same key initializeFragment
    // reads, so it survives the fragment being re-created by the framework.
    Bundle extras = new Bundle();
    TaximeterWithoutBluetoothDetailFragment taximeterWithoutBluetoothDetailFragment = new TaximeterWithoutBluetoothDetailFragment();
    extras.putSerializable("device_extra", taximeterWithoutBluetoothModelView);
    taximeterWithoutBluetoothDetailFragment.setArguments(extras);
    return taximeterWithoutBluetoothDetailFragment;
  }

  /* fragment life cycle */

  @Override
  protected int getLayoutResourceId() {
    return R.layout.fragment_taximeter_without_bluetooth_detail;
  }

  @Override
  protected void initializeFragment(Bundle savedInstanceSate) {
    getActivity().setTitle(getString(R.string.fragment_taximeter_without_bluetooth_detail_title));
    initializePresenter();
    expansionPanel.build(new ExpandedTaximeterWithoutBluetoothDetailModel(
        getString(R.string.fragment_taximeter_without_bluetooth_detail_header_title)));
    expansionPanel.expand();
    // A fragment created without newInstance has no arguments, so getArguments() returns null here
    // and this line throws.
    this.taximeterWithoutBluetoothViewModel = (TaximeterWithoutBluetoothViewModel) getArguments().getSerializable("device_extra");
    initalizeView();
    initializeProgressDialog();

    // Fills the battery text once, passing the literal "100" into the format string; no other
    // method in this class changes it.
    textViewTK10Battery.setText(getString(R.string.tk10_battery_status, "100"));

  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  /* view initialization */

  private void initializePresenter() {
    this.presenter.setView(this);
    presenter.start();
  }

  private void initializeProgressDialog() {
    pd = new ProgressDialog(getActivity(), R.style.ProgressDialogCustom);
    pd.setTitle(getString(R.string.connecting_device_detail_fragment_reconnecting_to_tk10_title));
    pd.setMessage(getString(R.string.connecting_device_detail_fragment_reconnecting_to_tk10_message));
    // With setCancelable(false), tapping outside the dialog or pressing back leaves it open.
    pd.setCancelable(false);
  }

  private void initalizeView() {
    taximeterWithoutBluetoothNameTextView.setText(taximeterWithoutBluetoothViewModel.getModel());
    taximeterWithoutBluetoothImage.setImageDrawable(
        ContextCompat.getDrawable(getContext(), taximeterWithoutBluetoothViewModel.getImage()));
    // Only the "TXD30" model makes the configuration row visible; for any other model it keeps its
    // layout visibility. The later checks against View.GONE use that visibility to decide whether
    // this row is greyed out or restored.
    if (taximeterWithoutBluetoothViewModel.getModel().equals("TXD30")) {
      configurationOption.setVisibility(View.VISIBLE);
    }
  }

  /* taximeter without bluetooth detail info update */

  public void showTK10BluetoothConnectionLost() {
    // Reached from the presenter's link-loss subscriber. Greying and disabling each option row
    // means their @OnClick methods stop firing until reconnectedToTK10 re-enables them.
    firmwareOption.setBackgroundColor(Color.GRAY);
    firmwareOption.setClickable(false);

    changeTariffOption.setBackgroundColor(Color.GRAY);
    changeTariffOption.setClickable(false);

    if (configurationOption.getVisibility() != View.GONE) {
      configurationOption.setBackgroundColor(Color.GRAY);
      configurationOption.setClickable(false);
    }

    // Turns the status into a small, all-caps reconnect prompt with a red icon, the same look
    // hideConnectingToTK10 uses.
    textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.small_font));
    textView_tk10_status.setText(getActivity().getString(R.string.tk10_status_reconnect));
    textView_tk10_status.setAllCaps(true);
    tk10_status_tk10_icon.setColorFilter(getResources().getColor(R.color.md_red_700));

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
    builder.setTitle(getString(R.string.tk10_bluetooth_connection_lost));
    builder.setMessage(getString(R.string.tk10_bluetooth_connection_lost_message));
    // An AlertDialog closes itself when a button is pressed, so this empty listener only dismisses
    // the alert.
    builder.setPositiveButton(getString(R.string.tk10_bluetooth_ok), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {

      }
    });

    builder.show();

    // The tap handler is installed from onAnimationStart, so the status row only becomes a
    // reconnect button once the blink has started. A tap cancels the blink, makes the text fully
    // opaque again and asks the presenter to reconnect.
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(final Animator animator) {
        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            animator.cancel();
            // The blink fades the text out, and cancelling can stop it part-way, so alpha is
            // forced back to 1.
            textView_tk10_status.setAlpha(1);
            presenter.reconnectWithTK10();
          }
        });
      }

      @Override
      public void onAnimationEnd(Animator animator) {

      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    };

    // A 1000 ms fade-out repeated without end. The tap handler's cancel or leaving the screen stops it.
    statusBlink = YoYo.with(Techniques.FadeOut)
        .duration(1000)
        .repeat(YoYo.INFINITE)
        .withListener(animatorListener)
        .playOn(textView_tk10_status);
  }

  /**
   * Called by reconnectWithTK10 before the connection starts. The empty listener replaces the
   * reconnect handler, so further taps on the status row do nothing while a connection is in
   * progress.
   */
  public void showConnectingToTK10() {
    pd.show();

    tk10_status_tk10_icon.setColorFilter(Color.YELLOW);
    textView_tk10_status.setText(getString(R.string.tk10_status_connecting));

    tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }

  /**
   * Used on the failure paths of a reconnect, and when a previously connected TK10 may be
   * reconnected. It closes the progress dialog if it is open, recolours the rows grey without
   * changing whether they are clickable, and starts the same blink and tap-to-reconnect handler as
   * a lost link, but shows no alert.
   */
  public void hideConnectingToTK10() {
    if (pd.isShowing()) {
      pd.dismiss();
    }

    firmwareOption.setBackgroundColor(Color.GRAY);
    changeTariffOption.setBackgroundColor(Color.GRAY);
    if (configurationOption.getVisibility() != View.GONE) {
      configurationOption.setBackgroundColor(Color.GRAY);
    }

    textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.small_font));
    textView_tk10_status.setText(getActivity().getString(R.string.tk10_status_reconnect));
    textView_tk10_status.setAllCaps(true);
    tk10_status_tk10_icon.setColorFilter(getResources().getColor(R.color.md_red_700));

    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(final Animator animator) {
        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            animator.cancel();
            textView_tk10_status.setAlpha(1);
            presenter.reconnectWithTK10();
          }
        });
      }

      @Override
      public void onAnimationEnd(Animator animator) {

      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    };

    statusBlink = YoYo.with(Techniques.FadeOut)
        .duration(1000)
        .repeat(YoYo.INFINITE)
        .withListener(animatorListener)
        .playOn(textView_tk10_status);
  }

  /**
   * Called once the PIN is set, with text such as "TK10-42" for serial 42. It turns the icon
   * green, restores white, clickable option rows and disarms the status row's tap handler.
   */
  public void reconnectedToTK10(String tkInfo) {

    if (pd.isShowing()) {
      pd.dismiss();
    }

    tk10_status_tk10_icon.setColorFilter(Color.GREEN);
    textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.medium_font));
    textView_tk10_status.setText(tkInfo);

    firmwareOption.setBackgroundColor(Color.WHITE);
    firmwareOption.setClickable(true);

    changeTariffOption.setBackgroundColor(Color.WHITE);
    changeTariffOption.setClickable(true);

    if (configurationOption.getVisibility() != View.GONE) {
      configurationOption.setBackgroundColor(Color.WHITE);
      configurationOption.setClickable(true);
    }

    tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }

  /**
   * Used when the first check finds the link alive. For type "TK10" and serial "42" the status
   * reads "TK10-42". Unlike reconnectedToTK10, it leaves font size, clickability and the tap
   * handler unchanged.
   */
  public void updateTK10ConnectedInfo(TK10 connectedTK10) {
    firmwareOption.setBackgroundColor(Color.WHITE);
    changeTariffOption.setBackgroundColor(Color.WHITE);
    if (configurationOption.getVisibility() != View.GONE) {
      configurationOption.setBackgroundColor(Color.WHITE);
    }

    textView_tk10_status.setText(connectedTK10.getType() + "-" + connectedTK10.getSerialNumber());
    textView_tk10_status.setAllCaps(true);
    tk10_status_tk10_icon.setColorFilter(Color.GREEN);
  }

  @Override
  public void onDestroyView() {
    // statusBlink stays null if no blink ever started. The blink is stopped before super tears
    // down the views it animates.
    if (statusBlink != null) {
      statusBlink.stop();
    }
    super.onDestroyView();
  }

  /* on click listeners */

  @OnClick(R.id.firmwareOption)
  public void onClickFirmwareOption() {

  }

  /**
   * These handlers run only while their row is clickable, which showTK10BluetoothConnectionLost
   * turns off and reconnectedToTK10 turns back on.
   */
  @OnClick(R.id.changeTariffOption)
  public void onClickChangeTariffOption() {

  }

  @OnClick(R.id.configurationOption)
  public void onClickConfigurationOption() {

  }
}
