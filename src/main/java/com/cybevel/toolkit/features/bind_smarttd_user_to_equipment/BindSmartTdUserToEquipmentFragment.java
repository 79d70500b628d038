/*
 * Shows the form for binding a SmartTD user to this equipment. On Send it reads the typed user and
 * password, appends the session suffix to a non-empty user, and passes both to the injected
 * presenter. The presenter answers through the public methods below, and each result method hides
 * the progress panel before it shows a field error or the shared error text. On success the
 * activity returns RESULT_OK with the user in the "smarttd_user" extra and finishes.
 * initializeFragment gives the presenter this view and starts it.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.KeyboardUtils;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class BindSmartTdUserToEquipmentFragment extends RootFragment implements IView {

  public static final String TAG = "BindSmartTdUserToEquipmentFragment";

  @Inject
  BindSmartTdUserToEquipmentPresenter presenter;

  @Inject
  AppCacheRepository appCacheRepository;

  @BindView(R.id.editTextSmartTDUser)
  EditText editTextSmartTDUser;

  @BindView(R.id.editTextSmartTDPassword)
  EditText editTextSmartTDPassword;

  @BindView(R.id.textViewError)
  TextView textViewError;

  @BindView(R.id.progressLayout)
  View progressLayout;

  @BindView(R.id.tvProgress)
  TextView textViewProgress;

  @BindView(R.id.scrollContainer)
  ScrollView scrollView;

  @Override
  protected int getLayoutResourceId() {
    return R.layout.fragment_bind_smarttd_user_to_equipment;
  }

  @Override
  protected void initializeFragment(Bundle savedInstanceState) {
    initializePresenter();
  }

  /**
   * Must run before any Send click, because bindSmartTDUserToEquipment calls back through the view
   * set here.
   */
  private void initializePresenter() {
    this.presenter.setView(this);
    this.presenter.start();
  }

  @Override
  protected Presenter getPresenter() {
    return presenter;
  }

  @OnClick(R.id.buttonSend)
  public void onClickButtonSend() {
    IfacLogger.d(TAG, "> Button Send Clicked");
    // Hides the text of an earlier failure so a new attempt starts without it. Errors set on the
    // fields with setError are left in place.
    textViewError.setVisibility(View.GONE);
    // The session suffix is appended here only to a non-empty typed user, so the presenter's
    // emptiness check still sees an empty field.
    String typedUser = editTextSmartTDUser.getText().toString();
    // For example, typed "abc" with suffix "_x" sends "abc_x", and typed "" sends "". A user of
    // only spaces is not empty, so it gets the suffix and passes the presenter's check.
    String user = typedUser.isEmpty() ? typedUser : typedUser+appCacheRepository.getUserSession().getSuffix();
    String password = editTextSmartTDPassword.getText().toString();
    this.presenter.bindSmartTDUserToEquipment(user, password);
    // The keyboard is closed after the presenter call, so it may close after a validation error
    // has already been shown.
    KeyboardUtils.closeKeyboardIfShown(getActivity());
  }


  /**
   * Called when the user is empty. showLoading already ran at the start of validation, so the
   * panel is hidden first, and the error goes on the user field rather than the shared error text.
   */
  public void showUserCanNotBeEmpty() {
    hideLoading();
    editTextSmartTDUser.setError(getString(R.string.change_smarttd_user_user_empty_error));
  }

  public void showPasswordCanNotBeEmpty() {
    hideLoading();
    editTextSmartTDPassword.setError(getString(R.string.change_smarttd_user_password_empty_error));
  }

  /**
   * Each failure method below follows one pattern: hide the panel, put its message in
   * textViewError, then make it visible.
   */
  public void showSmartTDUserNotFound() {
    hideLoading();
    textViewError.setText(getString(R.string.change_smarttd_user_user_not_found_error));
    textViewError.setVisibility(View.VISIBLE);
  }

  public void showNoServerConnectionFound() {
    hideLoading();
    textViewError.setText(getString(R.string.no_connection_to_server_error));
    textViewError.setVisibility(View.VISIBLE);
  }

  public void showUserAlreadyLinkedToDifferentDevice() {
    hideLoading();
    // Passes the resource id straight to setText. This gives the same text as the getString form
    // that the other methods use.
    textViewError.setText(R.string.user_already_has_device);
    textViewError.setVisibility(View.VISIBLE);
  }

  public void showSmartTDUserWrongCredentials() {
    hideLoading();
    textViewError.setText(getString(R.string.change_smarttd_user_wrong_credentials));
    textViewError.setVisibility(View.VISIBLE);
  }

  /**
   * Hides the panel, returns RESULT_OK with the bound user in the "smarttd_user" extra, and
   * finishes the host activity.
   */
  public void smartTDUserUpdated(String smartTDUser) {
    hideLoading();
    Intent returnIntent = new Intent();
    returnIntent.putExtra("smarttd_user", smartTDUser);
    getActivity().setResult(Activity.RESULT_OK, returnIntent);
    getActivity().finish();
  }

  public void showBluetoothHardwareVersionNotFound() {
    hideLoading();
    textViewError.setText(getString(R.string.change_smarttd_user_hardware_not_found));
    textViewError.setVisibility(View.VISIBLE);
  }

  /**
   * Swaps the form's scroll container for the progress panel with the sync message. hideLoading
   * reverses both visibilities.
   */
  public void showLoading() {
    textViewProgress.setText(R.string.sync_smart_user);
    scrollView.setVisibility(View.GONE);
    progressLayout.setVisibility(View.VISIBLE);
  }

  public void hideLoading() {
    scrollView.setVisibility(View.VISIBLE);
    progressLayout.setVisibility(View.GONE);
  }

}
