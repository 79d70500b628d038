/*
 * Full-screen dialog that shows a device's pending firmware update, starts it and reports its
 * progress and outcome. onActivityCreated wires up the presenter, reads the
 * FirmwareUpdateInformation argument and fills the version and message views. The update button
 * then sends the chosen update type to the presenter, which reports back through the public on…
 * and show… methods. Those callbacks share the isUpdating flag, which gates dismiss so the dialog
 * is not closed while a transfer runs. Confirming a finished update either finishes the host
 * activity or asks the presenter to open the device detail screen.
 */
package com.cybevel.toolkit.features.firmware_update;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.event.TSEUpdateProgress;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Presenter;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class FirmwareUpdateDialog extends RootFullScreenDialog implements IView {

    @BindView(R.id.layoutInfo)
    View layoutInfo;
    @BindView(R.id.layoutProgress)
    View layoutProgress;
    @BindView(R.id.apkUpdateTitle)
    TextView title;
    @BindView(R.id.apkUpdateMessage)
    TextView message;
    @BindView(R.id.buttonUpdate)
    Button buttonUpdate;
    @BindView(R.id.percentageText)
    TextView percentageText;
    @BindView(R.id.updatingMessageText)
    TextView updatingMessageText;
    @BindView(R.id.updatingProgress)
    ProgressBar updatingProgress;

    @BindView(R.id.tvCurrentVersion)
    TextView tvCurrentVersion;

    @BindView(R.id.tvNewVersion)
    TextView tvNewVersion;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @Inject
    FirmwareUpdatePresenter presenter;
    /**
     * Host listeners for restart and completion events; neither is assigned in this class, so each
     * use checks for null first.
     */
    ConnectingDeviceDetailPresenter.View txmListener;
    UpdateTK10Presenter.View tk10Listener;

    /**
     * Set by onUpdateStarted and cleared by the error and reset paths; while it is true, dismiss
     * does nothing.
     */
    private boolean isUpdating;
    /**
     * Spinner for the seal check; it stays null until onActivityCreated, so show and hide calls
     * made earlier are skipped.
     */
    private ProgressDialog progressDialog;

    /**
     * Read from the arguments bundle; when it is null, fillViews shows the device-information
     * error alert instead of filling the views.
     */
    private FirmwareUpdateInformation firmwareUpdateInformation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle(getString(R.string.firmware_update_title));
        setLayout(R.layout.dialog_firmware_update);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: fillViews needs the information read by retrieveArguments, and
        // showCheckingSeal and hideCheckingSeal only act once initializeProgresDialog has run.
        initializePresenter();
        IfacLogger.d("firmwareUpdateDialog", " >> ACTIVITY CREATE");
        retrieveArguments();
        fillViews();
        initializeProgresDialog();
    }

    /**
     * Decides which version views to show and what they say. In bootloader with new version text
     * "2.1", the current view shows the bootloader string, followed by the arrow and "2.1";
     * without that text, only the bootloader label appears. Outside bootloader, a missing text
     * falls back to the unknown-version string. If the current and new version codes are equal,
     * all three views are hidden, although their text is still set.
     */
    private void fillViews() {
        if (firmwareUpdateInformation != null) {
            if (firmwareUpdateInformation.isInBootloader()) {
                title.setText(R.string.firmware_update_firmware_update_required);
                title.setTextColor(Color.RED);
            }

            // Everything starts hidden, and each branch below shows again only what applies to it.
            tvCurrentVersion.setVisibility(View.GONE);
            tvNewVersion.setVisibility(View.GONE);
            ivArrow.setVisibility(View.GONE);

            String newVersion = "";
            String currentVersion = "";
            if (firmwareUpdateInformation.isInBootloader()) {
                tvCurrentVersion.setVisibility(View.VISIBLE);
                currentVersion = getString(R.string.bootloader);
                if (firmwareUpdateInformation.hasNewVersionText()){
                    tvNewVersion.setVisibility(View.VISIBLE);
                    ivArrow.setVisibility(View.VISIBLE);
                    newVersion = firmwareUpdateInformation.getNewVersion();
                }

            } else {
                tvNewVersion.setVisibility(View.VISIBLE);
                tvCurrentVersion.setVisibility(View.VISIBLE);
                ivArrow.setVisibility(View.VISIBLE);
                if (firmwareUpdateInformation.hasCurrentVersionText()){
                    currentVersion = firmwareUpdateInformation.getCurrentVersion();
                } else {
                    currentVersion = getString(R.string.unknown_version);
                }
                if (firmwareUpdateInformation.hasNewVersionText()){
                    newVersion = firmwareUpdateInformation.getNewVersion();
                } else {
                    newVersion = getString(R.string.unknown_version);
                }
                if (firmwareUpdateInformation.getCurrentVersionCode() == firmwareUpdateInformation.getNewVersionCode()) {
                    tvNewVersion.setVisibility(View.GONE);
                    tvCurrentVersion.setVisibility(View.GONE);
                    ivArrow.setVisibility(View.GONE);
                }
            }
            tvNewVersion.setText(newVersion);
            tvCurrentVersion.setText(currentVersion);

            // Update types: 1 taximeter, 2 connecting device, 3 TK10, 4 TSE
            switch (firmwareUpdateInformation.getUpdateType()) {
                case 1:
                    // With no equipment, the layout's default message stays in place.
                    if (firmwareUpdateInformation.getEquipment() != null) {
                        message.setText(getString(R.string.firmware_update_firmware_update_required_message, firmwareUpdateInformation.getEquipment().getTaximeter().getTaximeterType()));
                    }
                    break;
                case 2:
                    message.setText(getString(R.string.firmware_update_firmware_update_required_message, firmwareUpdateInformation.getConnectingDevice().getType()));
                    break;
                case 3:
                    // Type 3 also replaces the title, overriding the bootloader title set above.
                    title.setText(R.string.tk10_firmware_update_firmware_update_required);
                    // The label joins the prefix with the serial number, so serial 123 gives
                    // "TK10-123".
                    message.setText(getString(R.string.firmware_update_firmware_update_required_message, "TK10-" + firmwareUpdateInformation.getConnectingDevice().getSerialNumber()));
                    break;
                case 4:
                    message.setText(getString(R.string.firmware_update_firmware_update_required_message, "TSE80"));
                    break;
                default:
                    break;
            }
        } else {
            showDeviceInformationError();
        }
    }

    private void retrieveArguments() {
        if (getArguments() != null) {
            // The key must match the one the caller used; a missing entry gives null, which
            // fillViews reports as an error.
            this.firmwareUpdateInformation = (FirmwareUpdateInformation) getArguments().getSerializable("FIRMWARE_INFO_EXTRA");
            IfacLogger.d("firmwareUpdateDialog", "retrieveArguments: " + firmwareUpdateInformation);
        } else {
            showDeviceInformationError();
        }
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Closing is delegated to the host activity, which stops its Bluetooth connection
    @Override
    public void dismiss() {
        // Calls made while isUpdating is true are ignored. Because of the casts, the host must be
        // an UpdateTK10Activity for TK10 updates and a ConnectingDeviceDetailActivity otherwise.
        if (!isUpdating()) {
            if (firmwareUpdateInformation.isTK10Update()) {
                ((UpdateTK10Activity) getActivity()).stopTK10BluetoothConnection();
            } else {
                ((ConnectingDeviceDetailActivity) getActivity()).stopBluetoothConnection();
            }
        }
    }

    /**
     * Replaces the info layout with the progress layout, hides the update and home buttons, and
     * sets isUpdating so that dismiss calls are ignored until an error or reset clears it.
     */
    public void onUpdateStarted() {
        layoutInfo.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.VISIBLE);
        buttonUpdate.setVisibility(View.GONE);
        // SRC_IN keeps the progress drawable's shape and replaces its colour with black.
        updatingProgress.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        hideHomeButton();
        setUpdating(true);
    }

    /**
     * Hides the seal-check spinner first so the alert is not behind it. The message then depends
     * on whether the equipment's connecting device reports isSkyglassV1. With no equipment, only
     * the spinner is hidden and no alert appears.
     */
    public void onPrecintoError(){
        hideCheckingSeal();
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(R.string.firmware_update_error_dialog_title);
        if (firmwareUpdateInformation.getEquipment() != null) {
            ConnectingDevice connectingDevice = firmwareUpdateInformation.getEquipment().getConnectingDevice();
            if (connectingDevice != null && connectingDevice.isSkyglassV1()){
                builder.setMessage(R.string.cant_update_seal_message_charger);
            } else {
                builder.setMessage(R.string.cant_update_seal_message);
            }
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, id) -> {
                dialog.dismiss();
            });
            builder.show();
        }
    }

    /**
     * Handles a seal check that timed out in the same way; OK only closes this alert.
     */
    public void onCheckSealTimeout() {
        hideCheckingSeal();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(R.string.generic_error_title);
        builder.setMessage(R.string.cant_verify_seal);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * For isTXpdate updates, the completion alert warns and labels its button as a reconnect step;
     * otherwise it shows the plain finished message. Because it is not cancelable, its button is
     * the only way out, and that button runs firmwareUpdatedOkClicked before closing.
     */
    public void onFirmwareUpdated() {
        IfacLogger.d("firmwareUpdateDialog",  "onFirmwareUpdated: UPDATE isTxUpdate = " + firmwareUpdateInformation.isTXpdate());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        String buttonText = getString(R.string.firmware_update_error_dialog_ok);
        if (firmwareUpdateInformation.isTXpdate()) {
            builder.setTitle(getString(R.string.warning));
            builder.setMessage(getString(R.string.firmware_update_finished_reset_message_step1));
            buttonText = getString(R.string.firmware_update_finished_reconnect);
        } else {
            builder.setTitle(getString(R.string.firmware_update_finished_title));
            builder.setMessage(getString(R.string.firmware_update_finished_message));
        }
        builder.setCancelable(false);
        builder.setPositiveButton(buttonText, (dialog, id) -> {firmwareUpdatedOkClicked(); dialog.dismiss();});
        builder.show();
    }

    /**
     * Puts the progress view into a finished state, then takes either the TK10 path or the
     * device-detail path; the home button comes back in both.
     */
    private void firmwareUpdatedOkClicked(){
        IfacLogger.d("firmwareUpdateDialog", "firmwareUpdatedOkClicked: UPDATE isTK10 =" + firmwareUpdateInformation.isTK10Update());
        updatingProgress.setIndeterminate(true);
        percentageText.setText("");
        updatingMessageText.setText(getString(R.string.firmware_update_finished_message));
        if (firmwareUpdateInformation.isTK10Update()) {
            onTK10Updated();
        } else {
            onUpdate();
        }
        showHomeButton();
    }

    /**
     * Copies only the address, name and SmartTD user into a new view model for the presenter's
     * navigation; no other device fields are carried over.
     */
    private void onUpdate() {
        IfacLogger.d("firmwareUpdateDialog",  "onUpdate: UPDATE");
        ConnectingDevice connectingDevice = firmwareUpdateInformation.getConnectingDevice();
        ConnectingDeviceViewModel connectingDeviceViewModel = new ConnectingDeviceViewModel();
        connectingDeviceViewModel.setAddress(connectingDevice.getAddress());
        connectingDeviceViewModel.setName(connectingDevice.getName());
        connectingDeviceViewModel.setSmartTDUser(connectingDevice.getSmartTDUser());
        presenter.goToDeviceDetailActivity(connectingDeviceViewModel);
    }

    /**
     * Reports completion with false to the TK10 listener when one is set, then finishes the host
     * activity either way.
     */
    private void onTK10Updated() {
        if (tk10Listener != null) {
            IfacLogger.d("firmwareUpdateDialog", " >> not null tk10listener");
            tk10Listener.onFirmwareUpdated(false);
        }
        getActivity().finish();
    }

    /**
     * For example, 42 shows "42%" and moves the bar, now determinate, to 42.
     */
    public void onFirmwareUpdatePercentage(int percentage) {
        percentageText.setText("" + percentage + "%");
        updatingProgress.setIndeterminate(false);
        updatingProgress.setProgress(percentage);
    }

    /**
     * While the download runs, shows its percentage and the downloading message. Once isDone is
     * true, it switches to an indeterminate bar with the wait message.
     */
    public void onFirmwareDownloadProgressUpdated(DownloadProgressEvent event){
        if (event.isDone()){
            percentageText.setText("");
            updatingProgress.setIndeterminate(true);
            updatingMessageText.setText(getString(R.string.firmware_update_wait));
        }else {
            percentageText.setText("" + event.getProgress() + "%");
            updatingProgress.setIndeterminate(false);
            updatingProgress.setProgress(event.getProgress());
            updatingMessageText.setText(getString(R.string.firmware_update_downloading));
        }
    }

    /**
     * Returns the screen to its pre-update state with the update button visible so the user can
     * retry, and shows the error inline under a red title rather than in an alert.
     */
    public void onError(String errorMessage) {
        setUpdating(false);
        showHomeButton();
        updatingProgress.setIndeterminate(true);
        layoutInfo.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        buttonUpdate.setVisibility(View.VISIBLE);
        title.setText(R.string.firmware_update_firmware_update_required);
        message.setText(errorMessage);
        title.setTextColor(Color.RED);
        percentageText.setText("");
    }

    public FirmwareUpdateInformation getFirmwareUpdateInformation() {
        return firmwareUpdateInformation;
    }

    /**
     * Performs the same reset as onError but keeps the current title and message, and shows the
     * error in a separate alert instead.
     */
    public void showErrorDialog(String errorMessage) {
        setUpdating(false);
        showHomeButton();
        updatingProgress.setIndeterminate(true);
        layoutInfo.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        buttonUpdate.setVisibility(View.VISIBLE);
        percentageText.setText("");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.generic_error_title));
        builder.setCancelable(false);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(getString(R.string.firmware_update_error_dialog_ok), (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Clears isUpdating first so that the dismiss in the OK handler is not ignored.
     */
    private void showDeviceInformationError() {
        setUpdating(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.generic_error_title));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.device_info_not_available));
        builder.setPositiveButton(getString(R.string.firmware_update_error_dialog_ok), (dialog, id) -> {
            dismiss();
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * The OK handler resets the progress views and tells the listener for the current update kind
     * that the connecting device restarted. It then closes through dismissAllowingStateLoss, which
     * bypasses the overridden dismiss and its host Bluetooth calls.
     */
    public void onErrorVersionNoResponse() {
        setUpdating(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.firmware_update_error_dialog_title));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.firmware_update_error_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                updatingProgress.setIndeterminate(true);
                percentageText.setText("");
                updatingMessageText.setText(getString(R.string.firmware_update_firmware_update_required));
                if (firmwareUpdateInformation.isTK10Update()) {
                    if (tk10Listener != null) {
                        tk10Listener.onConnectingDeviceRestarted();
                    }
                } else {
                    if (txmListener != null) {
                        txmListener.onConnectingDeviceRestarted();
                    }
                }
                // The qualified super call reaches the dialog's own method from inside the
                // anonymous listener.
                FirmwareUpdateDialog.super.dismissAllowingStateLoss();
                showHomeButton();
            }
        });
        builder.setMessage(getString(R.string.firmware_update_error_dialog_message));
        builder.show();
    }

    /**
     * Clears the flag before dismissing so the host stops its connection instead of the call being
     * ignored.
     */
    public void onNotAvailableToUpdate(){
        setUpdating(false);
        dismiss();
    }

    @OnClick(R.id.buttonUpdate)
    void onUpdateClick() {
        // Sends each update type to its presenter call; unknown types do nothing. A type 2 local
        // update uses the bundled raw package and passes a newly constructed ConnectingDevice
        // rather than the one from the information.
        switch (firmwareUpdateInformation.getUpdateType()) {
            case 1:
                presenter.updateTaximeterFirmware(firmwareUpdateInformation.getEquipment());
                break;
            case 2:
                if (firmwareUpdateInformation.isLocalUpdate()) {
                    presenter.updateDeviceFirmareFromLocalPackage(new ConnectingDevice(), R.raw.skyg_bgi_27);
                } else {
                    presenter.updateDeviceFirmware(firmwareUpdateInformation.getConnectingDevice());
                }
                break;
            case 3:
                presenter.updateTK10(firmwareUpdateInformation.getConnectingDevice());
                break;
            case 4:
                presenter.updateTSE(firmwareUpdateInformation.getConnectingDevice());
                break;
            default:
                break;
        }
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void setUpdating(boolean updating) {
        this.isUpdating = updating;
    }

    private void initializeProgresDialog() {
        // Needs a context, which is why it runs from onActivityCreated.
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
    }

    /**
     * Checks isShowing so that repeated calls do not show it again; hideCheckingSeal likewise does
     * nothing when the spinner is not showing.
     */
    public void showCheckingSeal() {
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setTitle(getString(R.string.verify_seal_title));
                progressDialog.setMessage(getString(R.string.verify_seal_message));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
    }

    public void hideCheckingSeal(){
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * A critical battery gets a blocking alert whose OK calls dismiss, which is still ignored
     * while updating; a level that is low but not critical only gets a short toast. Nothing
     * happens when the dialog has no context.
     */
    public void showBatteryLowDialog(Boolean batteryCritically) {
        if (getContext() != null) {
            if (batteryCritically) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
                builder.setTitle(R.string.tk10_battery_low);
                builder.setMessage(R.string.warning_tk10_battery_critically_low);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.warning_tk10_battery_low), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the progress as a percentage with the finishing message; for example, 80 gives "80%"
     * and moves the bar to 80.
     */
    public void onTSEUpdateProgress(TSEUpdateProgress updateProgress) {
        percentageText.setText(updateProgress.getProgress() + "%");
        updatingProgress.setIndeterminate(false);
        updatingProgress.setProgress(updateProgress.getProgress());
        updatingMessageText.setText(R.string.finishing_update);
    }
}
