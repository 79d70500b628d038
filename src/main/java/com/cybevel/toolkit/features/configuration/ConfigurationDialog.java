/*
 * Full-screen dialog that loads a configuration through its presenter and shows only the sections
 * that configuration enables. On save it checks the input before the presenter runs its save
 * chain. onActivityCreated wires the presenter and requests the file, and the presenter answers
 * with updateView, onError or onConnectingDeviceChanged. Each of the five expansion panels gets a
 * model in onViewCreated. sendConfiguration later reads those models' user input back into one
 * ConfigurationUserInput. A progress layout stays visible from view creation until updateView
 * reveals the options.
 */
package com.cybevel.toolkit.features.configuration;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationUserInput;
import com.cybevel.toolkit.model.expandable.ExpandedAmountOptionsModel;
import com.cybevel.toolkit.model.expandable.ExpandedInsikaModel;
import com.cybevel.toolkit.model.expandable.ExpandedPanicButtonModel;
import com.cybevel.toolkit.model.expandable.ExpandedPrimaModel;
import com.cybevel.toolkit.model.expandable.ExpandedTimeControlModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

/**
 * Implements the presenter's View contract so the presenter can call back into it with the loaded
 * sections, errors and device changes.
 */
public class ConfigurationDialog extends RootFullScreenDialog implements ConfigurationPresenter.View {

  /**
   * Set through ConfigurationDialog_MembersInjector; it must be present before onActivityCreated,
   * which calls setView and start on it.
   */
  @Inject ConfigurationPresenter presenter;
  /**
   * These view fields are filled by ConfigurationDialog_ViewBinding from the inflated layout and
   * set back to null when that binding is unbound.
   */
  @BindView(R.id.expansionPanelInsika) ExpansionPanel expansionPanelInsika;
  @BindView(R.id.expansionPanelPrima) ExpansionPanel expansionPanelPrima;
  @BindView(R.id.expansionPanelTimeControl) ExpansionPanel expansionPanelTimeControl;
  @BindView(R.id.expansionPanelPanicButton) ExpansionPanel expansionPanelPanicButton;
  @BindView(R.id.expansionPanelAmountOptions) ExpansionPanel expansionPanelAmountOptions;
  @BindView(R.id.optionsLayout) View optionsLayout;
  @BindView(R.id.layoutProgress) View layoutProgress;

  /**
   * Taken from the target fragment in onCreateView; the cast requires that fragment to implement
   * OnConnectingDeviceChangedListener.
   */
  private OnConnectingDeviceChangedListener onConnectingDeviceChangedListener;
  /**
   * Each panel model is created in onViewCreated and holds the user input that sendConfiguration
   * collects on save.
   */
  ExpandedTimeControlModel expandedTimeControlModel;
  ExpandedInsikaModel expandedInsikaModel;
  ExpandedPrimaModel expandedPrimaModel;
  ExpandedPanicButtonModel expandedPanicButtonModel;
  ExpandedAmountOptionsModel expandedAmountOptionsModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    setTitle(getString(R.string.configuration_title));
    setLayout(R.layout.dialog_configuration);
    setConfiguration(true);
    // A target fragment that does not implement the listener interface makes this cast throw
    // ClassCastException when the view is created.
    onConnectingDeviceChangedListener = (OnConnectingDeviceChangedListener) getTargetFragment();
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected Presenter getPresenter() {

    return this.presenter;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The view is attached and the presenter started before the file request, so the load result
    // has a view to report to.
    initializePresenter();
    presenter.getConfigurationFile(getFileId());
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Progress stays visible while the configuration loads; only updateView hides it again.
    layoutProgress.setVisibility(View.VISIBLE);
    // Unlike the other models, the Insika model also receives this dialog.
    expandedInsikaModel = new ExpandedInsikaModel(getString(R.string.insika_title), this);
    expansionPanelInsika.build(expandedInsikaModel);
    expandedPrimaModel = new ExpandedPrimaModel(getString(R.string.prima_title));
    expansionPanelPrima.build(expandedPrimaModel);
    expandedTimeControlModel = new ExpandedTimeControlModel(getString(R.string.time_control_title));
    expansionPanelTimeControl.build(expandedTimeControlModel);
    expandedPanicButtonModel =
        new ExpandedPanicButtonModel(getString(R.string.panic_button_title_text));
    expansionPanelPanicButton.build(expandedPanicButtonModel);
    expandedAmountOptionsModel =
        new ExpandedAmountOptionsModel(getString(R.string.amount_options_title_text));
    expansionPanelAmountOptions.build(expandedAmountOptionsModel);
    // The base class runs only after every panel has been built with its model.
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The menu item is consumed even when validation fails. On success the chain starts with the
    // language lookup, and the file is sent only when the currencies step completes.
    if (item.getItemId() == R.id.action_save) {
      if (checkMandatoryFields()) {
        presenter.getTaximeterLanguages();
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Returns true unless Prima is enabled without a company. For example, enabled 1 with companyId
   * -1 shows the mandatory dialog and returns false, enabled 1 with companyId 0 passes, and
   * enabled 0 passes whatever the company.
   */
  public boolean checkMandatoryFields() {
    if (expandedPrimaModel.getUserInput().getEnabled() != 0) {
      if (expandedPrimaModel.getUserInput().getCompanyId() > -1) {
        return true;
      } else {
        showMandatoryFieldsDialog();
        return false;
      }
    } else {
      return true;
    }
  }

  /**
   * Called by the presenter at the end of the languages, flags and currencies chain. It gathers
   * the current input of all five panels, including hidden ones, and hands them to the presenter
   * to send.
   */
  public void sendConfiguration() {
    ConfigurationUserInput configurationUserInput = new ConfigurationUserInput();
    configurationUserInput.setTimeControlUserInput(expandedTimeControlModel.getUserInput());
    configurationUserInput.setInsikaUserInput(expandedInsikaModel.getUserInput());
    configurationUserInput.setPrimaUserInput(expandedPrimaModel.getUserInput());
    configurationUserInput.setPanicButtonUserInput(expandedPanicButtonModel.getPanicButtonUserInput());
    configurationUserInput.setAmountOptionsUserInput(expandedAmountOptionsModel.getAmountOptionsUserInput());
    presenter.sendConfigurationFile(configurationUserInput);
  }

  public void showMandatoryFieldsDialog() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

    alertDialogBuilder.setTitle(getString(R.string.mandatory_dialog_title));
    alertDialogBuilder.setMessage(getString(R.string.mandatory_dialog_message));
    // The empty listener still gives the dialog an OK button, and pressing it only closes the
    // alert so the user can correct the input.
    alertDialogBuilder.setPositiveButton(getString(R.string.mandatory_dialog_ok),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {

          }
        });

    alertDialogBuilder.show();
  }

  /**
   * A false flag uses GONE, so a hidden panel takes no space. The options layout is then revealed
   * and the progress layout hidden.
   */
  public void updateView(boolean showTimeControl, boolean showInsika, boolean showPrima, boolean showPanicButton, boolean showAmountOptions) {
    expansionPanelTimeControl.setVisibility(showTimeControl ? View.VISIBLE : View.GONE);
    expansionPanelInsika.setVisibility(showInsika ? View.VISIBLE : View.GONE);
    expansionPanelPrima.setVisibility(showPrima ? View.VISIBLE : View.GONE);
    expansionPanelPanicButton.setVisibility(showPanicButton ? View.VISIBLE : View.GONE);
    expansionPanelAmountOptions.setVisibility(showAmountOptions ? View.VISIBLE : View.GONE);
    optionsLayout.setVisibility(View.VISIBLE);
    layoutProgress.setVisibility(View.GONE);
  }

  /**
   * The listener is notified before this dialog dismisses itself.
   */
  public void onConnectingDeviceChanged() {
    onConnectingDeviceChangedListener.onConnectingDeviceChanged();
    dismiss();
  }

  /**
   * The presenter calls this when loading the file, any lookup in the save chain, or the send
   * retries fail.
   */
  public void onError() {
    showErrorLoadingConfigurationDialog();
  }

  private void showErrorLoadingConfigurationDialog() {
    AlertDialog.Builder alertDialogBuilder =
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

    alertDialogBuilder.setTitle(getString(R.string.error_loading_configuration_dialog_title));
    alertDialogBuilder.setMessage(getString(R.string.error_saving_configuration_dialog_message));
    // Pressing OK closes this configuration dialog as well, not just the alert.
    alertDialogBuilder.setPositiveButton(
        getString(R.string.error_loading_configuration_dialog_ok),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dismiss();
          }
        });

    alertDialogBuilder.show();
  }

  /**
   * Implemented by the target fragment, which is told when the presenter reports a device change
   * during a save.
   */
  public interface OnConnectingDeviceChangedListener{
    void onConnectingDeviceChanged();
  }
}
