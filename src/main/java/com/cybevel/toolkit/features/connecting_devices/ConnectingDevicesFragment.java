/*
 * Lists Bluetooth devices found by discovery in one list and a single last-connected device in a
 * second list, both driven by the injected presenter, which receives this fragment as its view
 * through setView. Discovery starts on resume when location is on, on swipe, from the refresh menu
 * item and after location permission is granted, and is cancelled on pause. The refreshing flag
 * tracks whether the spinner is showing, so the menu item can toggle between starting and
 * cancelling. Tapping a device pairs it if unpaired or asks the presenter to check its
 * registration, and swipeRefreshLayoutClickable blocks further taps while that check runs. The
 * serial-number field and the filter chip forward their changes to the presenter.
 */
package com.cybevel.toolkit.features.connecting_devices;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.chips.Chips;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;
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
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Registers itself as listener on both adapters, so taps in either list reach onItemClick.
 */
public class ConnectingDevicesFragment extends RootFragment implements IView, BluetoothConnectingDevicesAdapter.ConnectingDevicesListener {

  private static final String TAG = "ConnectingDevicesFragment";

  @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.connectingDeviceProgress) View connectingDeviceProgress;
  @BindView(R.id.connectingDeviceRecyclerView) RecyclerView connectingDeviceRecyclerView;
  @BindView(R.id.lastConnectingDeviceRecyclerView) RecyclerView lastConnectingDeviceRecyclerView;
  @BindView(R.id.fragment_connecting_devices_bluetooth_icon) ImageView fragmentConnectingDevicesBluetoothIcon;
  @BindView(R.id.etSerialFilter) EditText serialNumberFilter;
  @BindView(R.id.fragment_connecting_devices_layout_taximeter_without_bluetooth) LinearLayout fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth;
  @BindView(R.id.layoutLastConnectingDevice) LinearLayout layoutLastConnectingDevice;
  @BindView(R.id.filterLayout) View filterLayout;
  @BindView(R.id.ivClearFilter) ImageView ivClearFilter;
  @BindView(R.id.filterChip) Chips filterChip;

  @Inject ConnectingDevicesPresenter presenter;
  @Inject BluetoothConnectingDevicesAdapter adapter;
  /**
   * Backs the last-connected list; showLastConnectingDevice clears it before adding, so it holds
   * one item after that call.
   */
  @Inject BluetoothConnectingDevicesAdapter lastConnectingDeviceAdapter;

  /**
   * True between showLoading and hideLoading; decides whether the refresh item cancels or starts
   * discovery, and whether onDiscoveryFinished hides the spinner.
   */
  private boolean refreshing = false;
  /**
   * While true, onDiscoveryFinished leaves the loading state on.
   */
  private boolean isPairingToDevice = false;
  /**
   * Gates device taps in onItemClick: false while a registration check or its progress view is
   * showing, set back to true on resume and by hideCheckConnectingDeviceLoading.
   */
  private boolean swipeRefreshLayoutClickable = true;

  public static ConnectingDevicesFragment newInstance() {
    ConnectingDevicesFragment tk10ConnectionFragment = new ConnectingDevicesFragment();
    return tk10ConnectionFragment;
  }

  @OnTextChanged(R.id.etSerialFilter)
  public void onSerialNumberFilterInputChanged(CharSequence text) {
    // The clear icon shows only for non-empty text; every edit, including the empty string, is
    // forwarded to the presenter.
    ivClearFilter.setVisibility(text.toString().isEmpty() ? View.GONE : View.VISIBLE);
    presenter.setSerialNumberFilter(text.toString());
  }

  @OnClick(R.id.ivClearFilter)
  void onClearFilterClicked() {
    // setText fires onSerialNumberFilterInputChanged too, so the presenter gets
    // setSerialNumberFilter with an empty string before clearSerialNumberFilter, and the clear
    // icon is hidden.
    serialNumberFilter.setText("");
    presenter.clearSerialNumberFilter();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without this, onCreateOptionsMenu is not called for this fragment.
    setHasOptionsMenu(true);
    setMenuVisibility(true);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Removes items left by the activity or other fragments so only this fragment's menu shows.
    menu.clear();
    if (getActivity() instanceof HomeActivity) {
      ((HomeActivity) getActivity()).clearToolbar();
    }
    inflater.inflate(R.menu.connecting_devices_menu, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      case R.id.action_refresh:
        // The same item toggles: while the spinner is on it cancels discovery, otherwise it starts
        // it.
        if (refreshing) {
          presenter.cancelDiscovery();
        } else {
          presenter.startDiscovery();
        }
        break;
      case R.id.mac:
        presenter.getNavigator().gotoConnectByMacFragment((RootActivity) getActivity());
        break;
      case R.id.menu_filter:
        // A new filter dialog is built by the presenter on every selection.
        presenter.buildFilterAlertDialog().show();
        break;
      case R.id.menu_unpair:
        // Stop a running discovery before unpairing
        if (refreshing) {
          presenter.cancelDiscovery();
        }
        presenter.unpairAllConnectingDevices();
        break;
    }
    return false;
  }

  private void startRefreshAnimation() {
    // The refresh item's view is null until the menu is laid out, and then no animation runs;
    // otherwise the rotation repeats until stopRefreshAnimation clears it.
    View view = getActivity().findViewById(R.id.action_refresh);
    if (view != null) {
      Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_anim);
      rotation.setRepeatCount(Animation.INFINITE);
      view.startAnimation(rotation);
    }
  }

  private void stopRefreshAnimation() {
    // getActivity() returns null once the fragment is detached, so this can throw when hideLoading
    // runs late; the exception is logged and ignored.
    try {
      View view = getActivity().findViewById(R.id.action_refresh);
      if (view != null) {
        view.clearAnimation();
      }
    } catch (Exception e) {
      IfacLogger.d(TAG, ">>> Stop refresh animation error -> " + e.getLocalizedMessage());
    }
  }

  @Override protected void initializeFragment(Bundle savedInstanceState) {
    getActivity().setTitle(getString(R.string.devices_title));
    IfacLogger.d(TAG, " >>> getActivity().getTitle() -- " + getActivity().getTitle());
    // With refreshing false, onDiscoveryFinished has no effect beyond logging.
    refreshing = false;
    onDiscoveryFinished();
    initializeSwipeRefresh();
    initializeRecyclerView();
    initializeAdapter();
    // Views, lists and adapter listeners are set up before the presenter starts, and the
    // permission request comes after, because granting it calls presenter.startDiscovery.
    initializePresenter();
    requestBluetoothPermissions();
    initializeFilterChip();
    serialNumberFilter.requestFocus();
  }

  @Override public int getLayoutResourceId() {
    return R.layout.fragment_connecting_devices;
  }

  private void initializeAdapter() {
    adapter.setConnectingDevicesListener(this);
    lastConnectingDeviceAdapter.setConnectingDevicesListener(this);
  }

  private void initializeFilterChip() {
    filterChip.setOnCancelListener(new Chips.OnCancelListener() {
      @Override public void onCancel() {
        presenter.clearFilter();
      }
    });
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  private void initializeRecyclerView() {
    // Tablets get two columns in each list, phones one.
    if (ScreenUtils.isTablet(getActivity())) {
      connectingDeviceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
      lastConnectingDeviceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    } else {
      connectingDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      lastConnectingDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    connectingDeviceRecyclerView.setAdapter(adapter);
    lastConnectingDeviceRecyclerView.setAdapter(lastConnectingDeviceAdapter);
  }

  private void initializeSwipeRefresh() {
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        // Pull-to-refresh always starts discovery, unlike the menu item, which toggles.
        presenter.startDiscovery();
      }
    });

    swipeRefreshLayout.setColorSchemeResources(R.color.md_black_1000, R.color.colorPrimaryDark);
  }

  @Override public Presenter getPresenter() {
    return presenter;
  }


  private void requestBluetoothPermissions() {
    IfacLogger.d(TAG, " >> requestBluetoothPermissions()");
    // Discovery starts here only if fine location is already granted; otherwise it starts from
    // onRequestPermissionsResult once the user grants it.
    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {

      // No explanation needed, we can request the permission.
      // Request code 1 identifies the location permission request
      requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    } else {
      presenter.startDiscovery();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String permissions[],
      int[] grantResults) {
    // Only request code 1, the one sent in requestBluetoothPermissions, is handled; a denial shows
    // an indefinite snackbar instead of starting discovery.
    if (requestCode == 1) {
      // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // permission was granted
        presenter.startDiscovery();
      } else {
        // permission denied
        showSnackBarBluetoothRequired(
            getString(R.string.fragment_discover_tk10s_bluetooth_permission_required));
      }
    }
  }

  public void onDiscoveryStarted() {
  }

  public void showCheckConnectingDeviceLoading() {
    IfacLogger.d(TAG, "showCheckConnectingDeviceLoading: " + connectingDeviceProgress);
    // If the progress view is not bound, nothing changes, including the tap gate.
    if (connectingDeviceProgress != null) {
      swipeRefreshLayoutClickable = false;
      connectingDeviceProgress.setVisibility(View.VISIBLE);
    }
  }

  public void hideCheckConnectingDeviceLoading() {
    IfacLogger.d(TAG, ">> hideCheckConnectingDeviceLoading: "+ connectingDeviceProgress);
    if (connectingDeviceProgress != null) {
      swipeRefreshLayoutClickable = true;
      connectingDeviceProgress.setVisibility(View.GONE);
    }
  }

  public void showLoading() {
    // Setting refreshing here makes the refresh item cancel next time and lets onDiscoveryFinished
    // hide the spinner.
    swipeRefreshLayout.setRefreshing(true);
    startRefreshAnimation();
    IfacLogger.d(TAG, " >> show LOading()");
    refreshing = true;
  }

  public void setIsPairingToDevice(boolean isPairingToDevice){
    this.isPairingToDevice = isPairingToDevice;
  }

  public void hideLoading() {
    // The null check lets this run after the views are unbound; the animation stop is guarded
    // separately.
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
    stopRefreshAnimation();
    IfacLogger.d(TAG, " >> hide Loading()");
    refreshing = false;
  }

  public void showLastConnectingDevice(ConnectingDeviceViewModel connectingDeviceViewModel) {
    layoutLastConnectingDevice.setVisibility(View.VISIBLE);
    // Replaces whatever the list held with this one device.
    lastConnectingDeviceAdapter.clear();
    lastConnectingDeviceAdapter.addItem(connectingDeviceViewModel);
  }

  public void hideLastConnectingDevice() {
    layoutLastConnectingDevice.setVisibility(View.GONE);
    lastConnectingDeviceAdapter.clear();

  }

  public void showUserSessionUnauthorizedAlert() {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
    builder.setTitle(getString(R.string.user_session_unauthorized_dialog_title));
    builder.setMessage(getString(R.string.user_session_unauthorized_dialog_message));

    builder.setPositiveButton(getString(R.string.user_session_unauthorized_dialog_ok),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            presenter.getNavigator().goToLoginExpiredActivity(getActivity());
          }
        });
    builder.show();
  }

  public void showTK10BluetoothConnectionLost() {
    // The dialog shows only while the fragment's view or one of its children has focus;
    // requireNonNull throws NullPointerException if the fragment has no view.
    if (Objects.requireNonNull(getView()).hasFocus()) {
      AlertDialog.Builder builder =
          new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
      builder.setTitle(getString(R.string.tk10_bluetooth_connection_lost));
      builder.setMessage(getString(R.string.tk10_bluetooth_connection_lost_message));

      builder.setPositiveButton(getString(R.string.tk10_bluetooth_ok),
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
          });
      builder.show();
    }
  }

  BluetoothConnectingDevicesAdapter getAdapter() {
    return adapter;
  }

  BluetoothConnectingDevicesAdapter getLastConnectingDeviceAdapter() {
    return lastConnectingDeviceAdapter;
  }

  public void onDiscoveryFinished() {
    IfacLogger.d(TAG, "> DiscoveryFinsihed!");
    // Hides the spinner only if it is showing and no pairing is running; with isPairingToDevice
    // true and refreshing true the spinner stays up after discovery ends.
    if (!isPairingToDevice && refreshing) {
      hideLoading();
    }
  }

  public void onBluetoothStateOn() {
  }

  public void onBluetoothStateTurningOn() {
  }

  @Override public void onResume() {
    super.onResume();
    // Resetting the gate and hiding the check overlay here means taps are never left blocked on
    // returning to the screen.
    swipeRefreshLayoutClickable = true;
    hideCheckConnectingDeviceLoading();
    presenter.loadLastConnectingDeviceFromSharedPreferences();
    presenter.checkConnectingDeviceChanged();
    presenter.checkIfTK10Connected();
    // Without location services enabled, discovery is not started and a dialog points to the
    // location settings instead.
    if (ConnectionUtils.isLocationEnabled(getContext())) {
      presenter.startDiscovery();
    } else {
      showLocationDisabledWarning();
    }
  }

  @Override public void onPause() {
    super.onPause();
    // onResume starts discovery again when the fragment returns.
    presenter.cancelDiscovery();
  }

  public void hideFilter() {
    filterLayout.setVisibility(View.GONE);
  }

  public void setFilterText(String text) {
    filterChip.setText(text);
    // Setting filter text also shows the filter row; hideFilter hides it again.
    filterLayout.setVisibility(View.VISIBLE);
  }

  @Override public void onItemClick(ConnectingDeviceViewModel connectingDeviceViewModel) {
    IfacLogger.d(TAG, "onItemClick: "+swipeRefreshLayoutClickable);
    // Taps are ignored while a registration check is pending.
    if (swipeRefreshLayoutClickable) {
      if (ConnectionUtils.hasInternetConnection(getActivity())) {

        // An unpaired device goes to pairing; a paired one is checked by name and address, and
        // taps stay blocked until hideCheckConnectingDeviceLoading or onResume reopens the gate.
        if (!connectingDeviceViewModel.isPaired()) {
          presenter.pair(connectingDeviceViewModel);
        } else {
          ConnectingDeviceCheckRequest connectingDeviceCheckRequest =
              new ConnectingDeviceCheckRequest(connectingDeviceViewModel.getName(),
                  connectingDeviceViewModel.getAddress());
          swipeRefreshLayoutClickable = false;
          presenter.checkDeviceRegistered(connectingDeviceCheckRequest);
        }
      } else {
        // Without an internet connection, neither pairing nor the check is attempted.
        showNoInternetConnectionDialog();
      }
    }
  }

  private void showNoInternetConnectionDialog() {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
    builder.setTitle(getString(R.string.no_internet_dialog_title));
    builder.setMessage(getString(R.string.no_internet_dialog_message));

    builder.setPositiveButton(getString(R.string.no_internet_dialog_ok),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
          }
        });
    builder.show();
  }

  public void showSnackBarBluetoothRequired(String message) {
    // Indefinite, so it stays until the close action is tapped; it needs a view with id rootLayout
    // in the activity.
    final Snackbar snackBar = Snackbar.make(getActivity().findViewById(R.id.rootLayout), message, Snackbar.LENGTH_INDEFINITE);

    snackBar.setAction(getResources().getString(R.string.close_snack_bar), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        snackBar.dismiss();
      }
    });
    snackBar.setActionTextColor(Color.BLACK);
    View snackBarView = snackBar.getView();
    snackBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.corporate_green));
    snackBar.show();
  }

  public void allowConnectionTaximeterWithoutBluetooth() {
    // Enabled state gets the white background and a green icon; disabled gets the grey variants.
    fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth.setEnabled(true);
    fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth.setBackground(
        getResources().getDrawable(
            R.drawable.fragment_connecting_devices_layout_taximeter_without_bluetooth_background_w));
    fragmentConnectingDevicesBluetoothIcon.setColorFilter(
        getResources().getColor(R.color.corporate_green));
  }

  public void disallowConnectionTaximeterWithoutBluetooth() {
    // A disabled layout does not fire its click handler, so the taximeter dialog cannot be opened.
    fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth.setEnabled(false);
    fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth.setBackground(getResources().getDrawable(
        R.drawable.fragment_connecting_devices_layout_taximeter_without_bluetooth_background_lg));
    fragmentConnectingDevicesBluetoothIcon.setColorFilter(
        getResources().getColor(R.color.darkGrey));
  }

  public void addDiscoverTK10ToMenu() {
    // Drawer item 1 is "discover TK10", item 2 is "manage TK10"
    if (!MaterialDrawerHelper.isItem(1)) {
      // Runs only when the discover entry is missing; it replaces the manage entry and then
      // selects drawer item 3, the mirror of addManageTK10ToMenu.
      MaterialDrawerHelper.removeItem(2);
      MaterialDrawerHelper.addItemAtPosition(getActivity().getString(R.string.material_drawer_discover_tk10),
          R.drawable.ic_remote, 1, true, 1);
      MaterialDrawerHelper.setSelectedItem(3);
    }
  }

  public void showLocationDisabledWarning() {
    // Posted to the UI thread so callers on other threads can use it; the button opens the system
    // location settings.
    getActivity().runOnUiThread(() -> {
      AlertDialog.Builder builder =
          new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
      builder.setTitle(getString(R.string.taximeter_disconnected_dialog_title));
      builder.setMessage(R.string.toolkit_requires_location);

      builder.setPositiveButton(R.string.enable_location,
          (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
      );

      builder.show();
    });
  }

  public void addManageTK10ToMenu() {
    // Runs only when the manage entry is missing; it replaces the discover entry with the same
    // icon and arguments as addDiscoverTK10ToMenu except the item id.
    if (!MaterialDrawerHelper.isItem(2)) {
      MaterialDrawerHelper.removeItem(1);
      MaterialDrawerHelper.addItemAtPosition(getActivity().getString(R.string.material_drawer_manage_tk10),
          R.drawable.ic_remote, 2, true, 1);
      MaterialDrawerHelper.setSelectedItem(3);
    }
  }

  @OnClick(R.id.fragment_connecting_devices_layout_taximeter_without_bluetooth) public void onClickfragmentConnectingDevicesLayoutTaximeterWithoutBluetooth() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    View view = getLayoutInflater().inflate(R.layout.alert_dialog_select_taximeter_without_bluetooth, null);
    builder.setView(view);

    final AlertDialog alertDialogSelectTaximeterWithoutBluetooth = builder.create();
    // Showing before wiring the button works because the views come from the layout inflated and
    // passed to setView above.
    alertDialogSelectTaximeterWithoutBluetooth.show();

    RadioGroup radioGroupTaximeter =
        (RadioGroup) view.findViewById(
            R.id.alert_dialog_select_taximeter_without_bluetooth_radiogroup);

    Button buttonConnect = (Button) view.findViewById(R.id.buttonConnect);

    buttonConnect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Maps the checked button's id to its child index and back to the RadioButton, whose label
        // becomes the taximeter type.
        int selectedId = radioGroupTaximeter.getCheckedRadioButtonId();
        View radioButton = radioGroupTaximeter.findViewById(selectedId);
        int idx = radioGroupTaximeter.indexOfChild(radioButton);
        RadioButton r = (RadioButton) radioGroupTaximeter.getChildAt(idx);
        String selectedText;
        // The label "TX40/TX52" is sent as "TX40_52"; every other label is sent unchanged.
        if(r.getText().toString().equals("TX40/TX52")){
          selectedText = "TX40_52";
        }
        else{
          selectedText = r.getText().toString();
        }
        presenter.goToTaximeterWithoutBluetooth(selectedText);

        // Dismiss alertDialogSelectTaximeterWithoutBluetooth
        alertDialogSelectTaximeterWithoutBluetooth.dismiss();
      }
    });
  }
}
