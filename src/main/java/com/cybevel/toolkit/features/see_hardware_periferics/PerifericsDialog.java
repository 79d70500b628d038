/*
 * Shows a connecting device's hardware version and seven peripheral flags as read-only checkboxes,
 * and for some devices lets the user edit and save them. onActivityCreated attaches the presenter
 * and then reads an Equipment from the arguments, and populateList fills the widgets from that
 * equipment's hardware model. Edit enables the checkboxes, and Save asks for confirmation and then
 * sends a new HardwareModel through the presenter, which calls back showLoading and then
 * hideLoading or showSuccess. Missing arguments, equipment or hardware model all end in showError,
 * which closes the dialog once accepted.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import java.util.ArrayList;

import javax.inject.Inject;

public class PerifericsDialog extends RootFullScreenDialog implements IView {
    private static final String TAG = "PerifericsDialog";

    /**
     * Set through PerifericsDialog_MembersInjector, and it must be in place before
     * onActivityCreated uses it.
     */
    @Inject PerifericsPresenter perifericsPresenter;

    @BindView(R.id.loadingLayout) ConstraintLayout loadingLayout;
    @BindView(R.id.contentLayout) LinearLayout contentLayout;
    @BindView(R.id.btnEdit) Button btnEdit;
    @BindView(R.id.editButtonsContainer) LinearLayout editButtonsContainer;
    @BindView(R.id.btnCancel) Button btnCancel;
    @BindView(R.id.btnSave) Button btnSave;


    @BindView(R.id.etHWVersion) TextView etHWVersion;

    @BindView(R.id.cbPrinter) CheckBox cbPrinter;
    @BindView(R.id.cbBluetooth) CheckBox cbBluetooth;
    @BindView(R.id.cbGPS) CheckBox cbGPS;
    @BindView(R.id.cbGSM) CheckBox cbGSM;
    @BindView(R.id.cbSAM) CheckBox cbSAM;
    @BindView(R.id.cbFlash) CheckBox cbFlash;
    @BindView(R.id.cbAccelerometer) CheckBox cbAccelerometer;


    private Equipment equipment;
    private HardwareModel hardwareModel;

    /**
     * Checkboxes toggled by enableAll and disableAll. The list is empty until populateList runs
     * with a non-null hardware model, so before that both loops do nothing.
     */
    private ArrayList<View> views = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.setTitle(getString(R.string.periferics_dialog_title));
        this.setLayout(R.layout.see_periferics_dialog);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Presenter getPresenter() {
        return perifericsPresenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter receives this view before the arguments are read, so it can already call
        // back once an edit is saved.
        initializePresenter();
        retrieveArgs();
    }

    private void initializePresenter() {
        perifericsPresenter.setView(this);
        perifericsPresenter.start();
    }

    private void populateList() {
        // Each call adds the seven checkboxes to views again, so after a cancel or a save they
        // appear more than once; enableAll and disableAll still reach each one.
        if (hardwareModel != null) {
            views.add(cbPrinter);
            views.add(cbBluetooth);
            views.add(cbGPS);
            views.add(cbGSM);
            views.add(cbSAM);
            views.add(cbFlash);
            views.add(cbAccelerometer);

            etHWVersion.setText(String.valueOf(hardwareModel.getVersion()));
            cbPrinter.setChecked(hardwareModel.isHardwarePrinter());
            cbBluetooth.setChecked(hardwareModel.isHardwareBluetooth());
            cbGPS.setChecked(hardwareModel.isHardwareGPS());
            cbGSM.setChecked(hardwareModel.isHardwareGSM());
            cbSAM.setChecked(hardwareModel.isHardwareSAM());
            cbFlash.setChecked(hardwareModel.isHardwareFLASH());
            cbAccelerometer.setChecked(hardwareModel.isHardwareAccelerometer());

            // The widgets always start read-only; only onEditClick enables them.
            disableAll();
            // Editing is only offered for SkyGlass devices with hardware version 8 or lower
            if (equipment == null || equipment.getConnectingDevice() == null || !equipment.getConnectingDevice().isSkyGlass()) {
                btnEdit.setEnabled(false);
                btnEdit.setVisibility(View.GONE);
            } else if (hardwareModel.getVersion() > 8) {
                btnEdit.setEnabled(false);
                btnEdit.setVisibility(View.GONE);
            }
        } else {
            showError();
            IfacLogger.d(TAG, "populateList: null device");
        }
    }

    private void enableAll() {
        for (View view : views) {
            view.setEnabled(true);
            view.setClickable(true);
        }
    }


    private void disableAll() {
        for (View view : views) {
            view.setEnabled(false);
            view.setClickable(false);
        }
    }


    private void retrieveArgs() {
        if (getArguments() != null) {
            // Expects the Equipment stored as a Serializable under "EQUIPMENT_EXTRA"; any other
            // type stored there fails the cast.
            equipment = (Equipment) getArguments().getSerializable("EQUIPMENT_EXTRA");
            if (equipment != null) {
                // A missing connecting device leaves hardwareModel null, which populateList
                // reports as an error.
                hardwareModel = equipment.getConnectingDevice() != null
                        ? equipment.getConnectingDevice().getHardwareModel() : null;
                populateList();
            } else {
                showError();
                IfacLogger.d(TAG, "retrieveArgs: null equipment");
            }
        } else {
            showError();
            IfacLogger.d(TAG, "retrieveArgs: null args");
        }
    }

    /**
     * Posts through runOnUiThread, so callers on any thread can use it.
     */
    public void showLoading() {
        getActivity().runOnUiThread(() -> {
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        });
    }

    public void hideLoading() {
        getActivity().runOnUiThread(() -> {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        });

    }

    public void showSuccess() {
        // Restores read-only widgets from the field hardwareModel, then shows a message whose OK
        // finishes the whole activity, not only this dialog.
        getActivity().runOnUiThread(() -> {
            hideLoading();
            populateList();
            disableAll();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                    R.style.AlertDialogCustom);
            builder.setTitle(R.string.success_loading_tariff_dialog_title);
            builder.setMessage(getString(R.string.periferics_updated));
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.show();
        });
    }

    /**
     * The alert cannot be cancelled, so Accept is the only way out, and it closes both the alert
     * and this dialog. Unlike the loading methods, this runs without runOnUiThread.
     */
    public void showError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AlertDialogCustom);
        builder.setTitle(R.string.generic_error_title);
        builder.setMessage(R.string.generic_error);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.accept, (dialog, which) -> {
            dialog.dismiss();
            this.dismiss();
        });
        builder.show();

        disableAll();
    }

    @OnClick(R.id.btnEdit)
    void onEditClick() {
        enableAll();

        etHWVersion.requestFocus();
        btnEdit.setVisibility(View.GONE);
        editButtonsContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnSave)
    void onSaveClicked() {
        showConfirmationDialog();
    }

    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(R.string.change_periferics_warning);
        builder.setNegativeButton(getString(R.string.close_snack_bar), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositiveButton(getString(R.string.accept),
                (dialog, which) -> saveNewConfig());
        builder.show();
    }

    private void saveNewConfig() {
        // This local hides the field, so the field, and the widgets that populateList later
        // restores from it, keep the model read from the arguments. Only the seven flags are
        // copied; the version is not taken from etHWVersion.
        HardwareModel hardwareModel = new HardwareModel();
        hardwareModel.setHardwarePrinter(cbPrinter.isChecked());
        hardwareModel.setHardwareBluetooth(cbBluetooth.isChecked());
        hardwareModel.setHardwareGPS(cbGPS.isChecked());
        hardwareModel.setHardwareGSM(cbGSM.isChecked());
        hardwareModel.setHardwareSAM(cbSAM.isChecked());
        hardwareModel.setHardwareFLASH(cbFlash.isChecked());
        hardwareModel.setHardwareAccelerometer(cbAccelerometer.isChecked());
        IfacLogger.d(TAG, "onSaveClicked: new hardwareModel -> " + hardwareModel);

        // The edit buttons switch back at once, while the result arrives later through hideLoading
        // or showSuccess.
        perifericsPresenter.sendHardwareModelToTaximeter(hardwareModel);
        btnEdit.setVisibility(View.VISIBLE);
        editButtonsContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.btnCancel)
    void onCancelClicked() {
        // Discards the edits by reloading the checkboxes from the field hardwareModel and
        // disabling them again.
        populateList();
        btnEdit.setVisibility(View.VISIBLE);
        editButtonsContainer.setVisibility(View.GONE);
    }

}
