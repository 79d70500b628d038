/*
 * Screen offering special operations on an Equipment passed in the starting intent. On creation it
 * builds the tariff flash-load dialog and attaches itself to the injected SpecialToolsPresenter,
 * then starts it. Next it creates a non-cancelable progress dialog, asks the presenter which
 * options the connecting device supports and requests the taximeter parameters. The show methods
 * make the matching DetailOption rows visible, and setTaximeterParametersViewModel stores the
 * parameters. Row clicks either call the presenter directly or open dialogs that collect input
 * first. Progress and error dialogs are controlled through the public methods.
 */
package com.cybevel.toolkit.features.special_tools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class SpecialToolsActivity extends RootActivity implements HasSupportFragmentInjector {

    private static final String TAG = "SpecialToolsActivity";

    /**
     * These fields are package-visible because SpecialToolsActivity_MembersInjector assigns them
     * directly. onCreate calls the presenter, so injection must be complete by then.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    SpecialToolsPresenter presenter;

    /**
     * SpecialToolsActivity_ViewBinding assigns these views directly. The show methods only ever
     * make rows visible; nothing here hides them again.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.detailOptionSetSerialNumberOption)
    DetailOption detailOptionSetSerialNumberOption;

    @BindView(R.id.detailOptionCheckTaximeterFirmwareFullVersionOption)
    DetailOption detailOptionCheckFullVersionOption;

    @BindView(R.id.detailOptionSetTaximeterDateOption)
    DetailOption detailOptionSetTaximeterDateOption;

    @BindView(R.id.detailOptionTariffFlashLoad)
    DetailOption detailOptionTariffFlashLoad;

    @BindView(R.id.detailOptionUpdateGSM)
    DetailOption detailOptionUpdateGSM;

    @BindView(R.id.detailSeePeriferics)
    DetailOption detailSeePeriferics;

    private ProgressDialog progressDialog;

    private Equipment equipment;

    /**
     * Stays null until setTaximeterParametersViewModel is called. While it is null, the serial
     * dialog falls back to the equipment's taximeter serial.
     */
    private TaximeterParametersModel taximeterParametersViewModel;

    private String dateAndTime;

    /**
     * Key under which the pickers screen returns its date string in the result intent.
     */
    private final String DATE_AND_TIME = "date_and_time";

    /**
     * Built once in onCreate and reused on every tariff flash-load click, so text typed earlier
     * stays in the field between openings.
     */
    AlertDialog alertDialogTariffFlashLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IfacLogger.d(TAG, " >> onCreate");

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        // Set Toolbar as action bar
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.special_tools_activity_title);

        // The presenter is attached and started here, before checkWhichSpecialToolsAvailable and
        // askForTaximeterParameters call it below.
        initializeAlertDialogTariffFlashLoad();
        initializePresenter();
        initializeProgressDialog();

        Intent intent = getIntent();
        // The intent must carry an Equipment under EQUIPMENT_EXTRA, because
        // checkWhichSpecialToolsAvailable calls getConnectingDevice on it immediately.
        equipment = (Equipment) intent.getSerializableExtra("EQUIPMENT_EXTRA");

        checkWhichSpecialToolsAvailable();
        presenter.askForTaximeterParameters();
    }

    /**
     * Builds the tariff dialog from its own layout. Its button passes the typed number, the
     * connecting device's type number and tariff type, and a fixed name to
     * presenter.tariffFlashLoad.
     */
    private void initializeAlertDialogTariffFlashLoad() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.alert_dialog_tariff_flash_load, null);

        final EditText editTextTariffNumber = view.findViewById(R.id.editTextTariffNumber);
        final Button buttonTariffFlashLoad = view.findViewById(R.id.buttonTariffFlashLoad);

        buttonTariffFlashLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open with the inline error shown; the dialog is
                // dismissed only after a send.
                if (editTextTariffNumber != null && editTextTariffNumber.length() == 0) {
                    editTextTariffNumber.setError(getString(R.string.alert_dialog_tariff_flash_load_error));
                } else {
                    presenter.tariffFlashLoad(editTextTariffNumber.getText().toString(), equipment.getConnectingDevice().getTypeNumber(), "Tariff Name - flashLoad", equipment.getConnectingDevice().getTariffType());
                    alertDialogTariffFlashLoad.dismiss();
                }
            }
        });

        alertDialogBuilder.setView(view);
        alertDialogTariffFlashLoad = alertDialogBuilder.create();
    }

    private void initializePresenter() {
        IfacLogger.d(TAG, " >> initializePresenter()");
        presenter.setView(this);
        presenter.start();
    }

    private void initializeProgressDialog() {
        // Because it cannot be cancelled, back does not close it; only hideProgressDialog,
        // showError and onDestroy dismiss it.
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialog.setCancelable(false);
    }

    private void checkWhichSpecialToolsAvailable() {
        presenter.checkWhichSpecialToolsAvailable(equipment.getConnectingDevice());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_special_tools;
    }

    public void showSetSerialNumberOption() {
        detailOptionSetSerialNumberOption.setVisibility(View.VISIBLE);
    }

    public void showCheckFullVersionOption() {
        detailOptionCheckFullVersionOption.setVisibility(View.VISIBLE);
    }

    public void showSetTaximeterDateOption() {
        detailOptionSetTaximeterDateOption.setVisibility(View.VISIBLE);
    }

    public void setConnectingDeviceDisconnected() {
        Intent i = getSupportParentActivityIntent();

        IfacLogger.d(TAG, " parentt--- " + (i != null ? i : "null"));

    }

    public void showFlashTariffLoad() {
        detailOptionTariffFlashLoad.setVisibility(View.VISIBLE);
    }

    public void showUpdateGSMModem() {
        detailOptionUpdateGSM.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.detailOptionUpdateGSM)
    public void onUpdateGSMClick() {
        presenter.updateGSMModule();
    }

    @OnClick(R.id.detailOptionCheckTaximeterFirmwareFullVersionOption)
    public void onDetailOptionCheckTaximeterFirmwareFullVersionClick() { presenter.checkTaximeterFirmwareFullVersion(); }

    @OnClick(R.id.detailOptionTariffFlashLoad)
    public void onDetailOptionTariffFlashLoad() {
        alertDialogTariffFlashLoad.show();
    }

    /**
     * Opens the serial-number dialog showing the current serials. Empty inputs keep the old
     * values, and presenter.setSerialNumbers runs only after a second confirmation dialog is
     * accepted.
     */
    @OnClick(R.id.detailOptionSetSerialNumberOption)
    public void onDetailOptionSetSerialNumberOptionClick() {
        // Create alert dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.dialog_charger_set_serial_numbers, null);
        alertDialog.setView(view);
        final AlertDialog setSerialNumbersAlertDialog = alertDialog.create();

        // The dialog is shown before its views are looked up, because AlertDialog installs its
        // content only when shown; an earlier findViewById would return null.
        setSerialNumbersAlertDialog.show();

        TextView textViewConnectingDeviceOldSerialValue = setSerialNumbersAlertDialog.findViewById(R.id.textViewConnectingDeviceOldSerialNumberValue);

        // The displayed value is the presenter's zero-stripped form, and that same stripped value
        // is sent if the field is left empty.
        final String connectingDeviceSerialNumber = presenter.removeLeadingZeros(equipment.getConnectingDevice().getSerialNumber());
        textViewConnectingDeviceOldSerialValue.setText(connectingDeviceSerialNumber);

        TextView textViewTaximeterOldSerialValue = setSerialNumbersAlertDialog.findViewById(R.id.textViewTaximeterOldSerialNumberValue);
        final String serialNumber = equipment.getTaximeter().getSerialNumber();
        String finalTaximeterSerialNumber = serialNumber;

        // The serial from the taximeter parameters is preferred when present. Unlike the
        // connecting-device value, this fallback is sent unstripped; only the displayed copy goes
        // through removeLeadingZeros.
        if (taximeterParametersViewModel != null && taximeterParametersViewModel.getTaximeterSerialNumber() != null) {
            finalTaximeterSerialNumber = taximeterParametersViewModel.getTaximeterSerialNumber();
        }
        textViewTaximeterOldSerialValue.setText(presenter.removeLeadingZeros(finalTaximeterSerialNumber));

        final EditText editTextConnectingDeviceSerial = setSerialNumbersAlertDialog.findViewById(R.id.editTextSerialNumberConnectingDevice);
        final EditText editTextTaximeterSerial = setSerialNumbersAlertDialog.findViewById(R.id.editTextSerialNumberTaximeter);

        editTextConnectingDeviceSerial.setText("");
        editTextTaximeterSerial.setText("");

        // The listener below can capture only effectively final locals, so the possibly reassigned
        // value is copied here.
        final String finalTaximeterSerialNumber1 = finalTaximeterSerialNumber;
        Button buttonSendSerialNumbers = setSerialNumbersAlertDialog.findViewById(R.id.buttonSendSerialNumbers);
        buttonSendSerialNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txSerial = finalTaximeterSerialNumber1;
                String connectingDeviceSerial = connectingDeviceSerialNumber;

                if (editTextTaximeterSerial != null && editTextTaximeterSerial.getText() != null &&
                        !editTextTaximeterSerial.getText().toString().isEmpty()) {
                    txSerial = editTextTaximeterSerial.getText().toString();
                }

                if (editTextConnectingDeviceSerial != null && editTextConnectingDeviceSerial.getText() != null &&
                        !editTextConnectingDeviceSerial.getText().toString().isEmpty()) {
                    connectingDeviceSerial = editTextConnectingDeviceSerial.getText().toString();
                }


                IfacLogger.d(TAG, "onDetailOptionSetSerialNumberOptionClick: txSerial=" + txSerial + " connectingDeviceSerial=" + connectingDeviceSerial);

                // Nothing is sent until the user accepts this confirmation. Cancel closes both
                // dialogs and changes nothing.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
                alertDialogBuilder.setTitle(getString(R.string.device_disconnected_dialog_title));
                alertDialogBuilder.setMessage(R.string.reconnect_after_reset);
                alertDialogBuilder.setCancelable(false);

                final String finalTxSerial = txSerial;
                final String finalConnectingDeviceSerial = connectingDeviceSerial;

                alertDialogBuilder.setPositiveButton(getString(R.string.accept), (dialog, id) -> {
                    setSerialNumbersAlertDialog.dismiss();
                    dialog.dismiss();
                    presenter.setSerialNumbers(equipment, finalTxSerial, finalConnectingDeviceSerial);
                });

                alertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                    setSerialNumbersAlertDialog.dismiss();
                    dialog.dismiss();
                });

                alertDialogBuilder.create();
                alertDialogBuilder.show();

            }
        });

        // Show keyboard automatically
        final InputMethodManager imm = (InputMethodManager) setSerialNumbersAlertDialog.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus and the soft keyboard are requested 100 ms later, posted on the field, so the
        // dialog window is in place when showSoftInput runs.
        editTextConnectingDeviceSerial.postDelayed(new Runnable() {
            @Override
            public void run() {
                editTextConnectingDeviceSerial.requestFocus();
                imm.showSoftInput(editTextConnectingDeviceSerial, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    @Override
    protected void onResume() {
        IfacLogger.d(TAG, " >> onResume()");
        super.onResume();
    }

    @Override
    protected void onPause() {
        IfacLogger.d(TAG, " >> onPause()");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        IfacLogger.d(TAG, " >> onDestroy()");
        super.onDestroy();

        // The non-cancelable progress dialog may still be showing. Dismissing it keeps its window
        // from outliving the destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SpecialToolsActivity.class);
    }

    /**
     * The toolbar's up arrow acts like back instead of navigating to a parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reuses the single progress dialog, replacing any earlier title and message.
     */
    public void showResetConnectingDeviceInProgress(String title, String message) {
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showFullFirmwareVersion(String firmwareVersion) {
        Toast.makeText(this, firmwareVersion, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.detailOptionSetTaximeterDateOption)
    public void onClickDetailOptionSetTaximeterDateOption() {
        presenter.goToPickersActivity();
    }

    @OnClick(R.id.detailSeePeriferics)
    void onSeePerifericsClick() {
        presenter.goToPerifericsDialog(equipment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 7: result from the date and time pickers screen
        if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            this.dateAndTime = data.getStringExtra(DATE_AND_TIME);
            Date date = null;

            // The format expects day/month/four-digit year followed directly by hour:minute, with
            // no separator between them, in the default locale and time zone. If parsing fails,
            // the exception is only printed, date stays null, and null is passed to
            // setTaximeterDateAndTime.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyyHH:mm");
            try {
                date = format.parse(this.dateAndTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            presenter.setTaximeterDateAndTime(date);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    public void setTaximeterParametersViewModel(TaximeterParametersModel taximeterParametersViewModel) {
        this.taximeterParametersViewModel = taximeterParametersViewModel;
    }

    public void showChangingSerialNumbers() {
        progressDialog.setTitle(getString(R.string.serial_numbers));
        progressDialog.setMessage(getString(R.string.applying_changes));
        progressDialog.show();
    }

    /**
     * Does nothing when the dialog is not showing, so callers need no check of their own.
     */
    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides any progress dialog first so it does not stay over the error. Every error uses the
     * firmware-update title and button texts.
     */
    public void showError(String text) {
        hideProgressDialog();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(R.string.firmware_update_error_dialog_title);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, id) -> {
            dialog.dismiss();
        });

        alertDialogBuilder.show();
    }
}
