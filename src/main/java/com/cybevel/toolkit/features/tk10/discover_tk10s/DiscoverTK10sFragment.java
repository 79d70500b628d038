/*
 * Runs the screen that scans for nearby TK10 devices over Bluetooth, lists the discovered devices
 * and the last device connected, and lets the user pick one to connect, pair or format. The
 * fragment is a passive view: menu items, swipe refresh, list clicks and dialog buttons are
 * forwarded to the injected DiscoverTK10sPresenter, which calls back into the public show/hide
 * methods to drive progress indicators, lists and dialogs. initializeFragment wires views,
 * adapters and the presenter before any discovery starts, and onResume/onPause restart and cancel
 * the scan. Shared boolean flags record whether a scan is running, whether a connection is in
 * progress and whether the next list click is accepted.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ConnectionUtils;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

/**
 * Implementing the adapter listener lets every adapter wired in initializeAdapter report item
 * clicks to onItemClick.
 */
public class DiscoverTK10sFragment extends RootFragment implements IView, BluetoothConnectingDevicesAdapter.ConnectingDevicesListener {

    private final static String TAG = DiscoverTK10sFragment.class.getSimpleName();

    @BindView(R.id.fragment_discover_tk10s_progress)
    View tk10sProgress;
    @Inject
    BluetoothConnectingDevicesAdapter connectedTK10Adapter;
    @Inject
    BluetoothConnectingDevicesAdapter lastConnectingDeviceAdapter;
    @Inject
    BluetoothConnectingDevicesAdapter discoveredTK10SAdapter;
    @Inject
    DiscoverTK10sPresenter presenter;
    @BindView(R.id.fragment_discover_tk10s_discovered_recyclerView)
    RecyclerView discoveredTK10RecyclerView;
    @BindView(R.id.lastConnectingDeviceRecyclerView)
    RecyclerView lastConnectingDeviceRecyclerView;
    @BindView(R.id.layoutLastConnectingDevice)
    LinearLayout layoutLastConnectingDevice;
    /**
     * Created in initializeProgressDialog during initializeFragment; showFormatting relies on it
     * already existing.
     */
    ProgressDialog progressDialogFormatting;
    /**
     * Becomes true only when the permission dialog is actually shown, so that
     * onRequestPermissionsResult re-navigates to this screen after a grant instead of only
     * starting discovery.
     */
    private boolean firstRequestDone = false;
    /**
     * Set by showConnectingToTK10; while it is true and no update check is flagged, onResume
     * leaves the connection overlay visible.
     */
    private boolean connectingToTk10 = false;
    private boolean checkingUpdate = false;
    /**
     * Mirrors whether showLoading or hideLoading ran last; the refresh menu item reads it to
     * choose between starting and cancelling discovery.
     */
    private boolean refreshing = false;
    @BindView(R.id.fragment_discover_tk10s_swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Device picked in onItemClick, kept so the connection dialog's positive button can hand it to
     * presenter.pair.
     */
    private ConnectingDeviceViewModel deviceModel;
    @BindView(R.id.fragment_discover_tk10s_tk10_connected_layout)
    LinearLayout linearLayoutConnectedTK10Layout;
    /**
     * Gate for onItemClick: true lets the next device click through. A click and
     * showConnectingToTK10 set it false.
     */
    private boolean swipeRefreshLayoutClickable = true;

    public static DiscoverTK10sFragment newInstance() {
        return new DiscoverTK10sFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Without setHasOptionsMenu the host never calls onCreateOptionsMenu for this fragment, so
        // the refresh and unpair items would not appear.
        setHasOptionsMenu(true);
        setMenuVisibility(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu and the HomeActivity toolbar first removes items left by a previous
        // screen; the cast assumes the host is a HomeActivity.
        menu.clear();
        ((HomeActivity) getActivity()).clearToolbar();
        inflater.inflate(R.menu.fragment_discover_tk10_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Refresh toggles: while a scan runs it cancels, otherwise it starts one. Unpair first
        // cancels any running scan, then unpairs all devices.
        switch (id) {
            case R.id.action_refresh:
                if (refreshing) {
                    presenter.cancelDiscovery();
                } else {
                    presenter.startDiscovery();
                }
                break;
            case R.id.menu_unpair:
                if (refreshing) {
                    presenter.cancelDiscovery();
                }

                presenter.unpairAllDevices();
                break;
        }
        // The superclass result is returned, so the item is not reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks the menu item's view up in the activity; before the menu is laid out the lookup yields
     * null and no animation starts.
     */
    private void startRefreshAnimation() {

        if (getActivity() != null) {
            View menuItemView = getActivity().findViewById(R.id.action_refresh);

            if (menuItemView != null) {
                Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_anim);
                // INFINITE keeps the icon spinning until stopRefreshAnimation clears it.
                rotation.setRepeatCount(Animation.INFINITE);
                menuItemView.startAnimation(rotation);
            }
        }
    }

    private void stopRefreshAnimation() {

        if (getActivity() != null) {
            View menuItemView = getActivity().findViewById(R.id.action_refresh);

            if (menuItemView != null) {
                menuItemView.clearAnimation();
            }
        }
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        // Order matters: views and adapters are ready and the presenter has its view before
        // requestBluetoothPermissions, which may call presenter.startDiscovery at once.
        getActivity().setTitle(getString(R.string.fragment_discover_tk10s_title));
        initializeProgressDialog();
        initializeSwipeRefresh();
        initializeRecyclerView();
        initializeAdapter();
        initializePresenter();
        requestBluetoothPermissions();
        presenter.loadLastConnectingDeviceFromSharedPreferences();
    }

    /**
     * All three adapters share this fragment as listener, so a click in any list ends up in
     * onItemClick.
     */
    private void initializeAdapter() {
        connectedTK10Adapter.setConnectingDevicesListener(this);
        discoveredTK10SAdapter.setConnectingDevicesListener(this);
        lastConnectingDeviceAdapter.setConnectingDevicesListener(this);
    }

    private void initializePresenter() {
        // setView must run before start so presenter callbacks have a target.
        presenter.setView(this);
        presenter.start();
    }

    public void stopTk10Connection() {
        presenter.closeTK10BluetoothConnection();
    }

    private void initializeSwipeRefresh() {
        // Pull-to-refresh only ever starts discovery; unlike the menu item it never cancels a
        // running scan.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.startDiscovery();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.md_black_1000, R.color.colorPrimaryDark);
    }

    /**
     * Only fine location is checked. If missing, the runtime dialog is requested with code 1
     * (matched in onRequestPermissionsResult); if already granted, discovery starts immediately.
     */
    private void requestBluetoothPermissions() {
        int accessFineLocationPermissionStatus =
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

        if (accessFineLocationPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            firstRequestDone = true;
        } else {
            presenter.startDiscovery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty grantResults array, as when the request is interrupted, counts as
                // denial and shows the snackbar. After a grant with firstRequestDone true, the
                // screen is opened again through the navigator with "discover"; otherwise
                // discovery starts directly.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (firstRequestDone) {
                        IfacLogger.d(TAG, " > go to fragment discover");
                        getPresenter().getNavigator().goToDiscoverTK10SFragment((RootActivity) getActivity(), "discover");
                    } else {
                        presenter.startDiscovery();
                    }
                } else {
                    showSnackBarBluetoothRequired(getString(R.string.fragment_discover_tk10s_bluetooth_permission_required));
                }
            }
        }
    }

    private void initializeRecyclerView() {
        // Tablets show both lists as two-column grids, phones as single-column lists. The adapters
        // are attached here, so they must be injected before initializeFragment runs.
        if (ScreenUtils.isTablet(getActivity())) {
            discoveredTK10RecyclerView.setLayoutManager(
                    new GridLayoutManager(getActivity(), 2));

            lastConnectingDeviceRecyclerView.setLayoutManager(
                    new GridLayoutManager(getActivity(), 2));
        } else {
            discoveredTK10RecyclerView.setLayoutManager(
                    new LinearLayoutManager(getActivity()));

            lastConnectingDeviceRecyclerView.setLayoutManager(
                    new LinearLayoutManager(getActivity()));
        }

        discoveredTK10RecyclerView.setAdapter(discoveredTK10SAdapter);

        lastConnectingDeviceRecyclerView.setAdapter(lastConnectingDeviceAdapter);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_discover_tk10s;
    }

    /**
     * Presenter callbacks that need no screen change.
     */
    public void onBluetoothStateTurningOn() {
        // Do nothing
    }

    public void onBluetoothStateOn() {
    }

    public void onDiscoveryStarted() {
    }

    /**
     * Clearing before adding leaves exactly one item, the given model, in the last-device list.
     */
    public void showLastConnectingDevice(ConnectingDeviceViewModel model) {
        layoutLastConnectingDevice.setVisibility(View.VISIBLE);
        lastConnectingDeviceAdapter.clear();
        lastConnectingDeviceAdapter.addItem(model);
    }

    public void hideLastConnectingDevice() {
        layoutLastConnectingDevice.setVisibility(View.GONE);
        lastConnectingDeviceAdapter.clear();
    }

    public void showConnectingToTK10() {
        IfacLogger.d(TAG, "> showConnectingToTK10");
        // The null check covers calls while the view is not bound; in that case neither flag
        // changes. Otherwise it marks a connection in progress and closes the click gate.
        if (tk10sProgress != null) {
            connectingToTk10 = true;
            swipeRefreshLayoutClickable = false;
            tk10sProgress.setVisibility(View.VISIBLE);
        }
    }

    public void hideConnectingToTK10() {
        IfacLogger.d(TAG, "> hideConnectingToTK10");
        // Reopens the click gate and hides the overlay but leaves connectingToTk10 unchanged.
        if (tk10sProgress != null) {
            swipeRefreshLayoutClickable = true;
            tk10sProgress.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (swipeRefreshLayout != null) {
            // setRefreshing is posted to the view's queue so it runs after pending layout; the
            // inner null check covers the view being unbound before the runnable runs.
            swipeRefreshLayout.post(new Runnable() {
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                }
            });
        }

        startRefreshAnimation();

        // Set synchronously, so a menu tap right after this call already sees the scan as running.
        refreshing = true;
    }

    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.post(new Runnable() {
                public void run() {
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }

        // Both spinners stop and refreshing returns to false, so the next refresh tap starts a new
        // scan.
        stopRefreshAnimation();

        refreshing = false;
    }

    public void showConnectionChoice() {
        openConnectionDialog();
    }

    public void setCheckingUpdate(Boolean checkingUpdate) {
        this.checkingUpdate = checkingUpdate;
    }

    private void openConnectionDialog() {
        AlertDialog.Builder dialogBuilder;
        dialogBuilder = new AlertDialog.Builder(getContext());
        // Reuses the download-file dialog layout: the message goes into tvFileName and
        // tvAlertMessage is hidden.
        View formatAlertDialogView = getLayoutInflater().inflate(R.layout.alert_dialog_download_file, null);
        TextView tvFileName = formatAlertDialogView.findViewById(R.id.tvFileName);
        TextView tvAlertTitle = formatAlertDialogView.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = formatAlertDialogView.findViewById(R.id.tvAlertMessage);

        tvFileName.setText(getString(R.string.connect_to_paired_device_message));
        tvAlertTitle.setText(getString(R.string.connect_to_paired_device_title));
        tvAlertMessage.setVisibility(View.GONE);
        dialogBuilder.setView(formatAlertDialogView);

        final AlertDialog formatAlertDialog = dialogBuilder.create();
        // Cancelling with back or an outside tap reopens the click gate; the positive button does
        // not, so clicks stay blocked while pairing proceeds.
        formatAlertDialog.setOnCancelListener(dialog -> swipeRefreshLayoutClickable = true);
        formatAlertDialog.show();

        // The buttons are looked up after show() because the custom view is installed in the
        // dialog only when it is shown; before that findViewById returns null.
        Button btnPositive = formatAlertDialog.findViewById(R.id.buttonFileYes);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pairs the device stored by onItemClick.
                presenter.pair(deviceModel);
                formatAlertDialog.dismiss();
            }
        });

        Button btnNegative = formatAlertDialog.findViewById(R.id.buttonFileNo);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swipeRefreshLayoutClickable = true;
                formatAlertDialog.dismiss();
            }
        });
    }

    public void showCanNotStartBluetoothConnection() {
        if (getContext() != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            dialog.setTitle(getString(R.string.tk10_bluetooth_can_not_start_connection_title));
            dialog.setMessage(getString(R.string.tk10_bluetooth_can_not_start_connection));
            dialog.setPositiveButton(getString(R.string.tk10_bluetooth_can_not_start_connection_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Nothing
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onItemClick(ConnectingDeviceViewModel deviceModel) {
        IfacLogger.d(TAG, " >> onItemClick - " + deviceModel + " -- swipeRefreshLayoutClickable - " + swipeRefreshLayoutClickable);
        // Only one click is handled until the gate is reopened by hideConnectingToTK10, the
        // connection dialog's negative button or cancel, showErrorMesssage, or a missing
        // internet connection.
        if (swipeRefreshLayoutClickable) {
            swipeRefreshLayoutClickable = false;
            // The internet check runs before the workshop-list check; without a connection the
            // gate reopens at once so the user can retry after the dialog.
            if (ConnectionUtils.hasInternetConnection(getActivity())) {
                IfacLogger.d(TAG, " >> device - " + deviceModel);
                this.deviceModel = deviceModel;
                presenter.checkTK10WorkshopList(deviceModel);
            } else {
                swipeRefreshLayoutClickable = true;
                showNoInternetConnectionDialog();
            }
        }
    }

    /**
     * Bound by ButterKnife to the work-without-TK10 button.
     */
    @OnClick(R.id.fragment_discover_tk10s_work_without_tk10_button)
    public void onClickWorkWithoutTk10() {
        presenter.goToDiscoverConnectingDevices();
    }

    private void showNoInternetConnectionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(getString(R.string.no_internet_dialog_title));
        dialog.setMessage(getString(R.string.no_internet_dialog_message));
        dialog.setPositiveButton(getString(R.string.no_internet_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Nothing
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        IfacLogger.d(TAG, ">> onResume connectingToTk10 - " + connectingToTk10 + " -- checkingUpdate- " + checkingUpdate);
        // Example: connectingToTk10 true and checkingUpdate false keeps the overlay; with
        // checkingUpdate true it is hidden and the flag cleared. When connectingToTk10 is false it
        // is always hidden.
        if (!connectingToTk10 || checkingUpdate) {
            hideConnectingToTK10();
            checkingUpdate = false;
        }
        presenter.loadLastConnectingDeviceFromSharedPreferences();
        // Discovery restarts on every resume only when location services are on; otherwise the
        // user is sent toward location settings.
        if (ConnectionUtils.isLocationEnabled(getContext())) {
            presenter.startDiscovery();
        } else {
            showLocationDisabledWarning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops the scan while the screen is hidden; onResume starts it again.
        presenter.cancelDiscovery();
    }

    BluetoothConnectingDevicesAdapter getLastConnectingDeviceAdapter() {
        return lastConnectingDeviceAdapter;
    }

    public BluetoothConnectingDevicesAdapter getDiscoveredTK10sAdapter() {
        return discoveredTK10SAdapter;
    }

    public void showSnackBarBluetoothRequired(String msg) {
        // LENGTH_INDEFINITE keeps the message until the close action dismisses it; the activity
        // must contain a view with id rootLayout.
        final Snackbar snackBar = Snackbar.make(getActivity().findViewById(R.id.rootLayout), msg, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(getResources().getString(R.string.close_snack_bar), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.setActionTextColor(Color.BLACK);
        snackBar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.corporate_green));
        snackBar.show();
    }

    /**
     * End of a scan stops the swipe spinner and menu animation and resets refreshing.
     */
    public void onDiscoveryFinished() {
        hideLoading();
    }

    public void showUserSessionUnauthorizedAlert() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialog.setTitle(getString(R.string.user_session_unauthorized_dialog_title));
        dialog.setMessage(getString(R.string.user_session_unauthorized_dialog_message));
        dialog.setPositiveButton(getString(R.string.user_session_unauthorized_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming navigates to the login-expired activity.
                presenter.getNavigator().goToLoginExpiredActivity(getActivity());
            }
        });
        dialog.show();
    }

    public void showErrorMesssage(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialog.setTitle("Connection Error");
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.user_session_unauthorized_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing
            }
        });
        dialog.show();
        // The click gate reopens as soon as the error is shown, not when the dialog is dismissed.
        swipeRefreshLayoutClickable = true;
    }

    public void showTK10AlreadyRegisteredAlertDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialog.setTitle(getString(R.string.tk10_already_registered_alert_title));
        dialog.setMessage(getString(R.string.tk10_already_registered_alert_message));
        dialog.setPositiveButton(getString(R.string.tk10_already_registered_alert_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming closes the TK10 Bluetooth connection through the presenter.
                stopTk10Connection();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showRecommendedTK10Formatting() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialog.setTitle(R.string.generic_error_title);
        dialog.setCancelable(true);
        dialog.setMessage(R.string.tk10_read_file_config_error);
        dialog.setPositiveButton(R.string.format_tk10,
                (dialog1, which) -> {
                    // Subscriptions are reset before formatting starts.
                    presenter.resetSubscriptions();
                    presenter.formatTK10();
                    dialog1.dismiss();
                });
        dialog.show();
    }

    public void showLocationDisabledWarning() {
        // Posting through runOnUiThread lets callers on any thread show the dialog; the fragment
        // must still be attached, since getActivity is used unchecked.
        getActivity().runOnUiThread(() -> {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            dialog.setTitle(getString(R.string.taximeter_disconnected_dialog_title));
            dialog.setMessage(R.string.toolkit_requires_location);
            dialog.setPositiveButton(R.string.enable_location, (dialog1, which) -> {
                // Opens the system location settings; when the user returns, onResume checks
                // location again and starts discovery if enabled.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            });
            dialog.show();
        });
    }

    public void showFormatting() {
        // Requires initializeProgressDialog to have run, since the dialog is not null-checked
        // here.
        progressDialogFormatting.show();
    }

    public void hideFormatting() {
        if (progressDialogFormatting != null) {
            progressDialogFormatting.dismiss();
        }
    }

    private void initializeProgressDialog() {
        progressDialogFormatting = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialogFormatting.setTitle(getActivity().getString(R.string.alert_dialog_formating_title));
        progressDialogFormatting.setMessage(getActivity().getString(R.string.alert_dialog_formating_message));
        // Not cancelable, so only hideFormatting closes it.
        progressDialogFormatting.setCancelable(false);
    }

    public void showFormatWentFine() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(getString(R.string.alert_dialog_format_went_fine_title));
        dialog.setMessage(getString(R.string.alert_dialog_format_went_fine_message));
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showFormatWentWrong() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(getActivity().getString(R.string.alert_dialog_format_went_wrong_title));
        dialog.setMessage(getActivity().getString(R.string.alert_dialog_format_went_wrong_message));
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showErrorDuringTK10Maintenance() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(R.string.generic_error_title);
        dialog.setMessage(R.string.tariff_maintenance_error);
        // Both buttons hide the connection overlay; the negative one also starts formatting the
        // TK10.
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), (dialog1, which) -> {
            hideConnectingToTK10();
            dialog1.dismiss();
        });
        dialog.setNegativeButton(R.string.format_tk10, (dialog1, which) -> {
            hideConnectingToTK10();
            presenter.formatTK10();
            dialog1.dismiss();
        });
        dialog.show();
    }

    public void showFormatLowBatteryMessage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(R.string.generic_error_title);
        // The literal 30 is passed as a string into the message's format argument.
        dialog.setMessage(getString(R.string.tk10_format_low_battery, String.valueOf(30)));
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), (dialog1, which) -> {
            // Closes both the connection overlay and the formatting progress dialog.
            hideConnectingToTK10();
            hideFormatting();
            dialog1.dismiss();
        });
        dialog.show();
    }
}
