/*
 * Collects three password values and sends them, joined by commas, to ChangePasswordsPresenter,
 * which reports back through showSnackBar. The caller must call setPresenter and create before
 * show: setPresenter links this dialog to the presenter as its view and starts it, create inflates
 * the layout, and show wires the Set button and focuses the first field. Messages go to the owner
 * activity's content view, so they remain visible after the dialog is dismissed.
 */
package com.cybevel.toolkit.features.charger_operations.passwords;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.view.IView;

public class ChangePasswordsDialog extends AlertDialog implements IView {

    private final Activity owner;
    private ChangePasswordsPresenter presenter;

    public ChangePasswordsDialog(Activity owner) {
        super(owner);
        this.owner = owner;
    }

    /**
     * Must run before the Set button is clicked, because the click listener calls presenter
     * directly.
     */
    public void setPresenter(ChangePasswordsPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.start();
    }

    public void create() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_charger_set_taximeter_passwords, null);
        setView(dialogLayout);
        setCancelable(true);

        ButterKnife.bind(this, dialogLayout);
    }

    public void show() {
        super.show();

        // These lookups follow super.show(), which installs the dialog's content; before that,
        // findViewById can return null.
        EditText totalizatorsPassword = (EditText) findViewById(R.id.dialogChargerSetTaximeterPasswordsTotalizatorsPasswordValue);
        EditText offTovacantPassword = (EditText) findViewById(R.id.dialogChargerSetTaximeterPasswordsOffToVacantPasswordValue);
        EditText stopDatePassword = (EditText) findViewById(R.id.dialogChargerSetTaximeterPasswordsStopDatePasswordValue);

        Button btSet = (Button) findViewById(R.id.dialogChargerSetTaximeterPasswordsButtonSetPasswords);

        btSet.setOnClickListener(view -> {
            // With the inputs "12", "34" and an empty third field, this produces "12,34,". An
            // empty field still keeps its position in the list.
            String passwords = totalizatorsPassword.getText().toString() + "," +
                    offTovacantPassword.getText().toString() + "," +
                    stopDatePassword.getText().toString();
            presenter.setTaximeterPasswords(passwords);
            // The dialog closes before the use case reports; its result arrives later through
            // showSnackBar.
            dismiss();
        });

        InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The 100 ms delay lets the dialog window gain focus first; without it, the soft keyboard
        // request may be ignored.
        totalizatorsPassword.postDelayed(() -> {
            totalizatorsPassword.requestFocus();
            imgr.showSoftInput(totalizatorsPassword, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

    }

    public void showSnackBar(@StringRes int msg) {
        // LENGTH_INDEFINITE keeps the message on screen until the Close action is tapped.
        Snackbar snackbar = Snackbar.make(owner.findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getContext().getString(R.string.close_snack_bar), view -> snackbar.dismiss());
        snackbar.setActionTextColor(Color.BLACK);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.corporate_green));
        snackbar.show();
    }
}
