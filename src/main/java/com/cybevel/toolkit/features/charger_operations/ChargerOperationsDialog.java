/*
 * Full-screen dialog for operations on a connected taximeter. It reads the equipment and a
 * load-tariff flag from its arguments and builds one sub-dialog per operation: constant, serial
 * numbers, parameters, passwords, date and time, and repairs. Each sub-dialog is tied to its own
 * injected presenter and is opened from a click handler. The main presenter drives this view
 * through its public show and hide methods for tariff loading, seal errors, optional entries and
 * disconnection. Arguments are read in onCreateView, and everything needing equipment or injected
 * fields is built in onActivityCreated, so the click handlers and presenter callbacks assume that
 * step has run.
 */
package com.cybevel.toolkit.features.charger_operations;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.domain.features.config.LicensingConfigUseCase;
import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.charger_operations.constant.ChangeConstantDialog;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter;
import com.cybevel.toolkit.features.charger_operations.date.ChangeDateAndTimeDialog;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersDialog;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsDialog;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairsDialog;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersDialog;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class ChargerOperationsDialog extends RootFullScreenDialog implements IView {

  public static final String TAG = ChargerOperationsDialog.class.getSimpleName();
  /**
   * Main presenter; it is attached to this view and started before any of the optional entries or
   * the tariff button are resolved.
   */
  @Inject ChargerOperationsPresenter presenter;
  @BindView(R.id.detailOptionSetTaximeterDateAndTime) DetailOption detailOptionSetTaximeterDateAndTime;
  @Inject DateAndHourPresenter dateAndHourPresenter;
  @BindView(R.id.detailOptionSetTaximeterConstant) DetailOption detailOptionSetTaximeterConstant;
  @Inject ConstantPresenter constantPresenter;
  @BindView(R.id.detailOptionSetSerialNumbers) DetailOption detailOptionSetSerialNumbers;
  @Inject ChangeSerialNumbersPresenter serialNumbersPresenter;
  @Inject ChangePasswordsPresenter changePasswordsPresenter;
  @Inject RepairPresenter repairPresenter;
  @Inject TaximeterParametersPresenter taximeterParametersPresenter;
  @Inject LicensingConfigUseCase licensingConfigUseCase;
  @Inject AppCacheRepository appCacheRepository;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.btnLoadTariff) Button btnLoadTariff;
  @BindView(R.id.detailOptionSetTaximeterParameters) DetailOption detailOptionSetTaximeterParameters;
  @BindView(R.id.detailOptionSetTaximeterPasswords) DetailOption detailOptionSetTaximeterPasswords;
  @BindView(R.id.detailOptionRepairTaximeter) DetailOption detailOptionRepairTaximeter;
  @BindView(R.id.detailOptionDeleteTaximeterTotalizators) DetailOption detailOptionDeleteTaximeterTotalizators;
  /**
   * The sub-dialogs below are each built once in onActivityCreated and reused by every click, so
   * their state persists between openings.
   */
  private RepairsDialog repairTaximeterDialog;
  private ChangeDateAndTimeDialog setChangeDateAndHourDialog;
  private ChangeConstantDialog setConstantAlertDialog;
  private ChangeSerialNumbersDialog setSerialNumbersAlertDialog;
  private ChangePasswordsDialog setTaximeterPasswordsDialog;
  private TaximeterParametersDialog taximeterParametersDialog;
  /**
   * Equipment from the "txm_extra" argument; it stays null when no arguments were passed.
   */
  private Equipment equipment;
  /**
   * True only when the "loading_tariff" argument asks for it; it decides whether the load-tariff
   * button is shown.
   */
  private boolean loadingTariff;
  private ProgressDialog progressDialog;
  /**
   * Built on first use and then reused, so repeated completion callbacks never stack a second
   * copy.
   */
  private AlertDialog alertDialogTariffLoaded;
  /**
   * Rebuilt on every click of the delete option, and kept only so chargerDisconnected can close
   * whichever copy is open.
   */
  private AlertDialog deleteTotalizatorsAlertDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Layout, title and configuration are set before the call to super.onCreateView, which returns
    // the view.
    setLayout(R.layout.dialog_charger_operations);
    setTitle(getString(R.string.charger_operations_activity_title));
    setConfiguration(true);
    // Arguments are read here, ahead of onActivityCreated, because the serial-number dialog and
    // the repair check need equipment.
    retrieveBundle();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  private void checkCanDeleteTotalizers() {
    // The answer arrives asynchronously in LicensingConfigSubscriber, so the delete-totalizers
    // entry can appear after the screen is already shown.
    licensingConfigUseCase.execute(new LicensingConfigSubscriber());
  }

  private void retrieveBundle() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      equipment = (Equipment) bundle.getSerializable("txm_extra");
      // A missing key defaults to false, which hides the load-tariff button.
      loadingTariff = bundle.getBoolean("loading_tariff", false);
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The presenter is started first, and the sub-dialogs and progress dialog are built before the
    // presenter calls below, which may ask this view to show things.
    initializePresenter();
    initializeAlertDialogSetTaximeterConstant();
    initializeAlertDialogSetSerialNumbers();
    initializeSetTaximeterParameters();
    initializeSetTaximeterPasswordsDialog();
    initializeSetTaximeterDateAndHourDialog();
    initializeProgressDialog();
    initializeRepairTaximeterDialog();
    setButtonLoadTariffVisible(loadingTariff);
    checkCanDeleteTotalizers();
    presenter.showChangeSerialNumberIfNeeded();
    presenter.showRepairOptioIfNeeded(equipment);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // The erase and save items hidden here belong to the menu the base dialog inflates; this
    // screen has no use for them.
    menu.findItem(R.id.action_erase).setVisible(false);
    menu.findItem(R.id.action_save).setVisible(false);
  }

  void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  @OnClick(R.id.btnLoadTariff)
  public void onClickBtnLoadTariff() {
    presenter.startLoadingTariff();
  }

  @OnClick(R.id.detailOptionSetTaximeterDateAndTime)
  public void onClickDetailOptionSetTaximeterDateAndTime() {
    presenter.checkIfCanChangeDateAndTime();
  }

  @OnClick(R.id.detailOptionDeleteTaximeterTotalizators)
  public void onClickDetailOptionDeleteTaximeterTotalizators() {
    // Confirmation step: totalizers are deleted only through the accept button, never on open.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
    builder.setTitle(R.string.dialog_delete_totalizators_title);
    builder.setMessage(R.string.dialog_delete_totalizators_message);
    builder.setNegativeButton(R.string.dialog_delete_totalizators_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    builder.setPositiveButton(R.string.dialog_delete_totalizators_accept, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        presenter.deleteTaximeterTotalizators();
        dialog.dismiss();
      }
    });
    deleteTotalizatorsAlertDialog = builder.create();
    // Because the dialog cannot be cancelled, back or an outside touch cannot close it; only the
    // two buttons or chargerDisconnected can.
    deleteTotalizatorsAlertDialog.setCancelable(false);
    deleteTotalizatorsAlertDialog.show();
  }

  private void initializeAlertDialogSetTaximeterConstant() {
    setConstantAlertDialog = new ChangeConstantDialog(getActivity());
    setConstantAlertDialog.create();
    setConstantAlertDialog.setPresenter(constantPresenter);
  }

  private void initializeAlertDialogSetSerialNumbers() {
    // This dialog receives the equipment, so equipment must already have been read from the
    // arguments.
    setSerialNumbersAlertDialog = new ChangeSerialNumbersDialog(getActivity(), equipment);
    setSerialNumbersAlertDialog.create();
    setSerialNumbersAlertDialog.setPresenter(serialNumbersPresenter);
  }

  private void initializeSetTaximeterParameters() {
    // The cache repository is passed to the dialog's constructor, while its presenter is attached
    // after create().
    taximeterParametersDialog = new TaximeterParametersDialog(getActivity(), appCacheRepository);
    taximeterParametersDialog.create();
    taximeterParametersDialog.setPresenter(taximeterParametersPresenter);
  }

  private void initializeSetTaximeterPasswordsDialog() {
    setTaximeterPasswordsDialog = new ChangePasswordsDialog(getActivity());
    setTaximeterPasswordsDialog.create();
    setTaximeterPasswordsDialog.setPresenter(changePasswordsPresenter);
  }

  private void initializeRepairTaximeterDialog() {
    repairTaximeterDialog = new RepairsDialog(getActivity());
    repairTaximeterDialog.create();
    repairTaximeterDialog.setPresenter(repairPresenter);
  }

  private void initializeSetTaximeterDateAndHourDialog() {
    setChangeDateAndHourDialog = new ChangeDateAndTimeDialog(getActivity());
    setChangeDateAndHourDialog.create();
    setChangeDateAndHourDialog.setPresenter(dateAndHourPresenter);
  }

  private void setButtonLoadTariffVisible(boolean visible) {
    // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
    if (visible) {
      btnLoadTariff.setVisibility(View.VISIBLE);
    } else {
      btnLoadTariff.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.detailOptionSetTaximeterParameters)
  public void detailOptionSetTaximeterParametersOnClick() {
    taximeterParametersDialog.show();
  }

  @OnClick(R.id.detailOptionSetTaximeterPasswords)
  public void onClickDetailSetTaximeterPasswords() {
    setTaximeterPasswordsDialog.show();
  }

  @OnClick(R.id.detailOptionRepairTaximeter)
  public void onRepairTaximeterClick() {
    repairTaximeterDialog.show();
  }

  @OnClick(R.id.detailOptionSetTaximeterConstant)
  public void onClickDetailOptionSetTaximeterConstant() {
    setConstantAlertDialog.show();
  }

  @OnClick(R.id.detailOptionSetSerialNumbers)
  public void onDetailOptionSetSerialNumbersOption() {
    setSerialNumbersAlertDialog.show();
  }

  @Override
  public Presenter getPresenter() {
    return presenter;
  }

  /**
   * Built once but not shown; showLoadingTariff and hideLoadingTariff toggle it, and it cannot be
   * cancelled by the user.
   */
  private void initializeProgressDialog() {
    progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
    progressDialog.setTitle(getString(R.string.progress_dialog_loading_tariff_title));
    progressDialog.setMessage(getString(R.string.progress_dialog_loading_tariff_message));
    progressDialog.setCancelable(false);
  }

  /**
   * Switches the progress dialog message to the one shown while the tariff load is finishing.
   */
  public void endingTariffLoad() {
    // The null check covers calls arriving before onActivityCreated has built the dialog.
    if (progressDialog != null) {
      progressDialog.setMessage(getString(R.string.progress_dialog_ending_loading_tariff_message));
    }
  }

  public void showLoadingTariff() {
    if (progressDialog != null) {
      progressDialog.show();
      // The message is reset to the initial loading text because endingTariffLoad may have
      // replaced it during an earlier load.
      progressDialog.setMessage(getString(R.string.progress_dialog_loading_tariff_message));
    }
  }

  public void hideLoadingTariff() {
    // Dismissing only when showing keeps repeated hide calls harmless.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  public void showAlertDialogTariffLoaded() {
    if (alertDialogTariffLoaded == null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
      builder.setTitle(getString(R.string.tariff_loaded_in_taximeter_dialog_title));
      builder.setMessage(getString(R.string.tariff_loaded_in_taximeter_dialog_message));
      builder.setPositiveButton(getString(R.string.load_tariff_in_taximeter_memory_dialog_ok), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          // Acknowledging the tariff-loaded alert closes this whole operations screen as well, not
          // just the alert.
          ChargerOperationsDialog.this.dismiss();
        }
      });
      builder.setCancelable(false);
      alertDialogTariffLoaded = builder.create();
    }
    if (!alertDialogTariffLoaded.isShowing()) {
      alertDialogTariffLoaded.show();
    }
  }

  public void chargerDisconnected() {
    // On disconnection the constant, delete-totalizers, parameters and passwords dialogs are
    // closed if they were built and are open, then this screen itself is dismissed.
    if (setConstantAlertDialog != null && setConstantAlertDialog.isShowing()) {
      setConstantAlertDialog.dismiss();
    }
    if (deleteTotalizatorsAlertDialog != null && deleteTotalizatorsAlertDialog.isShowing()) {
      deleteTotalizatorsAlertDialog.dismiss();
    }
    if (taximeterParametersDialog != null && taximeterParametersDialog.isShowing()) {
      taximeterParametersDialog.dismiss();
    }
    if (setTaximeterPasswordsDialog != null && setTaximeterPasswordsDialog.isShowing()) {
      setTaximeterPasswordsDialog.dismiss();
    }
    dismiss();
  }

  public void showSnackBar(String text) {
    // LENGTH_INDEFINITE keeps the message on screen until the close action is tapped; it is
    // attached to the activity's content view rather than to this dialog's view.
    final Snackbar snackBar = Snackbar.make(getActivity().findViewById(android.R.id.content), text, Snackbar.LENGTH_INDEFINITE);
    snackBar.setAction(getResources().getString(R.string.close_snack_bar), new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        snackBar.dismiss();
      }
    });
    snackBar.setActionTextColor(Color.BLACK);
    View customView = snackBar.getView();
    customView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.corporate_green));
    snackBar.show();
  }

  public void showChangeSerialNumberOption() {
    // Only ever made visible here; nothing in this class hides it again.
    detailOptionSetSerialNumbers.setVisibility(View.VISIBLE);
  }

  public void showChangeTaximeterHourAndDateDialog() {
    setChangeDateAndHourDialog.show();
  }

  public void showSealError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
    builder.setTitle(R.string.firmware_update_error_dialog_title);
    // Expects equipment to have been set from the arguments. A null connecting device falls
    // through to the generic seal message, and only a Skyglass V1 device gets the charger-specific
    // one.
    ConnectingDevice connectingDevice = equipment.getConnectingDevice();
    builder.setMessage(
        connectingDevice != null && connectingDevice.isSkyglassV1() ? R.string.cant_change_date_seal_message_charger
            : R.string.cant_change_date_seal_message);
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, which) -> dialog.dismiss());
    builder.show();
  }

  public void showRepairOption() {
    detailOptionRepairTaximeter.setVisibility(View.VISIBLE);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The progress dialog is closed so it does not outlive the fragment that owns it.
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Receives the licensing config. onCompleted and onError only delegate to the default behaviour,
   * so on error the delete entry simply stays as it was.
   */
  private class LicensingConfigSubscriber extends DefaultSubscriber<ToolkitConfig> {
    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(ToolkitConfig toolkitConfig) {
      super.onNext(toolkitConfig);
      IfacLogger.d(TAG, "toolkitConfig: " + toolkitConfig.toString());
      // The delete entry is shown when the config allows it and is never hidden again by this
      // subscriber.
      if (toolkitConfig.isCanDeleteTotalizers()) {
        detailOptionDeleteTaximeterTotalizators.setVisibility(View.VISIBLE);
      }
    }
  }
}
