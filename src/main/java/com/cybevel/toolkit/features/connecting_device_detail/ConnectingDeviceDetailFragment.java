/*
 * Shows the detail screen for a connecting device and works as the view side of
 * ConnectingDeviceDetailPresenter. Clicks and lifecycle events are forwarded to the presenter, and
 * the presenter calls the public methods here back to show, hide, enable or grey out options and
 * to raise dialogs. initializeFragment reads the serialized view model from the arguments, wires
 * the presenter, builds the progress dialogs and listeners, and only then starts the Bluetooth
 * connection. A TK10 status card moves between connected, connecting and lost states using colour,
 * text and a blinking animation; tapping the blink requests a reconnection. Several dialogs are
 * kept in fields, so repeated presenter calls reuse or skip them and onDestroy can dismiss the
 * device-disconnected one.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import android.animation.Animator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.detail_option.DetailOption;
import com.cybevel.toolkit.components.expansion_panel.ExpansionPanel;
import com.cybevel.toolkit.domain.model.TSE80DeviceInfo;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.model.expandable.ExpandedConnectingDeviceDetailModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Because it implements the presenter's View contract, most public methods below are callbacks
 * driven by the presenter rather than by the user. As a ConfigurationDialog listener it also
 * receives the restart and device-changed notifications handled near the end.
 */
public class ConnectingDeviceDetailFragment extends RootFragment implements ConnectingDeviceDetailPresenter.View, ConfigurationDialog.OnConnectingDeviceChangedListener {

    /**
     * Tag passed to every IfacLogger call in this class.
     */
    public static final String TAG = "ConnectingDeviceDetailFragment";

    /**
     * Progress dialog used only by the seal check. It is created without title or message, and
     * showCheckingSeal fills them in before showing it.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the latest blinking animation on the TK10 status text. It is set when the TK10 link is
     * lost or a reconnect fails, and onDestroy stops it.
     */
    private YoYo.YoYoString statusBlink;

    @BindView(R.id.expansionPanel)
    ExpansionPanel expansionPanel;
    @BindView(R.id.changeParametersOption)
    View changeParametersOption;
    @BindView(R.id.chargerOperationsOption)
    View chargerOperationsOption;
    @BindView(R.id.statusOption)
    View statusOption;
    @BindView(R.id.ticketsOption)
    View ticketsOption;
    @BindView(R.id.specialToolsOption)
    View specialToolsOption;
    @BindView(R.id.connectingLayout)
    View connectingLayout;
    @BindView(R.id.connectingDeviceImage)
    ImageView connectingDeviceImage;
    @BindView(R.id.connectingDeviceNameText)
    TextView connectingDeviceNameText;
    @BindView(R.id.configurationOption)
    View configurationOption;
    @BindView(R.id.toolsOption)
    View toolsOption;
    @BindView(R.id.resetOption)
    View resetOption;
    @BindView(R.id.loadTariffOption)
    View loadTariffOption;
    @BindView(R.id.tk10_coins_linear_layout)
    LinearLayout tk10RecordingsLinearLayout;
    @BindView(R.id.detailOptionGetTariffList)
    View optionGetTariffList;
    @BindView(R.id.view_tk10_battery_status)
    View viewTk10BatteryStatus;
    @BindView(R.id.textView_tk10_battery)
    TextView textViewTK10Battery;
    @BindView(R.id.textView_tk10_status)
    TextView textView_tk10_status;
    @BindView(R.id.tk10_status_tk10_icon)
    ImageView tk10_status_tk10_icon;
    @BindView(R.id.tk10_status_linear_layout)
    LinearLayout tk10StatusLinearLayout;
    @BindView(R.id.textView_tk10_coins_balance)
    TextView textViewTk10Coins;
    @BindView(R.id.layoutProgress)
    View layoutProgress;
    @BindView(R.id.connectingDeviceDetailContent)
    View connectingDeviceDetailContent;
    @BindView(R.id.textViewConnecting)
    TextView textViewConnecting;
    @BindView(R.id.cardConfigurationOption)
    DetailOption cardConfigurationOption;
    @BindView(R.id.connectingDeviceProgress)
    View connectingDeviceProgress;

    /**
     * Built on the first showChargerDisconnected call and reused afterwards, so repeated reports
     * never stack several identical dialogs.
     */
    private AlertDialog alertDialogChargerDisconnected;
    /**
     * Non-null while a cannot-load-tariff dialog exists. cantLoadTariff ignores new failures until
     * that dialog's OK button clears the field.
     */
    private AlertDialog alertDialogCantLoadTariff;
    /**
     * Keeps the device-disconnected dialog so that onDestroy can dismiss it together with the
     * fragment.
     */
    private AlertDialog connectingDeviceDialog;

    // DI
    @Inject
    ConnectingDeviceDetailPresenter presenter;

    // Properties
    private ConnectingDeviceViewModel connectingDeviceViewModel;
    /**
     * This fragment itself, handed to the presenter when opening the change-parameters flow.
     */
    private Fragment fragment = this;
    /**
     * Layout resource id received through setLayout and forwarded to the navigator for tickets,
     * tariff loading and charger operations. It stays 0 until setLayout is called.
     */
    private int layout;
    private ProgressDialog progressDialogLoadingTariff;
    private ProgressDialog progressDialogReconnecting;
    /**
     * Animator of the recordings refresh fade. It is captured in onAnimationStart so that
     * cancelTK10RefreshRecordings can stop it later.
     */
    private Animator tk10RecordingsRefreshAnim;
    /**
     * True from the start of a refresh animation until cancelTK10RefreshRecordings resets it.
     * While true, no second recordings request is sent.
     */
    private boolean tk10RecordingsClicked = false;

    /**
     * Stores the view model as a Serializable under "device_extra". initializeFragment reads it
     * back with the same key, so the two must change together.
     */
    public static ConnectingDeviceDetailFragment newInstance(ConnectingDeviceViewModel connectingDeviceModel) {
        Bundle argument = new Bundle();
        ConnectingDeviceDetailFragment newFragment = new ConnectingDeviceDetailFragment();
        argument.putSerializable("device_extra", connectingDeviceModel);
        newFragment.setArguments(argument);
        return newFragment;
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.detail_title));
        // Greys out the tariff list, tariff loading and charger options first, so nothing that
        // needs a TK10 can be used before the presenter reports one.
        tk10IsDisconnected();
        // The presenter receives its view before any later step calls it; getUserAreas, the
        // listeners and the connection start all go through the presenter.
        initializePresenter();
        layoutProgress.setVisibility(View.VISIBLE);
        expansionPanel.build(new ExpandedConnectingDeviceDetailModel(getString(R.string.device_detail_header_title)));
        expansionPanel.expand();
        // The view model must be read here, before initializeView and showSmartTDUserPaired,
        // because both dereference it.
        connectingDeviceViewModel = (ConnectingDeviceViewModel) getArguments().getSerializable("device_extra");

        initializeView();
        // The progress dialogs are built before the connection starts, because callbacks such as
        // showLoadingTariff and showConnectingToTK10 only show a dialog that already exists.
        initializeTariffProgressDialog();
        initializeProgresDialog();
        initializeProgressDialogReconnecting();
        addRecordingsRefreshListener();
        // Solicitar areas del device.
        getUserAreas();
        showSmartTDUserPaired();
        setChangeSmartTDUserListeners();
        // The Bluetooth connection starts last, once the view, the dialogs and the listeners are
        // ready for the callbacks it triggers.
        presenter.startBluetoothConnection();
    }

    /**
     * A tap on the recordings area starts an endless 300 ms fade on that area and asks the
     * presenter for the TK10 recordings. The area stays unclickable and fading until
     * cancelTK10RefreshRecordings restores it.
     */
    private void addRecordingsRefreshListener() {
        tk10RecordingsLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YoYo.with(Techniques.FadeOut)
                        .duration(300)
                        .repeat(YoYo.INFINITE)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                IfacLogger.d(TAG, " >>> TK10 REFRESH CLICK CLICK CLICK!!");
                                tk10RecordingsRefreshAnim = animation;

                                // The flag keeps a repeated start of the animation from sending
                                // the recordings request a second time.
                                if(!tk10RecordingsClicked) {
                                    presenter.checkForTK10Recordings();
                                }

                                // Blocks further taps, so a second fade cannot be stacked on the
                                // same layout while the first is running.
                                tk10RecordingsLinearLayout.setClickable(false);
                                tk10RecordingsClicked = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        })
                        .playOn(tk10RecordingsLinearLayout);
            }
        });
    }

    private void initializeProgresDialog() {
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
    }

    /**
     * The tariff dialog cannot be cancelled, so back presses and outside touches leave it open
     * while a tariff is sent; hideLoadingTariff dismisses it.
     */
    private void initializeTariffProgressDialog() {
        progressDialogLoadingTariff = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialogLoadingTariff.setTitle(getString(R.string.progress_dialog_loading_tariff_title));
        progressDialogLoadingTariff.setMessage(getString(R.string.progress_dialog_loading_tariff_message));
        progressDialogLoadingTariff.setCancelable(false);
    }

    private void initializeProgressDialogReconnecting() {
        // Built on the activity context and not cancelable. It stays open until
        // hideConnectingToTK10 or reconnectedToTK10 dismisses it.
        progressDialogReconnecting = new ProgressDialog(getActivity(), R.style.ProgressDialogCustom);
        progressDialogReconnecting.setTitle(getString(R.string.connecting_device_detail_fragment_reconnecting_to_tk10_title));
        progressDialogReconnecting.setMessage(getString(R.string.connecting_device_detail_fragment_reconnecting_to_tk10_message));
        progressDialogReconnecting.setCancelable(false);
    }

    public void showSpecialToolsOption() {
        specialToolsOption.setVisibility(View.VISIBLE);
    }

    /**
     * Public, presenter-facing wrappers around the private enable and disable helpers near the end
     * of the class.
     */
    public void allowLoadTariffOption() {
        enableLoadTariffOption();
    }

    public void disallowLoadTariffOption() {
        disableLoadTariffOption();
    }

    /**
     * Charger options start disabled through tk10IsDisconnected. This call, through
     * enableChargerOptionsOption, is what makes them white and clickable again.
     */
    public void allowChargerOptionsOption() {
        enableChargerOptionsOption();
    }

    public void disallowChargerOptionsOption() {
        disableChargerOptionsOption();
    }

    /**
     * Builds the dialog lazily on the first call and reuses it afterwards. The isShowing check
     * makes repeated calls do nothing while it is already open.
     */
    public void showChargerDisconnected() {
        if (alertDialogChargerDisconnected == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.charger_disconnected_dialog_title));
            builder.setMessage(getString(R.string.charger_disconnected_dialog_message));
            builder.setPositiveButton(getString(R.string.charger_disconnected_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            alertDialogChargerDisconnected = builder.create();
        }
        if (!alertDialogChargerDisconnected.isShowing()) {
            alertDialogChargerDisconnected.show();
        }
    }

    /**
     * Only changes the message of the tariff dialog and does not show it, so the change is visible
     * only while showLoadingTariff's dialog is open.
     */
    public void endingTariffLoad() {
        if (progressDialogLoadingTariff != null) {
            progressDialogLoadingTariff.setMessage(getString(R.string.progress_dialog_ending_loading_tariff_message));
        }
    }

    /**
     * Switches the same tariff dialog to the time-sync text, again without showing it.
     */
    public void showTimeSyncMessage() {
        if (progressDialogLoadingTariff != null) {
            progressDialogLoadingTariff.setMessage(getString(R.string.time_sync_in_progress));
        }
    }

    public void showLoadingTariff() {
        if (progressDialogLoadingTariff != null) {
            progressDialogLoadingTariff.show();
            // The message is reset after show so that text left by endingTariffLoad or
            // showTimeSyncMessage during an earlier load does not carry over.
            progressDialogLoadingTariff.setMessage(getString(R.string.progress_dialog_loading_tariff_message));
        }
    }

    public void hideLoadingTariff() {
        // The isShowing check makes this a no-op when no tariff load is in progress.
        if (progressDialogLoadingTariff != null && progressDialogLoadingTariff.isShowing()) {
            progressDialogLoadingTariff.dismiss();
        }
    }

    /**
     * Makes changeParametersOption visible, the same view that hideChargerOption hides.
     * chargerOperationsOption is not touched here.
     */
    public void showChargerOperationsOption() {
        changeParametersOption.setVisibility(View.VISIBLE);
    }

    public void hideResetOption() {
        resetOption.setVisibility(View.GONE);
    }

    public void hideCheckStatusOption() {
        statusOption.setVisibility(View.GONE);
    }

    public void hideChargerOption() {
        changeParametersOption.setVisibility(View.GONE);
    }

    public void hideLoadTariffOption() {
        loadTariffOption.setVisibility(View.GONE);
    }

    /**
     * A fresh dialog is built on every call. Its single button, which cannot be bypassed because
     * the dialog is not cancelable, stops the Bluetooth connection through the presenter.
     */
    public void showConnectingDeviceCantStartConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.connecting_device_cant_start_dialog_title));
        builder.setMessage(getString(R.string.connecting_device_cant_start_dialog_message));
        builder.setPositiveButton(getString(R.string.connecting_device_cant_start_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                stopBluetoothConnection();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Looks the field up inside the expansion panel, so expansionPanel.build must already have
     * run.
     */
    private void showSmartTDUserPaired(){
        TextView smartTdUser = (TextView) expansionPanel.findViewById(R.id.editTextSmartTDUser);
        smartTdUser.setText(connectingDeviceViewModel.getSmartTDUser());
    }

    /**
     * Here the views are found through the activity rather than the panel. Both the user text and
     * the change icon open the same change-user screen.
     */
    private void setChangeSmartTDUserListeners(){
        TextView smartTdUser = (TextView) getActivity().findViewById(R.id.editTextSmartTDUser);
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.imageChangeSmartTDUser);

        smartTdUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getNavigator().goToChangeSmartTdUserActiviy(getActivity());
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getNavigator().goToChangeSmartTdUserActiviy(getActivity());
            }
        });
    }


    /**
     * Asks the presenter for the device's user areas; called once during initializeFragment.
     */
    private void getUserAreas(){
        IfacLogger.d(TAG,">> GetUserAreas()");
        // Llamada al presenter
        presenter.getUserAreas();
    }

    /**
     * Fills the device name, image and model from the view model.
     */
    private void initializeView() {
        connectingDeviceNameText.setText(connectingDeviceViewModel.getName());
        connectingDeviceImage.setImageDrawable(ContextCompat.getDrawable(getContext(), connectingDeviceViewModel.getImage()));
        TextView modelName = (TextView) getActivity().findViewById(R.id.connectingDeviceModelName);
        modelName.setText(connectingDeviceViewModel.getModel());
        // The battery line starts with a value of 100 formatted through tk10_battery_status.
        // updateTK10ConnectedInfo later replaces it with a plain value such as 57%.
        textViewTK10Battery.setText(getString(R.string.tk10_battery_status, "100"));
    }

    /**
     * setView must come before start so the presenter has a view to call back while it starts.
     */
    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_connecting_device_detail;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Only asks the presenter for the configuration file list; no dialog is opened from here
     * directly.
     */
    @OnClick(R.id.configurationOption)
    public void onConfigurationOptionClick(View view) {
        presenter.getConfigurationFileList();
    }

    @OnClick(R.id.ticketsOption)
    public void onTicketsOptionClick(View view) {
        // Shows the inline progress indicator first, then hands over to the tickets screen with
        // the stored layout id.
        showLoading();
        presenter.getNavigator().goToTicketsConfig(getActivity(), this, layout);
    }

    @OnClick(R.id.cardConfigurationOption)
    public void onCardConfigurationOptionClick(View view) {
        presenter.getNavigator().goToCardConfig(getActivity());
    }

    @OnClick(R.id.changeParametersOption)
    public void onChangeParametersOptionClick(View view) {
        // This click only starts the presenter's check; the navigation itself happens separately
        // in goToChangeParametersOptions.
        presenter.checkIfCanChangeParameters();
    }

    public void goToChangeParametersOptions() {
        // Passes the dialog_tickets layout rather than the stored layout field.
        presenter.goToChangeParameters(getActivity(), fragment, R.layout.dialog_tickets);
    }

    @OnClick(R.id.statusOption)
    public void onStatusOptionClick(View view) {
        presenter.goToCheckStatusActivity(getActivity());
    }

    @OnClick(R.id.toolsOption)
    public void onToolsOptionClick(View view) {
        presenter.goToToolsActivity(getActivity());
    }

    @OnClick(R.id.specialToolsOption)
    public void onSpecialToolsOptionClick(View view) {
        presenter.goToSpecialToolsActivity();
    }

    /**
     * The reset runs only after the user confirms with the positive button; cancel just closes the
     * dialog.
     */
    @OnClick(R.id.resetOption)
    public void onResetOptionClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.reset_device_dialog_title));
        builder.setMessage(getString(R.string.reset_device_dialog_message, connectingDeviceViewModel.getName()));


        builder.setPositiveButton(getString(R.string.reset_device_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.resetTaximeter();
            }
        });
        builder.setNegativeButton(getString(R.string.reset_device_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the presenter's disconnection check on every resume.
        checkIfDeviceDisconnected();
    }

    public void checkIfDeviceDisconnected() {
        presenter.checkIfDeviceDisconnected();
    }

    @OnClick(R.id.loadTariffOption)
    void onClickLoadTariffOption() {
        // Like change parameters, this click only starts a presenter check; the transfer itself
        // happens in startLoadTariff.
        presenter.checkIfCanLoadTariff();
    }

    public void startLoadTariff() {
        // Takes the tariff type from the presenter's current equipment, so
        // getEquipment().getConnectingDevice() must be non-null when this is called.
        presenter.goToSendFileToTaximeterTK10(presenter.getEquipment().getConnectingDevice().getTariffType(), this, layout);
    }

    /**
     * This and the next two error helpers follow the same pattern: a fresh dialog that cannot be
     * cancelled and is closed only by its OK button.
     */
    public void showErrorNoRecordingsInTk10() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.msg_no_tk10_recordings_title));
        builder.setMessage(getString(R.string.msg_no_tk10_recordings_message));
        builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public void showErrorWhileFetchingRecordings() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.msg_error_fetching_recordings_title));
        builder.setMessage(getString(R.string.msg_error_fetching_recordings_message));
        builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public void showErrorTaximeterNoSerialNumber() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.error_taximeter_no_serial_number_title));
        builder.setMessage(getString(R.string.error_taximeter_no_serial_number_message));
        builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public void showErrorDialogForParameters() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.error_taximeter_parameters_seal_title));
        ConnectingDevice equipment = presenter.getEquipment().getConnectingDevice();

        // Uses the charger-specific message when the equipment reports isSkyglassV1. A null device
        // falls back to the general seal message.
        builder.setMessage((equipment != null && equipment.isSkyglassV1()) ? R.string.error_taximeter_parameters_seal_message_charger : R.string.error_taximeter_parameters_seal_message);
        builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public void showTK10UrbaError(final int param) {
        // The message is resolved before posting. The dialog itself is built inside runOnUiThread,
        // so callers on a background thread can use this method.
        String message = getTK10UrbaErrorString(param);

        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle("Error");
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.create();
            builder.show();
        });
    }

    /**
     * While an earlier dialog exists, the whole call does nothing. The OK button clears the field,
     * so the next failure builds a fresh dialog using the flag passed at that time.
     */
    public void cantLoadTariff(boolean showErrorSealMessage) {
        if (alertDialogCantLoadTariff == null) {
            // true selects the seal error, whose message also depends on isSkyglassV1. false
            // selects the timeout error.
            if (showErrorSealMessage) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setTitle(getString(R.string.tariff_seal_error_in_taximeter_dialog_title));

                ConnectingDevice equipment = presenter.getEquipment().getConnectingDevice();

                builder.setMessage((equipment != null && equipment.isSkyglassV1()) ? R.string.tariff_cant_load_seal_message_charger : R.string.tariff_cant_load_seal_message);

                builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        alertDialogCantLoadTariff = null;
                    }
                });
                builder.setCancelable(false);
                alertDialogCantLoadTariff = builder.create();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setTitle(getString(R.string.tariff_timeout_error_in_taximeter_dialog_title));
                builder.setMessage(getString(R.string.tariff_timeout_load_seal_message));
                builder.setPositiveButton(getString(R.string.error_loading_tariff_dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        alertDialogCantLoadTariff = null;
                    }
                });
                builder.setCancelable(false);
                alertDialogCantLoadTariff = builder.create();
            }

            if (!alertDialogCantLoadTariff.isShowing()) {
                alertDialogCantLoadTariff.show();
            }
        }
    }

    @OnClick(R.id.detailOptionGetTariffList)
    void onClickGetTariffList() {
        presenter.goToTaximeterTariffList();
    }

    public void showEmptyConfigurationListError() {

        // Uses requireContext, so it must be called while the fragment is attached.
        new AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom).setCancelable(false)
                .setMessage(R.string.empty_configurations)
                .setTitle(R.string.configuration_dialog_error_title)
                .setPositiveButton(getString(R.string.error_loading_configuration_dialog_ok), (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Adds one radio button per configuration file to the scrollable layout, using each file's id
     * as the view id so that the checked id maps back to a file.
     */
    public void showConfigurationDialog(List<ConfigurationFileInfo> configurationFileInfoList) {
        RadioGroup radioGroup;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        ScrollView scrollViewContent = (ScrollView) inflater.inflate(R.layout.dialog_config_type, null, false);

        radioGroup = scrollViewContent.findViewById(R.id.configRadioGroup);
        // The first button is pre-checked, so confirming a non-empty list sends a real id. With an
        // empty list no button is added, and getCheckedRadioButtonId returns -1.
        boolean firstRadio = true;
        for (ConfigurationFileInfo configurationFileInfo : configurationFileInfoList) {
            AppCompatRadioButton radioButton = (AppCompatRadioButton) inflater.inflate(R.layout.custom_radiobutton, null, false);
            radioButton.setId(configurationFileInfo.getId());
            radioButton.setText(configurationFileInfo.getName());
            radioGroup.addView(radioButton);
            if (firstRadio) {
                radioButton.setChecked(true);
                firstRadio = false;
            }
        }


        IfacLogger.d(TAG, " > U ARE HERE");


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        builder.setTitle(getContext().getString(R.string.configuration_type));
        builder.setView(scrollViewContent);
        builder.setPositiveButton(R.string.configuration_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the checked view id, which is the id of the chosen ConfigurationFileInfo.
                presenter.getNavigator().gotoConfigurationConfig(ConnectingDeviceDetailFragment.this, radioGroup.getCheckedRadioButtonId());
            }
        });
        builder.setNegativeButton(R.string.configuration_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog d = builder.create();
        d.show();
        // The window attributes are changed after show, stretching the dialog to full width while
        // its height still follows the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = d.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public ConnectingDeviceViewModel getConnectingDeviceViewModel() {
        return connectingDeviceViewModel;
    }

    public void stopBluetoothConnection() {
        presenter.stopBluetoothConnection();
    }

    public void connectToDeviceWithoutTaximeter() {
        presenter.connectToDeviceWithoutTaximeter();
    }

    /**
     * The null checks let the presenter call this after the views are unbound. showConnecting has
     * no such checks and needs bound views.
     */
    public void hideConnecting() {
        if (connectingLayout != null) {
            connectingLayout.setVisibility(View.GONE);
        }

        if (connectingDeviceDetailContent != null) {
            connectingDeviceDetailContent.setVisibility(View.VISIBLE);
        }
    }

    public void showConnecting() {
        connectingLayout.setVisibility(View.VISIBLE);
        connectingDeviceDetailContent.setVisibility(View.GONE);
    }

    public void showOwnedDeviceError(String message) {
        // Posted to the UI thread. The dialog cannot be cancelled, and its OK button also finishes
        // the hosting activity, leaving this screen.
        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle("Error");
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.show();
        });
    }

    public void showConnectionNotAllowed() {
        // Same flow as showOwnedDeviceError, but with a message that names the device.
        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.connection_not_allowed_title);
            builder.setCancelable(false);
            builder.setMessage(getString(R.string.workshop_device_connection_not_allowed, connectingDeviceViewModel.getName()));
            builder.setPositiveButton(R.string.alert_dialog_ok, (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.show();
        });
    }

    public void showUserSessionUnauthorizedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.user_session_unauthorized_dialog_title));
        builder.setMessage(getString(R.string.user_session_unauthorized_dialog_message));
        // The OK button has no action of its own beyond the default close.
        builder.setPositiveButton(getString(R.string.user_session_unauthorized_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onConnectingDeviceRestarted() {
        // Listener callback. It flags the restart on the presenter first, then shows the
        // connecting overlay and stops Bluetooth.
        presenter.setRestarted(true);
        showConnecting();
        stopBluetoothConnection();
    }

    public void showLoading() {
        // Shown by onTicketsOptionClick; hideLoading turns it off again.
        if (connectingDeviceProgress != null) {
            connectingDeviceProgress.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (connectingDeviceProgress != null) {
            connectingDeviceProgress.setVisibility(View.GONE);
        }
    }

    public void hideConfiguration() {
        // This hide helper and the card and tickets ones below null-check their views, so they do
        // nothing once the views are unbound.
        if (configurationOption != null) {
            configurationOption.setVisibility(View.GONE);
        }
    }

    public void setCardConfigurationOptionTitle(String title) {
        if (cardConfigurationOption != null) {
            cardConfigurationOption.setTitle(title);
        }
    }

    public void hideCardConfigurationOption() {
        if (cardConfigurationOption != null) {
            cardConfigurationOption.setVisibility(View.GONE);
        }
    }

    public void hideTicketsConfigurationOption() {
        if (ticketsOption != null) {
            ticketsOption.setVisibility(View.GONE);
        }
    }

    public void setTaximeterFirmwareVersion(String fwVersion) {
        // Looks the field up in the fragment's view, so getView() must be non-null.
        TextView firmwareVersion = (TextView) getView().findViewById(R.id.textViewTaximeterFirmwareVersion);
        firmwareVersion.setText(fwVersion);
    }

    public void setTaximeterModel(String model) {
        TextView modelTextView = (TextView) getView().findViewById(R.id.textViewTaximeterModel);
        modelTextView.setText(model);
    }

    public void setTSEModel(TSE80DeviceInfo tse80DeviceInfo) {
        // Makes the TSE panel visible and fills its serial number and firmware version from the
        // device info, with every lookup going through the expansion panel.
        LinearLayout linearLayout = (LinearLayout) expansionPanel.findViewById(R.id.tseInfoPanel);
        linearLayout.setVisibility(View.VISIBLE);
        TextView serialNumberTextView = (TextView) expansionPanel.findViewById(R.id.tseSerialTextView);
        serialNumberTextView.setText(tse80DeviceInfo.getSerialNumber());
        TextView firmwareNumberTextView = (TextView) expansionPanel.findViewById(R.id.tseVersionTextView);
        firmwareNumberTextView.setText(tse80DeviceInfo.getFwVersion());
    }

    public void setConnectingDeviceFirmwareVersion(String fwVersion) {
        // Found through the activity rather than the fragment's view.
        TextView firmwareVersion = (TextView) getActivity().findViewById(R.id.connectingDeviceFirmwareText);
        firmwareVersion.setText(fwVersion);
    }

    public void showDialogCardsPendingToConfigure(String message) {
        // Skipped when the view is gone. OK finishes the activity; cancel only closes the dialog.
        if (getView() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.card_pending_dialog_title);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.card_pending_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            });
            builder.setNegativeButton(getString(R.string.card_pending_dialog_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    public void showConnectingToTaximeter() {
        if (textViewConnecting != null) {
            textViewConnecting.setText(getString(R.string.device_detail_fragment_connecting_to_taximeter));
        }
    }

    /**
     * Stops the status blink and dismisses the disconnected dialog if it is still up when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (statusBlink != null) {
            statusBlink.stop();
        }
        if (connectingDeviceDialog != null && connectingDeviceDialog.isShowing()) {
            connectingDeviceDialog.dismiss();
            connectingDeviceDialog = null;
        }
    }

    public void showConnectingDeviceDisconnectedDialog() {
        IfacLogger.d(TAG, " >> showConnectingDeviceDisconnectedDialog()");
        // Nothing is shown once the view is gone. The exit button stops Bluetooth.
        if (getView() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.device_disconnected_dialog_title));
            builder.setMessage(getString(R.string.device_disconnected_dialog_message, connectingDeviceViewModel.getName()));

            builder.setNegativeButton(getString(R.string.exit_confirmation_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    stopBluetoothConnection();
                }
            });

            // The reconnect button is added only for a non-null view model whose address is
            // non-empty and whose serial number is non-null.
            if (getConnectingDeviceViewModel() != null && !getConnectingDeviceViewModel().getAddress().isEmpty() && getConnectingDeviceViewModel().getSerialNumber() != null) {
                builder.setPositiveButton(getString(R.string.reconnect), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reconnecting closes this activity and opens a new detail activity for
                        // the same view model, rather than reconnecting in place.
                        getActivity().finish();
                        presenter.getNavigator().gotoConnectingDeviceDetailActivity(getActivity(), getConnectingDeviceViewModel());
                    }
                });
            }
            builder.setCancelable(false);
            // Kept in a field so that onDestroy can dismiss it.
            connectingDeviceDialog = builder.create();
            connectingDeviceDialog.show();
        }
    }

    public void showTaximeterDisconnectedDialog() {
        IfacLogger.d(TAG, "showTaximeterDisconnectedDialog()");
        if (getView() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.taximeter_disconnected_dialog_title));
            builder.setMessage(getString(R.string.taximeter_disconnected_dialog_message));

            // The only button connects to the device without the taximeter, through the presenter.
            builder.setPositiveButton(getString(R.string.connect_to_device), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    connectToDeviceWithoutTaximeter();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    public void showDenyBG40Update(String version) {
        IfacLogger.d(TAG, "showDenyBG40Update: ");
        if (getView() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.bg40_deny_update_dialog_title));
            // Informational only: the version is inserted into the message, and the button has no
            // action beyond closing.
            builder.setMessage(getString(R.string.bg40_deny_update_dialog_message, version));
            builder.setPositiveButton(getString(R.string.bg40_deny_update_dialog_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    public void setLayout(int layout) {
        // Stored only for later navigator calls; it does not change this fragment's own layout.
        this.layout = layout;
    }

    public void updateSmartTDUser(String smartTdUser){
        // Same panel field that showSmartTDUserPaired fills, refreshed with the new user.
        TextView tvSmartTdUser= (TextView) expansionPanel.findViewById(R.id.editTextSmartTDUser);
        tvSmartTdUser.setText(smartTdUser);
    }



    public void updateTK10ConnectedInfo(TK10 tk10) {

        // Applies the option states for a connected TK10 first: tariff loading depends on its
        // recordings, and the tariff list is enabled.
        tk10IsConnected(tk10);
        // Type and serial number are joined with a dash and shown in upper case. For example, type
        // tk10 and serial 123 display as TK10-123.
        String formattedTK10SN = tk10.getType() + "-" + tk10.getSerialNumber();
        textView_tk10_status.setText(formattedTK10SN);
        textView_tk10_status.setAllCaps(true);

        textViewTk10Coins.setText(String.valueOf(tk10.getRecordings()));

        // Fewer than one recording greys out tariff loading. For example, 0 recordings disables it
        // and 4 recordings enables it, the same result tk10IsConnected gave above.
        if (tk10.getRecordings() < 1) {
            disallowLoadTariffOption();
        } else {
            allowLoadTariffOption();
        }
        // The battery value is shown with a percent sign, so 57 becomes 57%.
        textViewTK10Battery.setText(String.valueOf("" + tk10.getBatteryStatus() + "%"));

        // A battery value of 0 hides the battery view entirely, even though its text was just set
        // to 0%.
        if (tk10.getBatteryStatus() == 0) {
            viewTk10BatteryStatus.setVisibility(View.GONE);
        } else {
            viewTk10BatteryStatus.setVisibility(View.VISIBLE);
        }
        tk10_status_tk10_icon.setColorFilter(Color.GREEN);
    }

    public void showTK10BluetoothConnectionLost() {
        IfacLogger.d(TAG, "showTK10BluetoothConnectionLost: ");
        tk10IsDisconnected();
        // Marks the TK10 as lost: the dependent options are disabled, the status switches to the
        // small red reconnect text, an information dialog opens, and the status starts blinking.
        textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_font));
        textView_tk10_status.setText(getActivity().getString(R.string.tk10_status_reconnect));
        textView_tk10_status.setAllCaps(true);
        tk10_status_tk10_icon.setColorFilter(getResources().getColor(R.color.md_red_700));

        // Mostramos pop-up para conectar el dispositivo
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.tk10_bluetooth_connection_lost));
        builder.setMessage(getString(R.string.tk10_bluetooth_connection_lost_message));
        builder.setPositiveButton(getString(R.string.tk10_bluetooth_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();


        // Añadimos animación a botón TK10 para reinicio
        statusBlink = YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .withListener(new Animator.AnimatorListener() {
                    // The tap listener is attached when the blink starts. A tap cancels the blink,
                    // restores the full alpha that FadeOut had lowered, and asks the presenter to
                    // reconnect.
                    @Override
                    public void onAnimationStart(Animator animation) {

                        //On click listener
                        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                animation.cancel();
                                textView_tk10_status.setAlpha(1);
                                presenter.reconnectWithTK10();
                            }
                        });
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(textView_tk10_status);
    }

    @Override
    public void onConnectingDeviceChanged() {
        // A single OK button on a dialog that cannot be cancelled. It tells the presenter about
        // the change first, then stops Bluetooth.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.bg40_type_changed_dialog_title));
        builder.setMessage(getString(R.string.bg40_type_changed_dialog_message));

        builder.setPositiveButton(getString(R.string.bg40_type_changed_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.onConnectingDeviceChanged();
                stopBluetoothConnection();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }

    @OnClick(R.id.chargerOperationsOption)
    public void onClickChargerOperationsOption() {
        presenter.goToChargerOperationsDialog(getActivity(), this, layout);
    }

    public void checkCardsPendingToConfigure() {
        presenter.checkCardsPendingToConfigure();
    }

    /**
     * The enabled state is a white background with focus and clicks allowed. The disabled state
     * uses lightGrey and blocks both.
     */
    private void enableLoadTariffOption() {
        loadTariffOption.setBackgroundColor(Color.WHITE);
        loadTariffOption.setFocusable(true);
        loadTariffOption.setClickable(true);
    }

    private void disableLoadTariffOption() {
        // Guarded by getContext because getResources needs an attached fragment; while detached,
        // the call does nothing.
        if (getContext() != null) {
            loadTariffOption.setBackgroundColor(getResources().getColor(R.color.lightGrey));
            loadTariffOption.setFocusable(false);
            loadTariffOption.setClickable(false);
        }
    }

    private void enableTariffListOption() {
        // Enabling also shows the recordings area. Disabling makes it INVISIBLE, so it keeps its
        // space in the layout.
        tk10RecordingsLinearLayout.setVisibility(View.VISIBLE);
        optionGetTariffList.setBackgroundColor(Color.WHITE);
        optionGetTariffList.setFocusable(true);
        optionGetTariffList.setClickable(true);
    }

    private void disableTariffListOption() {
        tk10RecordingsLinearLayout.setVisibility(View.INVISIBLE);
        //TODO: Necesito un color default
        optionGetTariffList.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        optionGetTariffList.setFocusable(false);
        optionGetTariffList.setClickable(false);
    }

    private void enableChargerOptionsOption() {
        chargerOperationsOption.setBackgroundColor(Color.WHITE);
        chargerOperationsOption.setFocusable(true);
        chargerOperationsOption.setClickable(true);
    }

    private void disableChargerOptionsOption() {
        //TODO: Necesito un color default
        chargerOperationsOption.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        chargerOperationsOption.setFocusable(false);
        chargerOperationsOption.setClickable(false);
    }

    private void tk10IsConnected(TK10 tk10) {
        // Tariff loading depends on the recordings count, while the tariff list becomes available
        // whenever a TK10 is connected.
        if (tk10.getRecordings() > 0) {
            enableLoadTariffOption();
        } else {
            disableLoadTariffOption();
        }
        enableTariffListOption();
    }

    private void tk10IsDisconnected() {
        // Shared reset used at start-up, when the link is lost and after a reconnect attempt ends
        // disconnected. Charger options are disabled here as well.
        disableTariffListOption();
        disableLoadTariffOption();
        disableChargerOptionsOption();
    }

    public void manageTk10BatteryStatus(boolean visible) {
        if (visible) {
            viewTk10BatteryStatus.setVisibility(View.VISIBLE);
        } else {
            viewTk10BatteryStatus.setVisibility(View.GONE);
        }
    }

    /**
     * A yellow icon and the connecting text mark the attempt. The no-op listener replaces the
     * blink's reconnect listener, so taps during the attempt start nothing.
     */
    public void showConnectingToTK10() {
        if (progressDialogReconnecting != null) {
            progressDialogReconnecting.show();
        }
        tk10_status_tk10_icon.setColorFilter(Color.YELLOW);
        textView_tk10_status.setText(getString(R.string.tk10_status_connecting));
        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public void hideConnectingToTK10() {
        // Assumes progressDialogReconnecting exists, which initializeFragment ensures by creating
        // it before the connection starts.
        if (progressDialogReconnecting.isShowing()) {
            progressDialogReconnecting.dismiss();
        }
        // Returns the card to the red disconnected state and restarts the tap-to-reconnect blink,
        // like showTK10BluetoothConnectionLost but without the information dialog.
        tk10IsDisconnected();
        textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_font));
        textView_tk10_status.setText(getActivity().getString(R.string.tk10_status_reconnect));
        textView_tk10_status.setAllCaps(true);
        tk10_status_tk10_icon.setColorFilter(getResources().getColor(R.color.md_red_700));

        // Parpadeo del estado hasta que se pulse para reconectar
        statusBlink = YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .withListener(new Animator.AnimatorListener() {
                    // Same tap handling as the lost-connection blink: cancel the blink, restore
                    // the alpha, then ask the presenter to reconnect.
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                animation.cancel();
                                textView_tk10_status.setAlpha(1);
                                presenter.reconnectWithTK10();
                            }
                        });
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .playOn(textView_tk10_status);
    }

    public void getTK10Recordings() {
        // Registers the presenter's recordings observer; the view is not changed here.
        presenter.setTK10RecordingsObserver();
    }

    public void reconnectedToTK10(String text) {
        // Assumes the reconnect dialog was created in initializeFragment.
        if (progressDialogReconnecting.isShowing()) {
            progressDialogReconnecting.dismiss();
        }
        // Restores the green icon and medium font, shows the given text, and reapplies the option
        // states from the presenter's current TK10.
        tk10_status_tk10_icon.setColorFilter(Color.GREEN);
        textView_tk10_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_font));
        textView_tk10_status.setText(text);
        tk10IsConnected(presenter.getConnectedTK10());
        // A no-op listener disarms the status tap once the TK10 is connected again.
        tk10StatusLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private String getTK10UrbaErrorString(int param) {
        int strResource;

        // Codes 0 to 3 map to fixed error strings. Any other code, for example 7, yields an empty
        // string, which showTK10UrbaError shows as an empty message under its Error title.
        switch (param) {
            case 0:
                strResource = R.string.tk10_signature_error;
                break;
            case 1:
                strResource = R.string.urba_signature_error;
                break;
            case 2:
                strResource = R.string.tariff_corrupted_error;
                break;
            case 3:
                strResource = R.string.no_available_recordings_error;
                break;
            default:
                strResource = -1;
                break;
        }
        return strResource != -1 ? getString(strResource) : "";
    }

    public void cancelTK10RefreshRecordings() {
        // Does nothing unless a refresh animation is running. Otherwise it re-enables the area,
        // restores full alpha, cancels the fade and clears the flag, so the next tap requests the
        // recordings again.
        if(tk10RecordingsRefreshAnim != null && tk10RecordingsRefreshAnim.isStarted()) {
            tk10RecordingsLinearLayout.setClickable(true);
            tk10RecordingsLinearLayout.setAlpha(1.0f);
            tk10RecordingsRefreshAnim.cancel();
            tk10RecordingsClicked = false;
            IfacLogger.d(TAG, ">>> CANCEL THE NON CLICK CLICK CLICK");
        }
    }

    public void showCheckingSeal() {
        // Title, text and cancel mode are set only when the dialog is not already showing, so
        // repeated calls neither show it again nor reset it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTitle(getString(R.string.verify_seal_title));
            progressDialog.setMessage(getString(R.string.verify_seal_message));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public void hideChekingSeal() {
        // The isShowing check makes this a no-op when no seal check is on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
