/*
 * Dialog that lets the user type new serial numbers for the connecting device and the taximeter,
 * and then hands them to ChangeSerialNumbersPresenter. setPresenter links both objects and starts
 * the presenter. create inflates the layout and builds the shared progress dialog. show does not
 * display anything by itself: it asks the presenter to load taximeter parameters, and the
 * presenter later calls showDialog to open the real form. A confirmation dialog guards the send
 * button. The single progressDialog is reused for loading, applying and restarting, so each step
 * swaps its title and message.
 */
package com.cybevel.toolkit.features.charger_operations.serial_numbers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.view.IView;

public class ChangeSerialNumbersDialog extends AlertDialog implements IView {

    private final static String TAG = ChangeSerialNumbersDialog.class.getSimpleName();

    /**
     * The owning activity; error dialogs and the loading message are built from it rather than
     * from this dialog's context.
     */
    private final Activity owner;
    private ChangeSerialNumbersPresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Supplies the current serial numbers used as fallbacks and shown as the old values.
     */
    private final Equipment equipment;

    public ChangeSerialNumbersDialog(@NonNull Activity context, Equipment equipment) {
        super(context);
        this.owner = context;
        this.equipment = equipment;
    }

    /**
     * Must run before show, because show calls straight into the presenter.
     */
    public void setPresenter(ChangeSerialNumbersPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.start();
    }

    /**
     * Must run before any progress method, since those use progressDialog, which is only assigned
     * here.
     */
    public void create() {
        View view = getLayoutInflater().inflate(R.layout.dialog_charger_set_serial_numbers, null);
        setView(view);
        setCancelable(true);

        ButterKnife.bind(this, view);

        initializeProgressDialog();
    }

    /**
     * Only starts the parameter load; the dialog appears when the presenter calls showDialog on
     * success, and on failure only an error dialog is shown.
     */
    public void show() {
        presenter.askTaximetersParameters();
    }

    public void showDialog(TaximeterParametersModel taximeterParametersModel) {

        hideProgressDialog();

        super.show();
        // SOFT_INPUT_ADJUST_PAN pans the window so the focused field stays visible above the
        // keyboard.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        TextView textViewConnectingDeviceOldSerialNumber = this.findViewById(R.id.textViewConnectingDeviceOldSerialNumberValue);
        // Always taken from the stored equipment, with zeros stripped, so "000123" is shown as
        // "123".
        String oldConnectingDeviceSerial = removeLeadingZeros(equipment.getConnectingDevice().getSerialNumber());
        textViewConnectingDeviceOldSerialNumber.setText(oldConnectingDeviceSerial);

        TextView textViewTaximeterOldSerialNumber = this.findViewById(R.id.textViewTaximeterOldSerialNumberValue);

        // Prefers the serial read from the taximeter parameters and falls back to the stored
        // equipment value when the model or its serial is null.
        String oldTaximeterSerial = equipment.getTaximeter().getSerialNumber();
        if (taximeterParametersModel != null
                && taximeterParametersModel.getTaximeterSerialNumber() != null) {
            oldTaximeterSerial = taximeterParametersModel.getTaximeterSerialNumber();
        }

        textViewTaximeterOldSerialNumber.setText(removeLeadingZeros(oldTaximeterSerial));

        final EditText editTextSerialNumberConnectingDevice = (EditText) this.findViewById(R.id.editTextSerialNumberConnectingDevice);
        final EditText editTextSerialNumberTaximeter = (EditText) this.findViewById(R.id.editTextSerialNumberTaximeter);

        // Cleared on every call, so nothing typed during an earlier showing remains.
        editTextSerialNumberConnectingDevice.setText("");
        editTextSerialNumberTaximeter.setText("");

        // Final copies so the click lambda can capture them.
        final String oldTaximeterSerialNumber = oldTaximeterSerial;
        final String oldConnectingDeviceSerialNumber = oldConnectingDeviceSerial;
        Button buttonSendSerialNumbersConnectingDevice = (Button) this.findViewById(R.id.buttonSendSerialNumbers);
        buttonSendSerialNumbersConnectingDevice.setOnClickListener(v -> {
            // An empty field keeps the old value, which is the zero-stripped one, so an untouched
            // "000123" is sent as "123".
            String txSerialNumber = oldTaximeterSerialNumber;
            String connectingDeviceDetailSerialNumber = oldConnectingDeviceSerialNumber;
            if (editTextSerialNumberTaximeter != null && editTextSerialNumberTaximeter.getText() != null && editTextSerialNumberTaximeter.getText().toString().isEmpty() == false) {
                txSerialNumber = editTextSerialNumberTaximeter.getText().toString();
            }

            if (editTextSerialNumberConnectingDevice != null && editTextSerialNumberConnectingDevice.getText() != null && editTextSerialNumberConnectingDevice.getText().toString().isEmpty() == false) {
                connectingDeviceDetailSerialNumber = editTextSerialNumberConnectingDevice.getText().toString();
            }

            IfacLogger.d(TAG, "onDetailOptionSetSerialNumbersOption: txSerial=" + txSerialNumber + " connectingDeviceSerial=" + connectingDeviceDetailSerialNumber);

            // Not cancelable, so the user must pick accept or cancel.
            AlertDialog.Builder builderOn = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            builderOn.setTitle(getContext().getString(R.string.device_disconnected_dialog_title));
            builderOn.setMessage(R.string.reconnect_after_reset);
            builderOn.setCancelable(false);

            final String txSerialNumberToSend = txSerialNumber;
            final String connectingDeviceDetailSerialNumberToSend = connectingDeviceDetailSerialNumber;
            // Both dialogs close before the write starts; the presenter then shows the separate
            // progress dialog, which stays visible.
            builderOn.setPositiveButton(getContext().getString(R.string.accept), (dialogInterface, i) -> {
                dismiss();
                dialogInterface.dismiss();
                presenter.setSerialNumbers(txSerialNumberToSend, connectingDeviceDetailSerialNumberToSend);

            });

            // Cancel also closes the serial dialog, and reopening it through show reloads the
            // parameters.
            builderOn.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                dismiss();
                dialogInterface.dismiss();
            });

            builderOn.create();
            builderOn.show();
        });

        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Delayed by 100 ms so focus and the keyboard request run after the dialog shown above has
        // been put on screen; SHOW_IMPLICIT lets the system decline.
        editTextSerialNumberConnectingDevice.postDelayed(() -> {
            editTextSerialNumberConnectingDevice.requestFocus();
            imm.showSoftInput(editTextSerialNumberConnectingDevice, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

    }

    /**
     * The loop stops one character before the end, so an all-zero string keeps one digit: "0000"
     * becomes "0", "007" becomes "7", and "" stays "" because the bound is -1.
     */
    private String removeLeadingZeros(String oldSerial) {
        int index = 0;
        while (index < oldSerial.length() - 1 && oldSerial.charAt(index) == '0') {
            index++;
        }

        return oldSerial.substring(index);
    }

    /**
     * Not cancelable, so the user cannot dismiss it while a device operation runs.
     */
    private void initializeProgressDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialog.setCancelable(false);
    }

    public void showChangingSerialNumbers() {
        progressDialog.setTitle(getContext().getString(R.string.serial_numbers));
        progressDialog.setMessage(getContext().getString(R.string.applying_changes));
        progressDialog.show();
    }


    /**
     * Dismisses only when visible, so it can be called whether or not a step is in progress.
     */
    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Lets the presenter resolve string resources, such as the preferences file name.
     */
    public String getString(int res) {
        return getContext().getString(res);
    }

    /**
     * Reuses the dialog hidden just before, replacing the title and message of the applying step.
     */
    public void showRestartingTaximeter() {
        progressDialog.setTitle(R.string.special_tools_reset_in_progress);
        progressDialog.setMessage(getString(R.string.special_tools_reset_please_wait));
        progressDialog.show();
    }

    /**
     * Hides progress first so the error is not covered; OK closes only the error dialog.
     */
    public void showError(int errorResName) {
        hideProgressDialog();
        AlertDialog.Builder builderError = new AlertDialog.Builder(owner, R.style.AlertDialogCustom);
        builderError.setTitle(R.string.firmware_update_error_dialog_title);
        builderError.setMessage(errorResName);
        builderError.setCancelable(false);
        builderError.setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, which) -> dialog.dismiss());
        builderError.show();
    }

    /**
     * Skipped when the progress dialog is already showing; no title is set, so any title left from
     * an earlier step remains.
     */
    public void showLoadingParameters() {
        if (progressDialog != null && progressDialog.isShowing() == false) {
            progressDialog.setMessage(owner.getString(R.string.obtaining_taximeter_parameters));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
