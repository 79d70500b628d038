/*
 * Dialog for reading and replacing a taximeter constant, which can be typed directly or derived
 * from a live pulse count and an entered distance. Calling show() displays nothing itself: it asks
 * the presenter for the current parameters and starts the pulse generator. The presenter's reply
 * arrives in showParameters, which shows the window and wires its controls. While the dialog is
 * open, showPulses fills in the counter from the presenter's stream. The Set button validates the
 * constant, hands it to the presenter and dismisses, and any dismissal stops the pulse counter.
 * The layout that create() sets must be in place before showParameters looks up views in it.
 */
package com.cybevel.toolkit.features.charger_operations.constant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.view.IView;

public class ChangeConstantDialog extends AlertDialog implements IView {

    private static final String TAG = ChangeConstantDialog.class.getSimpleName();
    /**
     * Built in create() through initializeProgresDialog; the null checks in showLoadingParameters
     * and hideLoadingParameters cover calls that arrive before then.
     */
    ProgressDialog progressDialog;
    private ConstantPresenter presenter;
    /**
     * Host Activity; the snackbar and the error dialog attach to it rather than to this dialog, so
     * they can still appear after this dialog is dismissed.
     */
    private final Activity owner;

    public ChangeConstantDialog(Activity owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Registers this dialog as the presenter's view before start() runs. Must be called before
     * show(), which delegates straight to the presenter.
     */
    public void setPresenter(ConstantPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.start();
    }

    @Override
    public void create() {
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_charger_set_constant, null);
        this.setView(view);
        this.setCancelable(true);
        ButterKnife.bind(this, view);

        initializeProgresDialog();

        // Because the dialog is cancelable, this fires for back presses and outside touches as
        // well as for the Set button, and each time it stops the charger's pulse counting.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.stopChargerPulsesCounter();
            }
        });

    }

    @Override
    public void show() {
        // The presenter raises a loading indicator, and the real super.show() happens in
        // showParameters once the parameters arrive, so a failed fetch leaves the dialog hidden.
        // The pulse generator starts at the same time, and showPulses drops any counts that come
        // in before display.
        presenter.askTaximeterParameters();
        presenter.startTaximeterPulsesGenerator();
    }

    public void showParameters(TaximeterParametersModel taximeterParametersModel) {
        // The only call that actually displays the window; the views looked up below are reachable
        // only after it.
        super.show();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        final TextView textViewPulsesCounter = findViewById(R.id.dialog_set_constant_pulses_counter_value);

        final AppCompatEditText editTextDistance = findViewById(R.id.dialog_set_constant_distance_value);
        editTextDistance.setBackground(null);
        // Distance starts as "0", which both calculation guards treat as nothing to compute.
        editTextDistance.setText("0");
        editTextDistance.clearFocus();

        final AppCompatEditText editTextConstant = findViewById(R.id.dialog_set_constant_constant_value);
        // A null model leaves the constant field with the layout's own text.
        if (taximeterParametersModel != null) {
            editTextConstant.setText(Integer.toString(taximeterParametersModel.getConstant()));
        }
        editTextConstant.setBackground(getContext().getResources().getDrawable(R.drawable.edit_text_bottom_border));

        // Watches keys typed into the distance field. Key-down events pass through untouched; key
        // releases are consumed except in the two empty-constant cases below.
        editTextDistance.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                IfacLogger.d(TAG, ">On Key Event!-> keyCode " + keyCode + "\n__> KeyEvent -" + event.getKeyCode());

                // Releasing 0 while the constant holds one character clears the constant, so the 0
                // check below then sees length 0 and passes the release on.
                if ((event.getAction() == KeyEvent.ACTION_UP) &&
                        (keyCode == KeyEvent.KEYCODE_0) && (editTextConstant.length() == 1)) {
                    editTextConstant.setText("");

                }

                // Only key releases are handled
                if (!(event.getAction() == KeyEvent.ACTION_UP)) {
                    return false;
                }

                if ((event.getAction() == KeyEvent.ACTION_UP) &&
                        (keyCode == KeyEvent.KEYCODE_DEL) && (editTextConstant.length() == 0)) {
                    return false;
                }

                if ((event.getAction() == KeyEvent.ACTION_UP) &&
                        (keyCode == KeyEvent.KEYCODE_0) && (editTextConstant.length() == 0)) {
                    return false;
                }

                // Same guard and formula as the calculate button, but here the result is only
                // logged; the constant field is not written.
                if (!(editTextDistance.getText().toString().equals("")) && !(editTextDistance.getText().toString().equals("0")) && !(textViewPulsesCounter.getText().toString().equals(""))) {
                    String pulses_counter_value;
                    if (textViewPulsesCounter.getText().toString().equals("0")) {
                        pulses_counter_value = "1";
                    } else {
                        pulses_counter_value = textViewPulsesCounter.getText().toString();
                    }
                    float distance = Float.parseFloat(editTextDistance.getText().toString());
                    float taximetro = Float.parseFloat(pulses_counter_value);
                    float division = taximetro / distance;
                    String taxiVal = Float.toString(division * 1000);

                    IfacLogger.d(TAG, "> Pulses Counter = " + pulses_counter_value + " _>constant -> " + taxiVal);

                    for (char letter : taxiVal.toCharArray()) {
                        if (letter == '.') {
                            break;
                        }
                    }
                }

                // Returning true consumes the key release, so the field's default handling of it
                // is skipped.
                return true;
            }
        });


        final Button buttonCalculateConstant = findViewById(R.id.buttonCalculateConstant);
        buttonCalculateConstant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or "0" distance, or an empty counter, computes nothing. Other zero forms such
                // as "00" are stopped after parsing below.
                if (!(editTextDistance.getText().toString().equals("")) && !(editTextDistance.getText().toString().equals("0")) && !(textViewPulsesCounter.getText().toString().equals(""))) {
                    String pulses_counter_value;
                    // A counter of "0" becomes "1" so the result is never zero: counter 0 with
                    // distance 2 gives 1 / 2 * 1000 = 500.
                    if (textViewPulsesCounter.getText().toString().equals("0")) {
                        pulses_counter_value = "1";
                    } else {
                        pulses_counter_value = textViewPulsesCounter.getText().toString();
                    }
                    float distance = Float.parseFloat(editTextDistance.getText().toString());
                    if (distance == 0) {
                        return;
                    }
                    float taximetro = Float.parseFloat(pulses_counter_value);
                    // The constant is pulses divided by distance, times 1000; counter 250 with
                    // distance 500 gives 0.5 * 1000 = 500.0.
                    float division = taximetro / distance;
                    String taxiVal = Float.toString(division * 1000);


                    IfacLogger.d(TAG, "> Pulses Counter = " + pulses_counter_value + " _>constant -> " + taxiVal);

                    // Keep only the integer part of the computed constant
                    StringBuilder constanSTrumpate = new StringBuilder();
                    // Float.toString gives "500.0" in that example, and the loop stops at the
                    // point, leaving "500".
                    for (char letter : taxiVal.toCharArray()) {
                        if (letter != '.') {
                            constanSTrumpate.append(letter);
                        } else {
                            break;
                        }
                    }
                    editTextConstant.setText(constanSTrumpate);
                }
            }
        });
        // Hidden at start; only the checked branch of the checkbox listener shows it.
        buttonCalculateConstant.setVisibility(View.GONE);

        Button buttonSetConstant = findViewById(R.id.buttonSetConstant);
        buttonSetConstant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows the blank-value message; otherwise the text must parse to
                // an int within isConstantValid's range, or the incorrect-value message appears.
                if (editTextConstant.getText().length() > 0) {
                    if (isConstantValid(parseConstant(editTextConstant.getText().toString()))) {
                        // The raw text is sent, not the parsed number, so "0750" passes as 750 yet
                        // reaches the presenter with its leading zero.
                        presenter.setTaximeterConstant(editTextConstant.getText().toString());
                        // Dismissing also fires the dismiss listener, which stops the pulse
                        // counter; the success snackbar later shows on the owner Activity.
                        dismiss();
                    } else {
                        final TextView textViewError = findViewById(R.id.dialog_set_constant_error);
                        textViewError.setText(getContext().getString(R.string.dialog_set_constant_constant_error_value_incorrect));
                        textViewError.setTextColor(getContext().getResources().getColor(R.color.md_red_500));
                        // The message turns red, then white after 2000 ms; each failed tap posts
                        // its own reset.
                        textViewError.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textViewError.setTextColor(getContext().getResources().getColor(R.color.white));
                            }
                        }, 2000);
                    }
                } else {
                    final TextView textViewError = findViewById(R.id.dialog_set_constant_error);
                    textViewError.setText(getContext().getString(R.string.dialog_set_constant_constant_error_value_blank));
                    textViewError.setTextColor(getContext().getResources().getColor(R.color.md_red_500));
                    textViewError.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textViewError.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }, 2000);
                }
            }
        });

        CheckBox checkBox = (CheckBox) findViewById(R.id.checkboxSetConstantManually);
        // Checked means computing the constant from distance and pulses, with the constant field
        // locked. Unchecked means typing the constant directly, with distance locked and the
        // calculate button hidden.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IfacLogger.d(TAG, ">OnCHckedChagednded -> " + isChecked);
                if (isChecked) {
                    editTextConstant.setEnabled(false);
                    editTextConstant.setClickable(false);
                    editTextConstant.setBackground(null);
                    editTextConstant.clearFocus();

                    buttonCalculateConstant.setVisibility(View.VISIBLE);

                    editTextDistance.setClickable(true);
                    editTextDistance.setEnabled(true);
                    editTextDistance.setBackground(getContext().getResources().getDrawable(R.drawable.edit_text_bottom_border));
                    // Posted 100 ms later rather than requested at once, so it runs after this
                    // callback has returned.
                    editTextDistance.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imm.showSoftInput(editTextDistance, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 100);

                } else {
                    editTextDistance.setClickable(false);
                    editTextDistance.setEnabled(false);
                    editTextDistance.setBackground(null);
                    editTextDistance.clearFocus();

                    buttonCalculateConstant.setVisibility(View.GONE);

                    editTextConstant.setClickable(true);
                    editTextConstant.setEnabled(true);
                    editTextConstant.setBackground(getContext().getResources().getDrawable(R.drawable.edit_text_bottom_border));
                    editTextConstant.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imm.showSoftInput(editTextConstant, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 100);

                }
            }
        });
        // The listener is already attached, so if the box is checked this runs the unchecked
        // branch. If it is already unchecked, no callback fires and the fields keep the states set
        // by the layout and the lines above.
        checkBox.setChecked(false);

        // Opens the keyboard on the constant field, matching the unchecked mode.
        editTextConstant.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editTextConstant, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

    }

    /**
     * Indefinite length, so the bar stays on the owner's content view until its close action is
     * tapped.
     */
    public void showSnackBar(int messageResId) {
        final Snackbar snackbar = Snackbar.make(owner.findViewById(android.R.id.content),
                messageResId, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(getContext().getString(R.string.close_snack_bar), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.setActionTextColor(Color.BLACK);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.corporate_green));
        snackbar.show();
    }

    private void initializeProgresDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
    }

    /**
     * Opens a separate non-cancelable dialog on the owner Activity; only its accept button closes
     * it.
     */
    public void showError(int resourceId) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(owner, R.style.AlertDialogCustom);
        builder.setTitle(R.string.generic_error_title);
        builder.setMessage(resourceId);

        builder.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);

        builder.create();
        builder.show();
    }

    /**
     * Counts that arrive before showParameters displays the dialog, or after dismissal, are only
     * logged. The null check covers a layout without the counter view.
     */
    public void showPulses(Integer intValue) {
        IfacLogger.d(TAG, "> pulses - " + intValue);
        if (isShowing()) {
            final TextView textViewPulsesCounter = findViewById(R.id.dialog_set_constant_pulses_counter_value);
            if (textViewPulsesCounter != null) {
                textViewPulsesCounter.setText(intValue.toString());
            }
        }
    }

    /**
     * The guard keeps repeated calls from re-showing an indicator that is already visible. The
     * indicator is not cancelable, so only hideLoadingParameters removes it.
     */
    public void showLoadingParameters() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(owner.getString(R.string.obtaining_taximeter_parameters));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void hideLoadingParameters() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Inclusive bounds: 500 and 60000 pass, 499 and 60001 fail.
     */
    private boolean isConstantValid(int constant) {
        return constant >= 500 && constant <= 60000;
    }

    /**
     * Any text that is not a plain int, such as "12.5", "abc" or a value past Integer.MAX_VALUE,
     * yields -1, which isConstantValid rejects.
     */
    private int parseConstant(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

}
