/*
 * Shows a full-screen dialog that lists files from a TK10 directory, lets the user pick a tariff
 * and starts loading it into a taximeter. When the activity is created, it wires the injected
 * adapter into the list and attaches and starts the presenter. It then prebuilds the load-tariff
 * prompt, reads the device arguments and asks the presenter to read the directory; entries arrive
 * through addFile. Selecting a file opens the prompt, whose buttons hand off to the presenter. The
 * public callbacks close that prompt, show result alerts, or forward progress and recordings
 * updates to the ConnectingDeviceDetailFragment found in the host activity.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;

import javax.inject.Inject;

public class SendFileToTaximeterTK10FragmentDialog extends RootFullScreenDialog implements
        IView, SendFileItemAdapter.SendFileItemAdapterListener {

    public static final String TAG = SendFileToTaximeterTK10FragmentDialog.class.getSimpleName();

    /**
     * Public so the members injector can assign it; presenter below is package-private for the
     * same injector in this package.
     */
    @Inject
    public SendFileItemAdapter adapter;

    @Inject
    SendFileToTaximeterTK10Presenter presenter;

    @BindView(R.id.select_button)
    Button buttonSelect;

    @BindView(R.id.close_button)
    Button buttonClose;

    /**
     * The prompt is a framework AlertDialog built once in initializeAlertDialogLoadTariff. The
     * three appcompat dialogs are built lazily on their first show and then reused.
     */
    private android.app.AlertDialog askLoadingTariffDialog;
    private AlertDialog alertDialogTariffLoaded;
    private AlertDialog alertDialogTariffError;
    private AlertDialog alertDialogRecordingsError;
    /**
     * Lets the anonymous click listeners pass this dialog as a Fragment, since inside them `this`
     * refers to the listener.
     */
    private Fragment fragment = this;
    private Equipment equipment;

    /**
     * Directory prefix assigned only through setPath; pathWithTariff joins it with the selected
     * file name.
     */
    private String path;
    private String pathWithTariff;
    private String taximeterSerial;
    private String taximeterType;
    private String connectingDeviceSerial;

    public static SendFileToTaximeterTK10FragmentDialog newInstance() {
        return (new SendFileToTaximeterTK10FragmentDialog());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_file_to_taximeter_tk10_activity, container, true);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background means only the inflated layout draws, with no default
        // dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initializeViewPager and initializeAlertDialogLoadTariff call getView(), so they must run
        // after onCreateView. The presenter gets this view and is started before any directory
        // request.
        initializeViewPager();
        initializePresenter();
        initializeAlertDialogLoadTariff();
        retrieveBundle();
        // Uses whatever path setPath stored; retrieveBundle does not set it.
        presenter.readTK10Directory(path);
    }

    private void retrieveBundle() {
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to "000000". If there is no arguments bundle at all, the
            // serials and equipment stay null.
            connectingDeviceSerial = args.getString("connecting_device_serial", "000000");
            taximeterSerial = args.getString("taximeter_device_serial", "000000");
            // Kept only to pass along to goToChargerOperationsDialog from the prompt.
            equipment = (Equipment) args.getSerializable("TXM_EXTRA");
        }
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    private void initializeViewPager() {
        // Registers this dialog so the SendFileItemAdapterListener methods implemented here
        // receive the adapter's events.
        adapter.setListener(this);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerViewItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Both of these listener callbacks do nothing in this dialog.
     */
    @Override
    public void setSelectedTariff(String selectedTariffName) {
    }

    @Override
    public void updateDeleteButtonStatus() {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTaximeterType(String taximeterType) {
        // Keeps only the text before the first backslash; the regex "\\\\" matches one literal
        // backslash, so "TX\v2" becomes "TX".
        this.taximeterType = taximeterType.split("\\\\")[0];
    }

    private String getTariffName() {
        return adapter.getSelectedTariff();
    }

    @Override
    public void setLayout(int dialogId) {
        super.setLayout(dialogId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Presenter getPresenter() {
        return this.presenter;
    }

    @OnClick(R.id.close_button)
    public void onCloseButtonClick() {
        dismiss();
    }


    private void initializeAlertDialogLoadTariff() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getView().getContext());
        LayoutInflater inflater = getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.dialog_ask_load_tariff, null));
        askLoadingTariffDialog = builder.create();
    }

    @OnClick(R.id.select_button)
    public void onClickSelectButton() {
        // A null result is treated as no selection, and then the click does nothing.
        String selectedTariff = getTariffName();

        if (selectedTariff != null) {
            // Plain concatenation with no separator, so path "/dir/" and name "T1" give "/dir/T1";
            // path must already end with its separator.
            pathWithTariff = path + selectedTariff;
            IfacLogger.d(TAG, ">> path = " + path);

            // The prompt is shown before its buttons are looked up, because its content view only
            // exists once shown. Making it non-cancelable means only the buttons or result
            // callbacks can close it.
            askLoadingTariffDialog.show();
            askLoadingTariffDialog.setCancelable(false);
            askLoadingTariffDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            Button buttonLoadTariffBack = askLoadingTariffDialog.findViewById(R.id.buttonLoadTariffBack);
            Button buttonStartLoadingTariff = askLoadingTariffDialog.findViewById(R.id.buttonStartLoadingTariff);
            Button buttonChangeTxParameters = askLoadingTariffDialog.findViewById(R.id.buttonChangeTxParameters);

            // The presenter checks recordings for the chosen file while the prompt is open.
            presenter.checkForTK10Recordings(pathWithTariff, selectedTariff);

            // Listeners are set again on every select click, replacing the earlier ones on the
            // same button views. Cancelability is restored first so cancel() can close the prompt.
            buttonLoadTariffBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    askLoadingTariffDialog.setCancelable(true);
                    askLoadingTariffDialog.cancel();
                }
            });

            buttonStartLoadingTariff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.startLoadingTariff();
                }
            });
            buttonChangeTxParameters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IfacLogger.d(TAG, ">> go to chargerOperations!");
                    // Opens charger operations with this dialog and the equipment from the
                    // arguments, then closes the prompt.
                    presenter.goToChargerOperationsDialog(getActivity(), fragment, R.layout.dialog_tickets, equipment);
                    askLoadingTariffDialog.setCancelable(true);
                    askLoadingTariffDialog.cancel();
                }
            });
        }
    }

    /**
     * Built once and reused; the isShowing check keeps repeated calls from stacking alerts. Its OK
     * button refreshes recordings in the parent fragment, cancels the prompt and then dismisses
     * this whole dialog.
     */
    public void showAlertDialogTariffLoaded() {
        if (alertDialogTariffLoaded == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.tariff_loaded_in_taximeter_dialog_title));
            builder.setMessage(getString(R.string.tariff_loaded_in_taximeter_dialog_message));

            builder.setPositiveButton(getString(R.string.load_tariff_in_taximeter_memory_dialog_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    checkTK10Recordings();
                    hideTariffDialog(false);
                    close();
                }
            });

            builder.setCancelable(false);
            alertDialogTariffLoaded = builder.create();
        }

        if (!alertDialogTariffLoaded.isShowing()) {
            alertDialogTariffLoaded.show();
        }
    }

    /**
     * Shares alertDialogTariffLoaded with showAlertDialogTariffLoaded, so whichever method builds
     * it first fixes the message both show from then on.
     */
    public void showAlertDialogTariffLoadedWithoutTimeSync() {
        if (alertDialogTariffLoaded == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.tariff_loaded_in_taximeter_dialog_title));
            builder.setMessage(R.string.tariff_loaded_without_time_sync_message);

            builder.setPositiveButton(getString(R.string.load_tariff_in_taximeter_memory_dialog_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    checkTK10Recordings();
                    hideTariffDialog(false);
                    close();
                }
            });

            builder.setCancelable(false);
            alertDialogTariffLoaded = builder.create();
        }

        if (!alertDialogTariffLoaded.isShowing()) {
            alertDialogTariffLoaded.show();
        }
    }

    /**
     * OK closes only the prompt, so the file list stays open for another choice.
     */
    public void showAlertDialogTariffError() {
        if (alertDialogTariffError == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.tariff_error_in_taximeter_dialog_title));
            builder.setMessage(getString(R.string.tariff_error_in_taximeter_dialog_message));

            builder.setPositiveButton(getString(R.string.load_tariff_in_taximeter_memory_dialog_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askLoadingTariffDialog.setCancelable(true);
                    askLoadingTariffDialog.cancel();
                }
            });

            builder.setCancelable(false);
            alertDialogTariffError = builder.create();
        }

        if (!alertDialogTariffError.isShowing()) {
            alertDialogTariffError.show();
        }
    }

    /**
     * Same pattern as the error alert: OK closes the prompt but keeps the list.
     */
    public void showAlertDialogNoRecordings() {
        if (alertDialogRecordingsError == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.msg_no_tk10_recordings_title));
            builder.setMessage(getString(R.string.msg_no_tk10_recordings_message));

            builder.setPositiveButton(getString(R.string.load_tariff_in_taximeter_memory_dialog_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    askLoadingTariffDialog.setCancelable(true);
                    askLoadingTariffDialog.cancel();
                }
            });

            builder.setCancelable(false);
            alertDialogRecordingsError = builder.create();
        }

        if (!alertDialogRecordingsError.isShowing()) {
            alertDialogRecordingsError.show();
        }
    }

    /**
     * Directory entries are appended one at a time as they are delivered.
     */
    public void addFile(FileRowExplorerModel item) {
        adapter.addItem(item);
    }

    public void close() {
        dismiss();
    }

    /**
     * Needs the dialog attached to a ConnectingDeviceDetailActivity, since the cast fails
     * otherwise. It does nothing if no fragment with ConnectingDeviceDetailFragment.TAG is found.
     * The three methods below use the same lookup.
     */
    public void showLoadingTariff() {
        ConnectingDeviceDetailFragment connectingDeviceDetailFragment = (ConnectingDeviceDetailFragment)
                ((ConnectingDeviceDetailActivity)
                        (getActivity())).getSupportFragmentManager().
                        findFragmentByTag(ConnectingDeviceDetailFragment.TAG);

        if (connectingDeviceDetailFragment != null) {
            connectingDeviceDetailFragment.showLoadingTariff();
        }
    }

    public void checkTK10Recordings() {
        IfacLogger.d(TAG, ">>> checktk10 recordings");
        ConnectingDeviceDetailFragment connectingDeviceDetailFragment = (ConnectingDeviceDetailFragment)
                ((ConnectingDeviceDetailActivity)
                        (getActivity())).getSupportFragmentManager().
                        findFragmentByTag(ConnectingDeviceDetailFragment.TAG);

        if (connectingDeviceDetailFragment != null) {
            connectingDeviceDetailFragment.getTK10Recordings();
        }
    }

    public void endingTariffLoad() {
        ConnectingDeviceDetailFragment connectingDeviceDetailFragment = (ConnectingDeviceDetailFragment)
                ((ConnectingDeviceDetailActivity)
                        (getActivity())).getSupportFragmentManager().
                        findFragmentByTag(ConnectingDeviceDetailFragment.TAG);

        if (connectingDeviceDetailFragment != null) {
            connectingDeviceDetailFragment.endingTariffLoad();
        }
    }

    public void showTimeSyncMessage() {
        ConnectingDeviceDetailFragment connectingDeviceDetailFragment = (ConnectingDeviceDetailFragment)
                ((ConnectingDeviceDetailActivity)
                        (getActivity())).getSupportFragmentManager().
                        findFragmentByTag(ConnectingDeviceDetailFragment.TAG);

        if (connectingDeviceDetailFragment != null) {
            connectingDeviceDetailFragment.showTimeSyncMessage();
        }
    }

    /**
     * Unlike the other forwarders it checks getActivity() first, so it does nothing once the
     * dialog is detached.
     */
    public void hideLoadingTariff() {
        if (getActivity() != null) {
            ConnectingDeviceDetailFragment connectingDeviceDetailFragment = (ConnectingDeviceDetailFragment)
                    ((ConnectingDeviceDetailActivity)
                            (getActivity())).getSupportFragmentManager().
                            findFragmentByTag(ConnectingDeviceDetailFragment.TAG);

            if (connectingDeviceDetailFragment != null) {
                connectingDeviceDetailFragment.hideLoadingTariff();
            }
        }
    }

    public void tariffReceived() {
        showAlertDialogTariffLoaded();
    }

    public void tariffReceivedWithouTimeSync() {
        showAlertDialogTariffLoadedWithoutTimeSync();
    }

    /**
     * With error true, the error alert appears and its OK button cancels the prompt later.
     * Otherwise the prompt is cancelled at once.
     */
    public void hideTariffDialog(boolean error) {
        if (error) {
            showAlertDialogTariffError();
        } else {
            askLoadingTariffDialog.setCancelable(true);
            askLoadingTariffDialog.cancel();
        }
    }

    /**
     * Requires the button background to be a RippleDrawable for the cast. The button is tinted
     * green and becomes clickable.
     */
    @Override
    public void updateSendButtonStatus() {
        // Change buttonSelect background color to green
        ((RippleDrawable) buttonSelect.getBackground()).setTint(ContextCompat.getColor(
                getContext(), R.color.corporate_green));

        buttonSelect.setClickable(true);
    }

    public void showToast(String message) {
        // Null messages are ignored rather than shown as an empty toast.
        if (message == null) return;
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }
}
