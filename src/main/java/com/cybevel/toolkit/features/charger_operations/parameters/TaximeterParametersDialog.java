/*
 * Shows a form for the taximeter parameters, loads the current values through the presenter and
 * sends edited values back. setPresenter links and starts the presenter. create inflates the
 * layout and builds the progress spinner. show only asks the presenter to fetch; the dialog
 * becomes visible when the presenter passes the loaded model to showParameters. showParameters
 * turns each integer code in the model into a checked radio button and installs the send handler,
 * which validates the trigger, turns the checked buttons back into the same codes, hands a new
 * model to the presenter and dismisses. Results and errors come back as a snackbar on the owner
 * activity or as separate alert dialogs.
 */
package com.cybevel.toolkit.features.charger_operations.parameters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.radio_grid_group.RadioGridGroup;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.view.IView;

public class TaximeterParametersDialog extends AlertDialog implements IView {

    private static final String TAG = TaximeterParametersDialog.class.getSimpleName();
    /**
     * The owning activity: alert dialogs and the snackbar are built on it rather than on this
     * dialog.
     */
    private final Activity owner;
    /**
     * Created in create(), and null until then; showLoadingParameters and hideLoadingParameters
     * check for null.
     */
    ProgressDialog progressDialog;
    private TaximeterParametersPresenter presenter;
    /**
     * Assigned only inside the send handler, just before IsAnyFieldEmpty dereferences it.
     */
    RadioGroup radioGroupPulseGenerator;
    /**
     * Both pulse-generator buttons are looked up in showParameters and read later by the send
     * handler.
     */
    RadioButton radioButtonAnalogical;
    RadioButton radioButtonCAN;
    /**
     * These groups are assigned in showParameters, and IsAnyFieldEmpty and the send handler
     * dereference them, so they hold views only after parameters have been shown.
     */
    RadioGridGroup radioGridGroupPullUps;
    RadioGridGroup radioGridGroupRoofLight;
    RadioGridGroup radioGroupPrinter;
    RadioGridGroup radioGridGroupTransmissions;
    private final AppCacheRepository appCacheRepository;

    /**
     * Keeps the activity separately because the alerts and the snackbar need it; no view is
     * inflated until create().
     */
    public TaximeterParametersDialog(Activity context, AppCacheRepository appCacheRepositoryT) {
        super(context);
        this.owner = context;
        this.appCacheRepository = appCacheRepositoryT;
    }

    /**
     * Must be called before show, which goes straight to the presenter. The dialog is registered
     * as the presenter's view before start, so anything start triggers can already reach it.
     */
    public void setPresenter(TaximeterParametersPresenter presenter) {
        this.presenter = presenter;
        presenter.setView(this);
        this.presenter.start();
    }

    @Override
    public void create() {
        // Must run before the dialog is first shown, because AlertDialog needs setView in place
        // before it builds its content, and the progress dialog made below is what
        // showLoadingParameters uses.
        View view = getLayoutInflater().inflate(R.layout.dialog_charger_taximeter_parameters, null);
        setView(view);
        setCancelable(true);
        ButterKnife.bind(this, view);

        initializeProgresDialog();
    }

    @Override
    public void show() {
        // super.show() is not called here: the dialog becomes visible only when the presenter
        // answers with showParameters, so if loading fails it never appears and only the error
        // alert does.
        presenter.askTaximeterParameters();
    }

    /**
     * Called by the presenter with the loaded model; a repeated call re-applies a new model to the
     * same views.
     */
    public void showParameters(final TaximeterParametersModel taximeterParametersModel) {
        // Showing first installs the inflated content in the window; the findViewById lookups
        // below depend on that.
        super.show();

        // The adapter roof-light button with the TL80Adapter id is forced visible only for
        // development or test sessions; other users keep the visibility the layout gives it.
        if (appCacheRepository.getUserSession().isDevelopmentUser() || appCacheRepository.getUserSession().isTestUser())
            findViewById(R.id.taximeterParametersRadioGroupRoofLightTL80Adapter).setVisibility(View.VISIBLE);

        // The constant is not editable here; it is sent back unchanged
        final int CONSTANT = taximeterParametersModel.getConstant();
        // The trigger text and the pull-up, roof-light and transmission buttons are reset first,
        // so a repeated call does not keep checks left from an earlier model.
        EditText editTextTrigger = findViewById(R.id.taximeterParametersEditTextTriggerValue);
        editTextTrigger.setText("");
        editTextTrigger.setSelection(editTextTrigger.length());
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsNone)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsBoth)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsPullUp)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsPullDown)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightParallelTX80)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightParallelWithoutVerify)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightSaludesSerial)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightTl70)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightCanAdapter)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightTL80Adapter)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsNone)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsBT40)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsTL70)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsBluetooth)).setChecked(false);
        ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsTD30)).setChecked(false);
        // Kept in fields because the send handler reads their checked state later.
        radioButtonCAN = findViewById(R.id.taximeterParametersRadioGroupPulseGeneratorCanCia447);
        radioButtonAnalogical = findViewById(R.id.taximeterParametersRadioGroupPulseGeneratorAnalogical);

        // Only code 0 selects the analog button; any other value, for example 2, checks CAN, and a
        // later send writes it back as 1.
        if (taximeterParametersModel.getPulseGenerator() == 0) {

            radioButtonAnalogical.setChecked(true);
        } else {

            radioButtonCAN.setChecked(true);
        }
        radioGridGroupPullUps = findViewById(R.id.taximeterParametersRadioGroupPullUps);

        // Pull-up codes are 0 none, 1 pull-up, 2 pull-down and 3 both; the send switch inverts
        // this table. Any other code checks nothing in this group.
        int mValue = taximeterParametersModel.getPullUps();

        if (mValue == 0) {

            // The group's checked id is set as well as the button, because the send handler reads
            // the selection through getCheckedRadioButtonId.
            radioGridGroupPullUps.setCheckedId(R.id.taximeterParametersRadioGroupPullUpsNone);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsNone)).setChecked(true);
        } else if (mValue == 3) {

            radioGridGroupPullUps.setCheckedId(R.id.taximeterParametersRadioGroupPullUpsBoth);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsBoth)).setChecked(true);
        } else if (mValue == 1) {

            radioGridGroupPullUps.setCheckedId(R.id.taximeterParametersRadioGroupPullUpsPullUp);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsPullUp)).setChecked(true);
        } else if (mValue == 2) {

            radioGridGroupPullUps.setCheckedId(R.id.taximeterParametersRadioGroupPullUpsPullDown);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPullUpsPullDown)).setChecked(true);
        }
        EditText chargerEditTextTriggerValue = findViewById(R.id.taximeterParametersEditTextTriggerValue);
        // The trigger is shown as plain decimal text, with the cursor at its end; the send handler
        // parses this same field.
        chargerEditTextTriggerValue.setText(Integer.toString(taximeterParametersModel.getTrigger()));
        chargerEditTextTriggerValue.setSelection(chargerEditTextTriggerValue.length());
        radioGridGroupRoofLight = findViewById(R.id.taximeterParametersRadioGroupRoofLight);
        // Roof-light codes 0, 1, 2, 4, 5 and 6 map onto the six buttons in branch order; 3 or any
        // other unlisted code checks nothing.
        int mValue2 = taximeterParametersModel.getRoofLight();

        if (mValue2 == 0) {
            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightParallelTX80);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightParallelTX80)).setChecked(true);
        } else if (mValue2 == 1) {

            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightParallelWithoutVerify);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightParallelWithoutVerify)).setChecked(true);
        } else if (mValue2 == 2) {

            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightSaludesSerial);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightSaludesSerial)).setChecked(true);
        } else if (mValue2 == 4) {

            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightTl70);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightTl70)).setChecked(true);
        } else if (mValue2 == 5) {

            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightCanAdapter);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightCanAdapter)).setChecked(true);
        } else if (mValue2 == 6) {

            radioGridGroupRoofLight.setCheckedId(R.id.taximeterParametersRadioGroupRoofLightTL80Adapter);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupRoofLightTL80Adapter)).setChecked(true);
        }
        radioGroupPrinter = findViewById(R.id.taximeterParametersRadioGroupPrinter);
        // Printer codes are 0 none and 1 integrated, with 2, 3 and 4 for the other three buttons;
        // the send switch inverts exactly this table.
        int mValue3 = taximeterParametersModel.getPrinter();

        if (mValue3 == 0) {

            radioGroupPrinter.setCheckedId(R.id.taximeterParametersRadioGroupPrinterNone);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPrinterNone)).setChecked(true);
        } else if (mValue3 == 2) {

            radioGroupPrinter.setCheckedId(R.id.taximeterParametersRadioGroupPrinterIr32);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPrinterIr32)).setChecked(true);
        } else if (mValue3 == 1) {

            radioGroupPrinter.setCheckedId(R.id.taximeterParametersRadioGroupPrinterIntegrated);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPrinterIntegrated)).setChecked(true);
        } else if (mValue3 == 3) {

            radioGroupPrinter.setCheckedId(R.id.taximeterParametersRadioGroupPrinterKashino);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPrinterKashino)).setChecked(true);
        } else if (mValue3 == 4) {

            radioGroupPrinter.setCheckedId(R.id.taximeterParametersRadioGroupPrinterOptronic);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupPrinterOptronic)).setChecked(true);
        }
        radioGridGroupTransmissions = findViewById(R.id.taximeterParametersRadioGroupTransmissions);
        // Transmission codes are 0 none and 1 Bluetooth, with 2, 3 and 4 for the other three
        // buttons; the send switch maps them back the same way.
        int mValue4 = taximeterParametersModel.getTransmmissionsType();

        if (mValue4 == 0) {

            radioGridGroupTransmissions.setCheckedId(R.id.taximeterParametersRadioGroupTransmissionsNone);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsNone)).setChecked(true);
        } else if (mValue4 == 3) {

            radioGridGroupTransmissions.setCheckedId(R.id.taximeterParametersRadioGroupTransmissionsBT40);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsBT40)).setChecked(true);
        } else if (mValue4 == 2) {

            radioGridGroupTransmissions.setCheckedId(R.id.taximeterParametersRadioGroupTransmissionsTL70);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsTL70)).setChecked(true);
        } else if (mValue4 == 1) {

            radioGridGroupTransmissions.setCheckedId(R.id.taximeterParametersRadioGroupTransmissionsBluetooth);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsBluetooth)).setChecked(true);
        } else if (mValue4 == 4) {

            radioGridGroupTransmissions.setCheckedId(R.id.taximeterParametersRadioGroupTransmissionsTD30);
            ((RadioButton) findViewById(R.id.taximeterParametersRadioGroupTransmissionsTD30)).setChecked(true);
        }

        Button button = findViewById(R.id.buttonSendTaximeterParameters);
        // Each call to showParameters replaces the previous listener, and the new one captures
        // CONSTANT from that call's model.
        button.setOnClickListener(v -> {
            // Validation order: empty text gives the blank error. Text that is not an integer or
            // is beyond int range parses to -1 and, like 499 or 2001, gets the out-of-bounds
            // error. Only values from 500 to 2000 inclusive go on.
            EditText value = findViewById(R.id.taximeterParametersEditTextTriggerValue);

            // The trigger value must lie between 500 and 2000
            if (value.length() > 0 && parseTriggerValue(value.getText().toString()) <= 2000 && parseTriggerValue(value.getText().toString()) >= 500) {
                TaximeterParametersModel modelR;
                modelR = new TaximeterParametersModel();

                // Has to be looked up before IsAnyFieldEmpty, which dereferences it.
                radioGroupPulseGenerator = findViewById(R.id.taximeterParametersRadioGroupPulseGenerator);
                //radioGridGroupPullUps is cargado arriba
                radioGroupPrinter = findViewById(R.id.taximeterParametersRadioGroupPrinter);

                // If any of the five groups has no checked button, nothing is sent and the
                // empty-field alert is shown instead.
                if (!IsAnyFieldEmpty()) {
                    if (radioButtonCAN.isChecked()) {

                        modelR.setPulseGenerator(1);

                    } else if (radioButtonAnalogical.isChecked()) {

                        modelR.setPulseGenerator(0);
                    }
                    // Pull-ups start at 0, so an unmatched checked id still sends 0; roof light,
                    // printer and transmission get no such default here.
                    modelR.setPullUps(0);
                    int selectedId = radioGridGroupPullUps.getCheckedRadioButtonId();  //"taximeterParametersRadioGroupPullUps"
                    switch (selectedId) {

                        case R.id.taximeterParametersRadioGroupPullUpsNone:
                            modelR.setPullUps(0);
                            break;

                        case R.id.taximeterParametersRadioGroupPullUpsBoth:
                            modelR.setPullUps(3);
                            break;

                        case R.id.taximeterParametersRadioGroupPullUpsPullDown:
                            modelR.setPullUps(2);
                            break;

                        case R.id.taximeterParametersRadioGroupPullUpsPullUp:
                            modelR.setPullUps(1);
                            break;
                    }

                    // parseInt cannot throw here: the outer check has already parsed this text as
                    // an integer from 500 to 2000.
                    modelR.setTrigger(Integer.parseInt(value.getText().toString()));

                    int selectedId2 = radioGridGroupRoofLight.getCheckedRadioButtonId(); //"taximeterParametersRadioGroupRoofLight"
                    switch (selectedId2) {

                        case R.id.taximeterParametersRadioGroupRoofLightParallelTX80:
                            modelR.setRoofLight(0);
                            break;
                        case R.id.taximeterParametersRadioGroupRoofLightParallelWithoutVerify:
                            modelR.setRoofLight(1);
                            break;
                        case R.id.taximeterParametersRadioGroupRoofLightSaludesSerial:
                            modelR.setRoofLight(2);
                            break;
                        case R.id.taximeterParametersRadioGroupRoofLightTl70:
                            modelR.setRoofLight(4);
                            break;
                        case R.id.taximeterParametersRadioGroupRoofLightCanAdapter:
                            modelR.setRoofLight(5);
                            break;
                        case R.id.taximeterParametersRadioGroupRoofLightTL80Adapter:
                            modelR.setRoofLight(6);
                            break;
                    }

                    int selectedId3 = radioGroupPrinter.getCheckedRadioButtonId(); //"taximeterParametersRadioGroupPrinter"
                    switch (selectedId3) {

                        case R.id.taximeterParametersRadioGroupPrinterNone:
                            modelR.setPrinter(0);
                            break;

                        case R.id.taximeterParametersRadioGroupPrinterIntegrated:
                            modelR.setPrinter(1);
                            break;

                        case R.id.taximeterParametersRadioGroupPrinterIr32:
                            modelR.setPrinter(2);
                            break;

                        case R.id.taximeterParametersRadioGroupPrinterOptronic:
                            modelR.setPrinter(4);
                            break;

                        case R.id.taximeterParametersRadioGroupPrinterKashino:
                            modelR.setPrinter(3);
                            break;
                    }

                    int Tvalue = radioGridGroupTransmissions.getCheckedRadioButtonId();
                    switch (Tvalue) {

                        case R.id.taximeterParametersRadioGroupTransmissionsNone:
                            modelR.setTransmmissionsType(0);
                            break;

                        case R.id.taximeterParametersRadioGroupTransmissionsTL70:
                            modelR.setTransmmissionsType(2);
                            break;

                        case R.id.taximeterParametersRadioGroupTransmissionsBluetooth:
                            modelR.setTransmmissionsType(1);
                            break;

                        case R.id.taximeterParametersRadioGroupTransmissionsTD30:
                            modelR.setTransmmissionsType(4);
                            break;

                        case R.id.taximeterParametersRadioGroupTransmissionsBT40:
                            modelR.setTransmmissionsType(3);
                            break;
                    }

                    modelR.setConstant(CONSTANT);

                    // The dialog closes right after the request is handed off; the result comes
                    // back later through the presenter as a snackbar on the activity or an error
                    // alert.
                    presenter.sendTaximeterParameters(modelR);

                    dismiss();
                } else {  // Cuando algun valor no esta en la vista envio la pregunta

                    // Closing that alert also dismisses this dialog, which discards the edits.
                    createEmptyFieldDialog();
                }

                // Logged after either branch of the empty-field check, but not when the trigger
                // fails validation.
                IfacLogger.d(TAG, "onClick: ");
            } else if (value.length() == 0) {

                // setError marks the field and leaves the dialog open for correction.
                value.setError(getContext().getResources().getString(R.string.taximeter_parameters_trigger_blank_error));
            } else {

                value.setError(getContext().getResources().getString(R.string.taximeter_parameters_trigger_out_of_bounds));
            }
        });
    }

    /**
     * For a standard RadioGroup with no selection, getCheckedRadioButtonId returns -1 and
     * findViewById(-1) finds no view, so that group counts as empty. All five fields must already
     * be assigned, which holds inside the send handler after showParameters.
     */
    private boolean IsAnyFieldEmpty() {

        return (findViewById(radioGroupPulseGenerator.getCheckedRadioButtonId()) == null ||
                findViewById(radioGridGroupPullUps.getCheckedRadioButtonId()) == null ||
                findViewById(radioGridGroupRoofLight.getCheckedRadioButtonId()) == null ||
                findViewById(radioGroupPrinter.getCheckedRadioButtonId()) == null ||
                findViewById(radioGridGroupTransmissions.getCheckedRadioButtonId()) == null);
    }

    /**
     * Not cancellable, so its close button is the only way out, and that button dismisses both the
     * alert and this dialog.
     */
    private void createEmptyFieldDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(owner, R.style.AlertDialogCustom);
        builder.setTitle(R.string.dialog_parameters_empty_fields_title);
        builder.setMessage(R.string.dialog_parameters_empty_fields_message);

        builder.setNegativeButton(R.string.dialog_parameters_empty_fields_close, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                TaximeterParametersDialog.this.dismiss();
            }
        });

        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Anchored to the owner activity's content view because the send path dismisses this dialog
     * before the result arrives. LENGTH_INDEFINITE keeps it on screen until its close action is
     * tapped.
     */
    public void showSnackBar(int message) {
        Snackbar snackbar = Snackbar
                .make(owner.findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getContext().getString(R.string.close_snack_bar), view -> snackbar.dismiss());
        snackbar.setActionTextColor(Color.BLACK);

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.corporate_green));

        snackbar.show();
    }

    /**
     * Called from create(); showLoadingParameters sets the message later.
     */
    private void initializeProgresDialog() {

        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialog.setCancelable(false);
    }

    /**
     * The showing check stops repeated calls from stacking. Before create() the progress dialog is
     * null, so no spinner appears.
     */
    public void showLoadingParameters() {

        if (progressDialog != null && !progressDialog.isShowing()) {

            progressDialog.setMessage(owner.getString(R.string.obtaining_taximeter_parameters));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the spinner is absent or already hidden, so the presenter can call it on
     * every result.
     */
    public void hideLoadingParameters() {

        if (progressDialog != null && progressDialog.isShowing()) {

            progressDialog.dismiss();
        }
    }

    /**
     * Built on the owner activity, so it can appear after this dialog is dismissed. Because it is
     * not cancellable, it closes only through its accept button.
     */
    public void showError(int stringId) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(owner, R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle(R.string.generic_error_title);
        alertDialogBuilder
                .setMessage(stringId)
                .setPositiveButton(R.string.accept, (dialog, which) -> dialog.dismiss());

        alertDialogBuilder
                .setCancelable(false)
                .create();

        alertDialogBuilder.show();
    }

    /**
     * Returns -1 for anything Integer.parseInt rejects, such as "12a" or "3000000000". Because -1
     * is below the 500 minimum, the caller reports such text as out of bounds.
     */
    private int parseTriggerValue(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
