/*
 * Screen that offers maintenance tools for one connected device and passes the user's choices to
 * ToolsActivityPresenter. onCreate reads the ConnectingDevice from the launching intent, hands
 * this view to the presenter, starts it and builds the progress dialog. Once session parameters
 * have loaded, the presenter calls presenterReady, and only then does the activity ask which
 * option rows to show. Clicks on the rows open confirmation or choice dialogs whose buttons call
 * presenter methods. The two result dialogs are built inside runOnUiThread, so the presenter can
 * trigger them from any thread.
 */
package com.cybevel.toolkit.features.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;
import com.cybevel.toolkit.exception.workshop_owned.WorkshopOwnedMessageFactory;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class ToolsActivity extends RootActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.detailOptionEraseFlashMemory) DetailOption detailOptionEraseFlashMemory;
    @BindView(R.id.detailOptionResetShiftControl) DetailOption detailOptionResetShiftControl;
    @BindView(R.id.detailOptionProprietaryDevice) DetailOption detailOptionProprietaryDevice;

    @BindView(R.id.connectingDeviceProgress) View connectingDeviceProgress;

    @Inject ToolsActivityPresenter presenter;

    private ProgressDialog pd;

    /**
     * Device the tools act on, read once in onCreate. It must be non-null before presenterReady
     * runs, because the presenter's availability check calls methods on it without checking for
     * null.
     */
    private ConnectingDevice connectingDevice;
    /**
     * Kept as a field so the Save button's listener, which is created before the dialog exists,
     * can dismiss it. It is replaced each time the dialog is shown.
     */
    private AlertDialog proprietaryDeviceDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns null when the intent has no "connectingDevice" key, and the
        // cast assumes any value stored there is a ConnectingDevice.
        connectingDevice = ((ConnectingDevice) getIntent().getSerializableExtra("connectingDevice"));

        ScreenUtils.tintStatusBar(this, R.color.corporate_green);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.tools_activity_title);

        // The view must be set before start, because the presenter's start-up ends by calling
        // presenterReady on it.
        initializePresenter();
        initializeProgressDialog();
    }

    /**
     * Called back by the presenter only after session parameters are stored, since two of the
     * three option checks read them.
     */
    public void presenterReady() {
        checkWhichToolsAvailable();
    }

    private void checkWhichToolsAvailable() {
        presenter.checkWhichToolsAvailable(connectingDevice);
    }

    public void showEraseFlashMemoryOption() {
        detailOptionEraseFlashMemory.setVisibility(View.VISIBLE);
    }

    public void showResetShiftControlOption() {
        detailOptionResetShiftControl.setVisibility(View.VISIBLE);
    }

    public void hideResetShiftControlOption() {
        detailOptionResetShiftControl.setVisibility(View.GONE);
    }

    public void showProprietaryDeviceOption() {
        detailOptionProprietaryDevice.setVisibility(View.VISIBLE);
    }

    public void hideProprietaryDeviceOption() {
        detailOptionProprietaryDevice.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation before resetting shift control. Only OK calls
     * presenter.resetDateAndHour; Cancel just closes the dialog.
     */
    @OnClick(R.id.detailOptionResetShiftControl)
    public void resetShiftControlClick() {

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(this.getString(R.string.reset_shift_control));
        builder.setMessage(R.string.reset_shift_control_question);

        builder.setPositiveButton(
                this.getString(R.string.alert_dialog_ok), (dialogInterface, i) -> {
                    presenter.resetDateAndHour();
                    dialogInterface.dismiss();
                });

        builder.setNegativeButton(
                this.getString(R.string.configuration_cancel), (dialogInterface, i) ->
                        dialogInterface.dismiss());

        builder.show();
    }

    /**
     * Builds a new dialog from the proprietary_device layout on every call and pre-checks the
     * "enabled" radio when the device reported it is owned by a workshop.
     */
    public void showProprietaryDeviceDialog(boolean ownedByWorkshop) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.proprietary_device, null);

        Button saveProprietaryDevice = (Button) view.findViewById(R.id.buttonSaveProprietaryDevice);
        RadioGroup proprietaryDeviceRadioGroup = (RadioGroup) view.findViewById(R.id.proprietaryDeviceRadioGroup);
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.propietaryDeviceEnabled);

        radioButton.setChecked(ownedByWorkshop);

        saveProprietaryDevice.setOnClickListener((buttonView) -> {

            int isEnabledProprietaryDevice = proprietaryDeviceRadioGroup.getCheckedRadioButtonId();

            // Sends true only when the enabled radio is selected. Any other id sends false,
            // including -1, which getCheckedRadioButtonId returns when nothing is checked.
            presenter.saveProprietaryDeviceToTaximeter(isEnabledProprietaryDevice == R.id.propietaryDeviceEnabled);
            // The field is assigned right after the builder creates the dialog and before the user
            // can press Save, so by then it refers to this dialog.
            if (proprietaryDeviceDialog != null) proprietaryDeviceDialog.dismiss();
        });

        builder.setView(view);
        proprietaryDeviceDialog = builder.create();
        proprietaryDeviceDialog.show();
    }

    /**
     * Shows the outcome of the server notification. On success it uses a fixed title and message;
     * otherwise WorkshopOwnedMessageFactory turns the response's error code into the message.
     */
    public void proprietaryDeviceSaved(WorkshopOwnedDeviceNotifyResponse response) {
        runOnUiThread(() -> {

            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(this, R.style.AlertDialogCustom);

            int message;

            if(response.isSuccess()) {
                message = R.string.proprietary_device_title;
            } else {
                message = R.string.gsm_error;
            }

            builder.setTitle(message);

            String success = getString(R.string.proprietary_device_success);

            builder.setMessage(response.isSuccess()? success
                    : new WorkshopOwnedMessageFactory().create(getContext(), response.getErrorCode()));

            builder.setPositiveButton(
                    this.getString(R.string.alert_dialog_ok), (dialogInterface, i) ->
                            dialogInterface.dismiss());

            builder.show();
        });
    }

    /**
     * Not cancelable, so the user has to press OK to close it.
     */
    public void showProprietaryDeviceError(String error) {
        runOnUiThread(() -> {

            final AlertDialog.Builder builder =
                    new AlertDialog.Builder(this, R.style.AlertDialogCustom);

            builder.setTitle("Error!");

            builder.setMessage(error);
            builder.setCancelable(false);
            builder.setPositiveButton(
                    this.getString(R.string.alert_dialog_ok), (dialogInterface, i) ->
                            dialogInterface.dismiss());

            builder.show();

        });
    }

    /**
     * The spinner shown here is hidden by the presenter's subscriber on both a result and an
     * error.
     */
    @OnClick(R.id.detailOptionProprietaryDevice)
    public void onProprietaryDeviceClick() {
        showLoading();
        presenter.askIfIsProprietaryDevice();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    /**
     * One dialog is reused for every erase run. It is not cancelable, so Back cannot close it
     * while an erase is running.
     */
    private void initializeProgressDialog() {
        pd = new ProgressDialog(this.getContext(), R.style.ProgressDialogCustom);
        pd.setCancelable(false);
    }

    /**
     * Adds no extras, so callers must put the "connectingDevice" extra themselves, because
     * onCreate reads it.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ToolsActivity.class);
        return intent;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_tools;
    }

    /**
     * Returns null; the presenter is wired through initializePresenter instead.
     */
    @Override
    public Presenter getPresenter() {
        return null;
    }

    /**
     * Opened by the presenter before an erase starts and closed by hideEraseFlashMemoryInProgress
     * when the erase succeeds or fails.
     */
    public void showEraseFlashMemoryInProgress(String title, String message) {
        pd.setTitle(title);
        pd.setMessage(message);
        pd.show();
    }

    public void hideEraseFlashMemoryInProgress() {
        pd.dismiss();
    }

    public ConnectingDevice getConnectingDevice() {
        return connectingDevice;
    }

    /**
     * Warns before erasing. Only the accept button starts presenter.eraseFlashMemory; the cancel
     * listener does nothing, and the dialog closes on either button.
     */
    @OnClick(R.id.detailOptionEraseFlashMemory)
    public void onClickDetailOptionEraseFlashMemory() {
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.tools_prima_data_warning_message);
        builder.setPositiveButton(R.string.tools_prima_data_warning_accept,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.eraseFlashMemory();
                    }
                });
        builder.setNegativeButton(R.string.tools_prima_data_warning_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        builder.show();
    }

    public void showLoading() {
        connectingDeviceProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        connectingDeviceProgress.setVisibility(View.GONE);
    }
}
