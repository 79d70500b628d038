/*
 * Lets the user pick an item from a grid and type a serial number, then hands the composed
 * identifier to ConnectByMacPresenter to look up and connect. initializeFragment first attaches
 * the presenter, then builds one reusable dialog, then fills the list, and the adapter's click
 * callback reopens that single dialog. The presenter drives the screen back through showLoading,
 * hideLoading, onError and macNotFound.
 */
package com.cybevel.toolkit.features.connect_mac.test;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connect_mac.ConnectByMacPresenter;
import com.cybevel.toolkit.model.connect_by_mac.TaximeterItem;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.adapter.TaximetersListAdapter;
import com.cybevel.toolkit.view.fragment.RootFragment;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import javax.inject.Inject;
import java.util.Locale;

public class ConnectByMacDevicesFragment extends RootFragment implements IView {

    public static final String TAG = "ConnectByMacDevicesFragment";

    @BindView(R.id.recyclerview_taximeter_list)
    RecyclerView recyclerViewTxs;

    @BindView(R.id.progressLayout)
    View progressView;

    @Inject
    TaximetersListAdapter taximetersListAdapter;

    @Inject
    ConnectByMacPresenter presenter;

    /**
     * Created once in initializeSerialNumberDialog and reused for every item click, so its text
     * field and button listener are reset each time it is shown.
     */
    private AlertDialog serialNumberDialog;

    public ConnectByMacDevicesFragment() {
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.connect_by_sn_drawer_title));
        initPresenter();
        initializeSerialNumberDialog();
        initRecyclerView();
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.start();
    }

    private void initRecyclerView() {
        // One card per row, or two when ScreenUtils reports a tablet.
        int taximeterCardsNumberByRow = 1;

        boolean isTablet = ScreenUtils.isTablet(getActivity());
        if (isTablet) {
            taximeterCardsNumberByRow = 2;
        }

        // Each item click opens the shared serial-number dialog for that item.
        taximetersListAdapter.setListener(this::showSerialNumberDialog);
        recyclerViewTxs.setLayoutManager(new GridLayoutManager(getContext(), taximeterCardsNumberByRow, GridLayoutManager.VERTICAL, false));
        recyclerViewTxs.setAdapter(taximetersListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the list and hides the progress view, whatever state a previous
        // lookup left showing.
        hideLoading();
        MaterialDrawerHelper.setSelectedItem(11);
    }

    private void showSerialNumberDialog(TaximeterItem taximeterItem) {
        try {
            getActivity().runOnUiThread(() -> {
                // Asks for the soft keyboard as soon as the dialog window appears.
                serialNumberDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                serialNumberDialog.show();

                Button connectButton = serialNumberDialog.findViewById(R.id.connectButton);
                EditText etId = serialNumberDialog.findViewById(R.id.etSerialNumber);
                // Because the dialog is reused, the previous entry is cleared, and the listener
                // below is replaced on each show so that it captures the current item.
                etId.setText("");
                etId.requestFocus();

                connectButton.setOnClickListener(v -> {
                    String serialNumber = etId.getText().toString();

                    if (serialNumber != null && !serialNumber.isEmpty()) {
                        // The input is parsed as an int and zero-padded to eight digits: "42" and
                        // "0042" both become "00000042", giving prefix + "-" + "00000042". Values
                        // longer than eight digits print unpadded, and Locale.US keeps ASCII
                        // digits whatever the device locale.
                        serialNumber = String.format(Locale.US, "%08d", Integer.valueOf(etId.getText().toString()));
                        connect(taximeterItem.getPrefix() + "-" + serialNumber);
                    } else {
                        // Empty input leaves the dialog open and is only logged.
                        IfacLogger.d(TAG, "showSerialNumberDialog: null or empty input");
                    }
                });

            });
        } catch (Exception e) {
            IfacLogger.e(TAG, "showSerialNumberDialog: " + e, e);
        }
    }

    private void connect(String serialNumber) {
        // The composed identifier is shown in a toast and then looked up, and the dialog is closed
        // only if it is still showing.
        Toast.makeText(getContext(), serialNumber, Toast.LENGTH_LONG).show();
        presenter.getDeviceInfo(serialNumber);
        if (serialNumberDialog.isShowing()) serialNumberDialog.dismiss();
    }

    private void initializeSerialNumberDialog() {
        // Uses getView()'s context, so this must run after the fragment view exists; inflating
        // with a null root lets the dialog own the layout.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getView().getContext());
        LayoutInflater inflater = getLayoutInflater();
        dialogBuilder.setView(inflater.inflate(R.layout.taximeter_serial_number_dialog, null));
        serialNumberDialog = dialogBuilder.create();
        serialNumberDialog.setCancelable(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_connect_by_mac_devices;
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * The throwable is not shown, so every error produces the same fixed message.
     */
    public void onError(Throwable e) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialogBuilder.setTitle(getString(R.string.generic_error_title));
        dialogBuilder.setMessage(R.string.proprietary_device_failure);
        dialogBuilder.setPositiveButton(getString(R.string.accept), (dialog, which) -> dialog.dismiss());
        dialogBuilder.show();
    }

    /**
     * Loading swaps the list for the progress view, and hideLoading reverses the swap.
     */
    public void showLoading() {
        recyclerViewTxs.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        recyclerViewTxs.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * Offers either to close the dialog or to navigate to the devices screen through the
     * presenter.
     */
    public void macNotFound() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialogBuilder.setTitle(getString(R.string.generic_error_title));
        dialogBuilder.setMessage(R.string.mac_not_found_error_message);
        dialogBuilder.setNegativeButton(getString(R.string.close_snack_bar), (dialog, which) -> dialog.dismiss());
        dialogBuilder.setPositiveButton(R.string.go_to_devices_menu, (dialog, which) -> {
            presenter.goToDevicesFragment();
            dialog.dismiss();
        });
        dialogBuilder.show();
    }
}
