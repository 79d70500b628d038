/*
 * Shows a full-screen dialog that reads the connected device's configuration and lists each
 * section in its own expansion panel, with a menu action that sends the configuration by e-mail.
 * The lifecycle order matters: onViewCreated shows the progress layout and builds one model per
 * panel, and then onActivityCreated attaches the presenter, prepares the progress dialog, hides
 * all panels and starts the read. The presenter calls back into the public show, hide and e-mail
 * methods. Each show method fills its model and reveals only that panel, so any section missing
 * from the result stays hidden.
 */
package com.cybevel.toolkit.features.check_status.configuration;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.amount_options.AmountOptionsFile;
import com.cybevel.toolkit.domain.model.blocking_masks.BlockingMasksFile;
import com.cybevel.toolkit.domain.model.clock.ClockFile;
import com.cybevel.toolkit.domain.model.connection.ConnectionFile;
import com.cybevel.toolkit.domain.model.insika.InsikaFile;
import com.cybevel.toolkit.domain.model.keyboard.KeyboardFile;
import com.cybevel.toolkit.domain.model.prima.PrimaFile;
import com.cybevel.toolkit.domain.model.time_control.TimeControlFile;
import com.cybevel.toolkit.domain.model.tracking.TrackingFile;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedAmountOptionsModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedBlocksModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedClockModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedConnectionModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedInsikaModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedKeyboardModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedPrimaModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedTimeControlModel;
import com.cybevel.toolkit.features.check_status.configuration.model.ReadExpandedTrackingModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class ReadConfigurationDialog extends RootFullScreenDialog implements IView {

    /**
     * Set by member injection directly on this package-visible field, so it is null until
     * injection has run; getPresenter hands it to the base dialog.
     */
    @Inject
    ReadConfigurationPresenter presenter;

    /**
     * Each panel field is assigned from its id by the view binding before use, and the nine panels
     * pair one-to-one with the nine models below.
     */
    @BindView(R.id.expansionPanelConnection)
    ExpansionPanel expansionPanelConnection;

    @BindView(R.id.expansionPanelPrima)
    ExpansionPanel expansionPanelPrima;

    @BindView(R.id.expansionPanelInsika)
    ExpansionPanel expansionPanelInsika;

    @BindView(R.id.expansionPanelTimeControl)
    ExpansionPanel expansionPanelTimeControl;

    @BindView(R.id.expansionPanelTracking)
    ExpansionPanel expansionPanelTracking;

    @BindView(R.id.expansionPanelClock)
    ExpansionPanel expansionPanelClock;

    @BindView(R.id.expansionPanelKeyboard)
    ExpansionPanel expansionPanelKeyboard;

    @BindView(R.id.expansionPanelBlocks)
    ExpansionPanel expansionPanelBlocks;

    @BindView(R.id.expansionPanelAmountOptions)
    ExpansionPanel expansionPanelAmountOptions;

    /**
     * Made visible by showOptions when a read succeeds.
     */
    @BindView(R.id.optionsLayout)
    View optionsLayout;

    /**
     * Visible from onViewCreated until hideLoading runs on a successful read; a read error does
     * not hide it.
     */
    @BindView(R.id.layoutProgress)
    View layoutProgress;

    /**
     * One model per panel, created in onViewCreated with its title and passed to that panel's
     * build; the show methods later load data into these same instances, so they must exist before
     * the presenter reports a result.
     */
    ReadExpandedConnectionModel readExpandedConnectionModel;
    ReadExpandedPrimaModel readExpandedPrimaModel;
    ReadExpandedInsikaModel readExpandedInsikaModel;
    ReadExpandedTimeControlModel readExpandedTimeControlModel;
    ReadExpandedTrackingModel readExpandedTrackingModel;
    ReadExpandedClockModel readExpandedClockModel;
    ReadExpandedKeyboardModel readExpandedKeyboardModel;
    ReadExpandedBlocksModel readExpandedBlocksModel;
    ReadExpandedAmountOptionsModel readExpandedAmountOptionsModel;

    /**
     * Non-cancelable progress dialog shown while the e-mail is sent; only emailSendSuccess or
     * emailSendError dismisses it.
     */
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title, layout and the configuration flag are set before the base class builds the view,
        // which is why super.onCreateView is called last.
        setTitle(getString(R.string.configuration_title));
        setLayout(R.layout.dialog_read_device_configuration);
        setConfiguration(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /** Initializations **/

        //Initialize presenter
        initializePresenter();
        //Initialize progress dialog
        initializeProgressDialog();
        //Initialize panels
        initializeExpandedPanels();

        // Starts the read only after setView, so the subscriber's callbacks find this dialog; the
        // models and panels are already built because onViewCreated runs before onActivityCreated.
        presenter.readConnectingDeviceConfiguration();

    }

    /**
     * Hides every panel so that only the sections present in the read result become visible
     * through the show methods.
     */
    private void initializeExpandedPanels() {
        expansionPanelConnection.setVisibility(View.GONE);
        expansionPanelPrima.setVisibility(View.GONE);
        expansionPanelInsika.setVisibility(View.GONE);
        expansionPanelTimeControl.setVisibility(View.GONE);
        expansionPanelTracking.setVisibility(View.GONE);
        expansionPanelClock.setVisibility(View.GONE);
        expansionPanelKeyboard.setVisibility(View.GONE);
        expansionPanelBlocks.setVisibility(View.GONE);
        expansionPanelAmountOptions.setVisibility(View.GONE);
    }

    private void initializePresenter() {
        // The view must be set before any use case runs, because the subscribers call back through
        // it.
        presenter.setView(this);
        presenter.start();
    }

    private void initializeProgressDialog() {
        // Uses the e-mail strings for its title and message and is not cancelable, so the user
        // cannot close it while sending.
        pd = new ProgressDialog(getContext(),
                R.style.ProgressDialogCustom);
        pd.setTitle(getString(R.string.debug_sending_email));
        pd.setMessage(getString(R.string.debug_sending_email_wait));
        pd.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before onActivityCreated, so the progress layout is shown and the models exist
        // before the read starts; the bound view fields must already be assigned at this point.
        layoutProgress.setVisibility(View.VISIBLE);
        readExpandedConnectionModel = new ReadExpandedConnectionModel(getString(R.string.connection_title));
        readExpandedPrimaModel = new ReadExpandedPrimaModel(getString(R.string.prima_title));
        readExpandedInsikaModel = new ReadExpandedInsikaModel(getString(R.string.insika_title));
        readExpandedTimeControlModel = new ReadExpandedTimeControlModel(getString(R.string.time_control_title));
        readExpandedTrackingModel = new ReadExpandedTrackingModel(getString(R.string.tracking_title));
        readExpandedClockModel = new ReadExpandedClockModel(getString(R.string.clock_title));
        readExpandedKeyboardModel = new ReadExpandedKeyboardModel(getString(R.string.keyboard_title));
        readExpandedBlocksModel = new ReadExpandedBlocksModel(getString(R.string.blocks_title));
        readExpandedAmountOptionsModel = new ReadExpandedAmountOptionsModel(getString(R.string.amount_options_title_text));

        // Each panel is built once from its model, and later loadInfo calls update the model that
        // is handed over here.
        expansionPanelConnection.build(readExpandedConnectionModel);
        expansionPanelPrima.build(readExpandedPrimaModel);
        expansionPanelInsika.build(readExpandedInsikaModel);
        expansionPanelTimeControl.build(readExpandedTimeControlModel);
        expansionPanelTracking.build(readExpandedTrackingModel);
        expansionPanelClock.build(readExpandedClockModel);
        expansionPanelKeyboard.build(readExpandedKeyboardModel);
        expansionPanelBlocks.build(readExpandedBlocksModel);
        expansionPanelAmountOptions.build(readExpandedAmountOptionsModel);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the base menu's save action and shows the e-mail action; both items must be in the
        // menu, since findItem returns null for a missing id.
        menu.findItem(R.id.action_save).setVisible(false);
        menu.findItem(R.id.action_send_email).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send_email){
            // Shows the blocking progress first and then starts sending; the presenter's
            // subscriber ends the progress through emailSendSuccess or emailSendError. Returning
            // true marks the item as handled.
            pd.show();
            presenter.sendConfigurationByEmail();
            return true;
        }
        // Any other item goes to the base dialog.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called on a successful read to remove the progress layout.
     */
    public void hideLoading() {
        this.layoutProgress.setVisibility(View.GONE);
    }

    public void showOptions() {
        this.optionsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Logs the section, loads it into the panel's model and reveals the panel. The argument must
     * not be null because toString is called on it, and the presenter checks this before calling.
     * The other show methods follow the same pattern for their own section.
     */
    public void showConnection(ConnectionFile connectionFile){
        IfacLogger.d("ReadConfigurationDialog", connectionFile.toString());
        readExpandedConnectionModel.loadInfo(connectionFile);
        expansionPanelConnection.setVisibility(View.VISIBLE);
    }

    public void showPrima(PrimaFile primaFile){
        IfacLogger.d("ReadConfigurationDialog", primaFile.toString());
        readExpandedPrimaModel.loadInfo(primaFile);
        expansionPanelPrima.setVisibility(View.VISIBLE);
    }

    public void showInsika(InsikaFile insikaFile){
        IfacLogger.d("ReadConfigurationDialog", insikaFile.toString());
        readExpandedInsikaModel.loadinfo(insikaFile);
        expansionPanelInsika.setVisibility(View.VISIBLE);
    }

    public void showTimeControl(TimeControlFile timeControlFile){
        IfacLogger.d("ReadConfigurationDialog", timeControlFile.toString());
        readExpandedTimeControlModel.loadInfo(timeControlFile);
        expansionPanelTimeControl.setVisibility(View.VISIBLE);
    }

    public void showTracking(TrackingFile trackingFile){
        IfacLogger.d("ReadConfigurationDialog", trackingFile.toString());
        readExpandedTrackingModel.loadInfo(trackingFile);
        expansionPanelTracking.setVisibility(View.VISIBLE);
    }

    public void showClock(ClockFile clockFile){
        IfacLogger.d("ReadConfigurationDialog", clockFile.toString());
        readExpandedClockModel.loadInfo(clockFile);
        expansionPanelClock.setVisibility(View.VISIBLE);
    }

    public void showKeyboard(KeyboardFile keyboardFile){
        IfacLogger.d("ReadConfigurationDialog", keyboardFile.toString());
        readExpandedKeyboardModel.loadInfo(keyboardFile);
        expansionPanelKeyboard.setVisibility(View.VISIBLE);
    }

    public void showBlockingMasks(BlockingMasksFile blockingMasksFile){
        IfacLogger.d("ReadConfigurationDialog", blockingMasksFile.toString());
        readExpandedBlocksModel.loadInfo(blockingMasksFile);
        expansionPanelBlocks.setVisibility(View.VISIBLE);
    }

    public void showAmountOptions(AmountOptionsFile amountOptionsFile){
        IfacLogger.d("ReadConfigurationDialog", amountOptionsFile.toString());
        readExpandedAmountOptionsModel.loadInfo(amountOptionsFile);
        expansionPanelAmountOptions.setVisibility(View.VISIBLE);
    }

    public void emailSendSuccess(){
        pd.dismiss();
        // Closes the progress dialog, then confirms delivery with an alert that has only a title.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.debug_sending_email_sent));

        // The listener does nothing itself; the alert closes on its own when its button is
        // pressed.
        builder.setPositiveButton(getString(R.string.debug_sending_email_accept),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

        builder.show();
    }

    public void emailSendError(){
        pd.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.debug_sending_email_sent_error_title));

        // The generic error text is shown through a TextView set as the alert's content view, not
        // as a message.
        TextView textView = new TextView(getContext());
        textView.setText(getString(R.string.generic_error));
        builder.setView(textView);

        builder.setPositiveButton(getString(R.string.debug_sending_email_accept),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });

        builder.show();
    }

    public void onReadConfigError() {
        // Built from the activity instead of the context. Pressing the button dismisses this whole
        // dialog, because there is nothing to show without a configuration, and the progress
        // layout is left as it was.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);

        builder.setTitle(getString(R.string.error_loading_configuration_dialog_title));

        builder.setMessage(getString(R.string.error_loading_config));

        builder.setPositiveButton(getString(R.string.error_loading_configuration_dialog_ok),
                (dialog, which) -> {
                    this.dismiss();
                });


        builder.show();
    }
}
