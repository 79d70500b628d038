/*
 * Lets the user choose one of three repair actions with radio buttons and runs the chosen one
 * through RepairPresenter when OK is pressed. The call order matches ChangePasswordsDialog:
 * setPresenter links and starts the presenter, create inflates the layout, and show wires the
 * controls. The presenter answers with repairComplete or repairError; both close the dialog and
 * show a result message on the owner activity.
 */
package com.cybevel.toolkit.features.charger_operations.repairs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.radio_grid_group.RadioGridGroup;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsDialog;
import com.cybevel.toolkit.view.IView;

public class RepairsDialog extends AlertDialog implements IView {

    private static final String TAG = ChangePasswordsDialog.class.getSimpleName();

    private final Activity owner;
    private RepairPresenter presenter;

    public RepairsDialog(Activity owner) {
        super(owner);
        this.owner = owner;
    }

    public void setPresenter(RepairPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
        this.presenter.start();
    }

    public void create() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.repair_taximeter, null);
        setView(dialogLayout);
        setCancelable(true);

        ButterKnife.bind(this, dialogLayout);
    }

    public void show() {
        super.show();
        Button okButton = findViewById(R.id.dialogRepairTaximeterOkButton);
        RadioGridGroup radioGridGroup = (RadioGridGroup) findViewById(R.id.repairRadioGridGroup);
        // If the layout lacks either view, OK gets no listener and only a log line is written.
        if (radioGridGroup != null && okButton != null) {
            // Preselecting Repair means that pressing OK right away runs repair.
            radioGridGroup.check(R.id.rbRepair);
            
            // OK does not dismiss the dialog, which stays open until the presenter calls
            // repairComplete or repairError. A checked id matching none of the cases does nothing.
            okButton.setOnClickListener(view -> {
                switch (radioGridGroup.getCheckedRadioButtonId()) {
                    case R.id.rbRepair:
                        presenter.repair();
                        break;
                    case R.id.rbDeleteScreenChanges:
                        presenter.deleteScreenChanges();
                        break;
                    case R.id.rbDeleteProgramAndTariffChanges:
                        presenter.deleteProgramAndTariffChanges();
                        break;
                }
            });
            
        } else {
            IfacLogger.d(TAG, "onRepairTaximeterClick: NULL");
        }
    }

    /**
     * The snackbar is attached to the owner's content view, so it stays visible after the dialog
     * is dismissed.
     */
    public void repairComplete() {
        dismiss();
        showSnackBar(R.string.repair_success);
    }

    public void repairError() {
        dismiss();
        showSnackBar(R.string.repair_error);
    }

    public void showSnackBar(@StringRes int msg) {
        // LENGTH_INDEFINITE keeps the result on screen until the Close action is tapped.
        Snackbar snackbar = Snackbar.make(owner.findViewById(android.R.id.content), msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getContext().getString(R.string.close_snack_bar), view -> snackbar.dismiss());
        snackbar.setActionTextColor(Color.BLACK);
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.corporate_green));
        snackbar.show();
    }
}
