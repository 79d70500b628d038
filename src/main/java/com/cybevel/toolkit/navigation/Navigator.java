/*
 * Routes the app's screens from one object: activities are started from each target's
 * getCallingIntent with extras put under fixed string keys, full-screen fragments are swapped into
 * R.id.fragment_container, and dialog fragments are added on top of android.R.id.content or with
 * no container at all. Several TK10 routes also reshape the side drawer through
 * MaterialDrawerHelper, swapping the item pair 1 and 2 and adding item 12. The instance keeps two
 * pieces of state across calls: the injected close-connection use case, which the login routes
 * run, and the last detail fragment handed to goToTicketsConfig. goToChargerOperationsDialog reads
 * that fragment later, so the order of those two calls decides which fragment receives the charger
 * dialog's results.
 */
package com.cybevel.toolkit.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;
import com.cybevel.toolkit.features.change_password.ChangePasswordFragment;
import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationDialog;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog;
import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.debug.DebugActivity;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginStandardFragment;
import com.cybevel.toolkit.features.orders.OrdersFragment;
import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;
import com.cybevel.toolkit.features.settings.SettingsFragment;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivity;
import com.cybevel.toolkit.features.tickets.TicketsDialog;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sPresenter;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tools.ToolsActivity;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.model.TaximeterWithoutBluetoothViewModel;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import javax.inject.Inject;

/**
 * One instance carries state between calls, so which instance a caller holds matters for the
 * charger dialog's target choice.
 */
public class Navigator {

  /**
   * Filled by field injection after construction. The inner subscriber sets it to null once a
   * close result or error arrives.
   */
  @Inject CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase;

  /**
   * Set only by goToTicketsConfig and never cleared here. Once set, it overrides the caller's
   * fragment as the target of every later charger operations dialog.
   */
  private ConnectingDeviceDetailFragment connectingDeviceDetailFragment;

  /**
   * Empty constructor so the injector can create the instance and then fill the injected field.
   */
  @Inject public Navigator() { }

  /**
   * Drops any TK10 link before leaving for login, then finishes the calling activity so Back does
   * not return to a signed-in screen. The extra is false here to tell the login screen this is a
   * normal visit.
   */
  public void gotoLoginActivity(Activity activity) {
    IfacLogger.d("Navigator", "gotoLoginActivity: ");
    closeTK10BluetoothConnection();
    Intent callingIntent = LoginActivity.getCallingIntent(activity);
    callingIntent.putExtra("login.activity.expired.extra", false);
    activity.startActivity(callingIntent);
    activity.finish();
  }

  /**
   * Same as gotoLoginActivity except the expired-session extra is true, so the login screen can
   * tell the two entry paths apart.
   */
  public void goToLoginExpiredActivity(Activity activity) {

    IfacLogger.d("Navigator", "goToLoginExpiredActivity: ");
    closeTK10BluetoothConnection();
    Intent callingIntent = LoginActivity.getCallingIntent(activity);
    callingIntent.putExtra("login.activity.expired.extra", true);
    activity.startActivity(callingIntent);
    activity.finish();
  }

  /**
   * Hands a fresh subscriber to the use case. The outcome is only logged and the use case released
   * in that subscriber, so callers get nothing back and go on at once.
   */
  public void closeTK10BluetoothConnection() {

    IfacLogger.d("Navigator", ">>> Close TK10 Connection");
    closeTK10BluetoothConnectionUseCase.execute(new CloseTK10BluetoothConnectionUseCaseSubscriber());
  }

  /**
   * Shows the fragment only when the container does not already hold one of that type, so a
   * repeated tap does not rebuild the screen. commitAllowingStateLoss lets this run even after the
   * activity saved its state, at the cost that the swap may be lost if that state is restored.
   */
  public void gotoLoginStandardFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof LoginStandardFragment)) {
        Fragment fragment = new LoginStandardFragment();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Adds the peripherals dialog over the whole content view. Plain commit() throws if called after
   * the activity saved its state, so this must run while the activity is active.
   */
  public void goToPerifericsDialog(RootActivity activity, Equipment equipment) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Fragment perifericsDialog = new PerifericsDialog();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Bundle bundle = new Bundle();
    // The dialog reads the equipment back from its arguments under this key, which
    // goToSpecialToolsActivity also uses for its intent extra.
    bundle.putSerializable("EQUIPMENT_EXTRA", equipment);
    perifericsDialog.setArguments(bundle);
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, perifericsDialog,
        "firmwareUpdateDialog").commit();
  }

  /**
   * Leaves the current activity running, unlike the login routes, so Back from home returns to it.
   */
  public void gotoHomeActivity(Activity activity, String user) {
    Intent callingIntent = HomeActivity.getCallingIntent(activity);
    callingIntent.putExtra("home.activity.user.extra", user);
    activity.startActivity(callingIntent);
  }

  public void goToApkUpdateActivity(Activity activity) {
    activity.startActivity(ApkUpdateActivity.getCallingIntent(activity));
  }

  /**
   * The item goes in as an intent extra under "device_extra", the same key the
   * taximeter-without-Bluetooth route uses for its own model type.
   */
  public void gotoConnectingDeviceDetailActivity(Activity activity,
      ConnectingDeviceViewModel item) {
    Intent callingIntent = ConnectingDeviceDetailActivity.getCallingIntent(activity);
    callingIntent.putExtra("device_extra", item);
    activity.startActivity(callingIntent);
  }

  /**
   * Uses the same "device_extra" key as the connecting device detail route, so each target
   * activity must read it as its own model type.
   */
  public void gotoTaximeterWithoutBluetooth(Activity activity, TaximeterWithoutBluetoothViewModel item) {
    Intent callingIntent = TaximeterWithoutBluetoothDetailActivity.getCallingIntent(activity);
    callingIntent.putExtra("device_extra", item);
    activity.startActivity(callingIntent);
  }

  /**
   * Same replace-if-different pattern as the login fragment. The drawer selection moves to item 3
   * only when a new fragment is actually put in.
   */
  public void gotoConnectingDevicesFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof ConnectingDevicesFragment)) {
        Fragment fragment = ConnectingDevicesFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
        MaterialDrawerHelper.setSelectedItem(3);
      }
    }
  }

  /**
   * Unlike gotoConnectingDevicesFragment, the drawer work runs even when the container already
   * shows ConnectingDevicesFragment. In that case only the drawer steps below take effect.
   */
  public void gotoConnectingDevicesFragmentTk10Connected(RootActivity activity) {

    IfacLogger.d("NAVIGATOR", " >> Go to conneting devices frag");

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {

      IfacLogger.d("NAVIGATOR", " > fragmentManager - " + fragmentManager);

      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      // The fragment swap is guarded on its own. The two drawer checks after it do not depend on
      // whether a swap happened.
      if (!(currentFragment instanceof ConnectingDevicesFragment)) {
        IfacLogger.d("NAVIGATOR", " > here 1");
        Fragment fragment = ConnectingDevicesFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }

      // When isItem(2) is false, item 1 is removed and a manage entry with identifier 2 is added
      // at 1, then item 3 is selected. A second call finds item 2 and skips all of this, so the
      // drawer is not changed twice.
      if (!MaterialDrawerHelper.isItem(2)) {
        IfacLogger.d("NAVIGATOR", " > here 22");
        MaterialDrawerHelper.removeItem(1);
        MaterialDrawerHelper.addItemAtPosition(
            activity.getString(R.string.material_drawer_manage_tk10),
            R.drawable.ic_remote,
            2, true,
            1);
        MaterialDrawerHelper.setSelectedItem(3);
      }

      // Adds the download tariff entry with identifier 12 at 2, unless isItem(12) already reports
      // it. This runs even when the swap above added nothing.
      if (!MaterialDrawerHelper.isItem(12)) {
        MaterialDrawerHelper.addItemAtPosition(
            activity.getString(R.string.download_tariff_material_drawer_title),
            R.drawable.ic_arrow_down,
            12, true,
            2);
      }
    }
  }

  /**
   * Plain replace-if-different route with no drawer change.
   */
  public void gotoRegisterTaxiFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof RegisterTaxiFragment)) {
        Fragment fragment = RegisterTaxiFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Plain replace-if-different route with no drawer change.
   */
  public void gotoSettings(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof SettingsFragment)) {
        Fragment fragment = SettingsFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Plain replace-if-different route with no drawer change.
   */
  public void gotoChangePassword(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof ChangePasswordFragment)) {
        Fragment fragment = ChangePasswordFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Plain replace-if-different route with no drawer change.
   */
  public void gotoOrders(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof OrdersFragment)) {
        Fragment fragment = OrdersFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Adds the tickets dialog and, as a side effect, remembers the detail fragment for later charger
   * operations dialogs.
   */
  public void goToTicketsConfig(FragmentActivity activity, ConnectingDeviceDetailFragment fragment,
      int fileId) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    TicketsDialog ticketsDialog = new TicketsDialog();
    // Request code 0 is used on every target set in this class, so the target tells results apart
    // by dialog rather than by code.
    ticketsDialog.setTargetFragment(fragment, 0);
    // Stored so goToChargerOperationsDialog can reach this detail fragment even when a different
    // fragment calls it later.
    this.connectingDeviceDetailFragment = fragment;
    ticketsDialog.setLayout(fileId);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, ticketsDialog,
        "TicketsDialog").commit();
  }

  /**
   * The result target and the loading_tariff flag are chosen from different fragments. The target
   * comes from the stored field when set, and the flag from the fragment passed in. Example: after
   * goToTicketsConfig stored a detail fragment, a call from some other fragment targets that
   * stored detail fragment yet sets loading_tariff to true.
   */
  public void goToChargerOperationsDialog(FragmentActivity activity,
      Fragment fragment, int fileId, Equipment equipment) {

    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    ChargerOperationsDialog chargerOperationsDialog = new ChargerOperationsDialog();

    // A previously opened connecting device detail fragment takes precedence as target
    if (connectingDeviceDetailFragment != null) {
      IfacLogger.d("Navigator", " > connectingDeviceDetailFragment - not Null");
      chargerOperationsDialog.setTargetFragment(this.connectingDeviceDetailFragment, 0);
    } else {
      IfacLogger.d("Navigator", " > connectingDeviceDetailFragment - Null");
      chargerOperationsDialog.setTargetFragment(fragment, 0);
    }

    IfacLogger.d("Navigator", " > fragment - " + fragment + " --- activity - " + activity);

    chargerOperationsDialog.setLayout(fileId);
    Bundle bundle = new Bundle();

    // The flag is false only when the caller is itself a ConnectingDeviceDetailFragment; every
    // other caller, null included, gets true.
    if (fragment instanceof ConnectingDeviceDetailFragment) {
      bundle.putBoolean("loading_tariff", false);
    } else {
      bundle.putBoolean("loading_tariff", true);
    }

    // The equipment is stored under "txm_extra" here, whereas the send-to-taximeter route uses
    // "TXM_EXTRA". The receiving dialog must read the matching key.
    bundle.putSerializable("txm_extra", equipment);
    chargerOperationsDialog.setArguments(bundle);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, chargerOperationsDialog,
        ChargerOperationsDialog.TAG).commit();
  }

  /**
   * Takes the fragment manager from the fragment's host activity, so the fragment must be attached
   * when called, or getActivity() returns null.
   */
  public void gotoConfigurationConfig(ConnectingDeviceDetailFragment fragment, int fileId) {
    FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
    Fragment configurationDialog = new ConfigurationDialog();
    Bundle bundle = new Bundle();
    // The file id travels in the arguments here, while the tickets and charger dialogs receive it
    // through setLayout.
    bundle.putInt("file_id_extra", fileId);
    configurationDialog.setArguments(bundle);
    configurationDialog.setTargetFragment(fragment, 0);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, configurationDialog,
        "ConfigurationDialog").commit();
  }

  /**
   * Passes the update information through arguments and sends results back to the given fragment.
   * It adds under the same tag as the other firmware-style dialogs in this class.
   */
  public void goToFirmwareUpdate(FragmentActivity activity,
      Fragment connectingDeviceFragment, FirmwareUpdateInformation firmwareUpdateInformation) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Fragment firmwareUpdateDialog = new FirmwareUpdateDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable("FIRMWARE_INFO_EXTRA", firmwareUpdateInformation);
    firmwareUpdateDialog.setArguments(bundle);
    firmwareUpdateDialog.setTargetFragment(connectingDeviceFragment, 0);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, firmwareUpdateDialog,
        "firmwareUpdateDialog").commit();
  }

  /**
   * Starts the TK10 update screen, with the firmware information as an intent extra instead of
   * dialog arguments.
   */
  public void gotoUpdateTK10Activity(Activity activity,
      FirmwareUpdateInformation firmwareUpdateInformation) {
    Intent callingIntent = UpdateTK10Activity.getCallingIntent(activity);
    callingIntent.putExtra("TK10_FIRMWARE_EXTRA",
        firmwareUpdateInformation);
    activity.startActivity(callingIntent);
  }

  /**
   * Builds exactly the same dialog, arguments and tag as goToFirmwareUpdate. The two names differ
   * only for the caller.
   */
  public void goToFirmwareUpdateTK10(FragmentActivity activity,
      Fragment connectingDeviceFragment, FirmwareUpdateInformation firmwareUpdateInformation) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Fragment firmwareUpdateDialog = new FirmwareUpdateDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable("FIRMWARE_INFO_EXTRA", firmwareUpdateInformation);
    firmwareUpdateDialog.setArguments(bundle);
    firmwareUpdateDialog.setTargetFragment(connectingDeviceFragment, 0);
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, firmwareUpdateDialog,
        "firmwareUpdateDialog").commit();
  }

  public void goToCardConfig(Activity activity) {
    activity.startActivity(CardConfigurationActivity.getCallingIntent(activity));
  }

  /**
   * The device goes in under "connectingDevice", the key also used by the sync and tools routes.
   */
  public void goToCheckStatusActivity(Activity activity, ConnectingDevice connectingDevice) {
    Intent callingIntent = CheckStatusActivity.getCallingIntent(activity);
    callingIntent.putExtra("connectingDevice", connectingDevice);
    activity.startActivity(callingIntent);
  }

  /**
   * Adds the dialog with no arguments and no target, so it must get whatever it needs on its own.
   */
  public void goToReadConnectingDeviceConfigurationDialog(FragmentActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    ReadConfigurationDialog readConfigurationDialog = new ReadConfigurationDialog();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, readConfigurationDialog,
        "ReadConfigurationDialog").commit();
  }

  /**
   * A fragment-manager check guards the whole build. The serials and equipment travel in the
   * arguments, while layout, path and type are set through setters before the dialog is added.
   */
  public void goToSendFileToTaximeterTK10(FragmentActivity activity, Equipment txmEquipment, String desiredTaximeterFileType, ConnectingDeviceDetailFragment connectingDeviceDetailFragment, int layout, String serialCd, String serialTxm) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      SendFileToTaximeterTK10FragmentDialog sendFileToTaximeterTK10FragmentDialog =
          SendFileToTaximeterTK10FragmentDialog.newInstance();
      // Results go to the detail fragment passed in, not to the one stored by goToTicketsConfig.
      sendFileToTaximeterTK10FragmentDialog.setTargetFragment(connectingDeviceDetailFragment, 0);
      sendFileToTaximeterTK10FragmentDialog.setLayout(layout);
      sendFileToTaximeterTK10FragmentDialog.setPath(desiredTaximeterFileType);
      // The same file-type string is used both as the path and as the taximeter type.
      sendFileToTaximeterTK10FragmentDialog.setTaximeterType(desiredTaximeterFileType);

      Bundle bundle = new Bundle();
      bundle.putString("connecting_device_serial", serialCd);
      bundle.putString("taximeter_device_serial", serialTxm);
      bundle.putSerializable("TXM_EXTRA", txmEquipment);
      sendFileToTaximeterTK10FragmentDialog.setArguments(bundle);

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      // Added with no container id, so the dialog takes no place in the activity layout and is
      // found only by its TAG.
      fragmentTransaction.add(sendFileToTaximeterTK10FragmentDialog,
          SendFileToTaximeterTK10FragmentDialog.TAG).commit();
    }
  }

  /**
   * Like the send-to-taximeter route, but with no target, arguments or layout, only path and type
   * from the one string.
   */
  public void goToSendFileToMobile(FragmentActivity activity, String desiredTaximeterFileType) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      SendFileToMobileTK10FragmentDialog sendFileToMobileTK10FragmentDialog =
          SendFileToMobileTK10FragmentDialog.newInstance();
      sendFileToMobileTK10FragmentDialog.setPath(desiredTaximeterFileType);
      sendFileToMobileTK10FragmentDialog.setTaximeterType(desiredTaximeterFileType);
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      fragmentTransaction.add(sendFileToMobileTK10FragmentDialog,
          SendFileToMobileTK10FragmentDialog.TAG).commit();
    }
  }

  public void goToDebugActivity(Activity activity) {
    activity.startActivity(DebugActivity.getCallingIntent(activity));
  }

  public void goToTaximeterFirmwareUpdateHistoryActivity(Activity activity) {
    activity.startActivity(TaximeterFirmwareUpdateHistoryActivity.getCallingIntent(activity));
  }

  /**
   * Launched for a result with request code 2, so the calling activity must handle code 2 in
   * onActivityResult to see what the special tools screen returns.
   */
  public void goToSpecialToolsActivity(Activity activity, Equipment equipment) {
    Intent callingIntent = SpecialToolsActivity.getCallingIntent(activity);
    callingIntent.putExtra("EQUIPMENT_EXTRA", equipment);
    activity.startActivityForResult(callingIntent, 2);
  }

  public void goToTK10FileExplorerActivity(RootActivity activity, String folderPath) {
    Intent callingIntent = TK10FileExplorerActivity.getCallingIntent(activity);
    callingIntent.putExtra("partition", folderPath);
    activity.startActivity(callingIntent);
  }

  public void goToTaximeterTariffUpdateHistoryActivity(Activity activity) {
    activity.startActivity(TaximeterTariffUpdateHistoryActivity.getCallingIntent(activity));
  }

  public void goToTaximeterConstantUpdateHistoryActivity(Activity activity) {
    activity.startActivity(TaximeterConstantUpdateHistoryActivity.getCallingIntent(activity));
  }

  /**
   * Launches the same bind activity as goToRegisterSmartTdUserActiviy. Only the request code
   * differs, 3 here and 4 there, so the caller tells change from register by that code alone.
   */
  public void goToChangeSmartTdUserActiviy(Activity activity) {
    activity.startActivityForResult(BindSmartTdUserToEquipmentActivity.getCallingIntent(activity),
        3);
  }

  /**
   * Request code 4 marks the register flow on return, against code 3 for the change flow on the
   * same activity.
   */
  public void goToRegisterSmartTdUserActiviy(Activity activity) {
    activity.startActivityForResult(BindSmartTdUserToEquipmentActivity.getCallingIntent(activity),
        4);
  }

  /**
   * The fragment swap and the drawer update are independent. The drawer changes only when the
   * caller names ManageTK10Presenter, and parentPresenterName must not be null, since equals is
   * called on it.
   */
  public void goToDiscoverTK10SFragment(RootActivity activity, String parentPresenterName) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof DiscoverTK10sFragment)) {
        Fragment fragment = DiscoverTK10sFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }

    // Compared with the presenter's simple class name, so the caller must pass exactly
    // "ManageTK10Presenter" for the swap. When isItem(1) is false, item 2 gives way to a discover
    // entry with identifier 1 at 1, which is then selected.
    if (parentPresenterName.equals(ManageTK10Presenter.class.getSimpleName())) {
      if (!MaterialDrawerHelper.isItem(1)) {
        MaterialDrawerHelper.removeItem(2);
        MaterialDrawerHelper.addItemAtPosition(
            activity.getString(R.string.material_drawer_discover_tk10),
            R.drawable.ic_remote,
            1, true,
            1);

        MaterialDrawerHelper.setSelectedItem(1);
      }
    }
  }

  /**
   * Mirrors goToDiscoverTK10SFragment: fragment swap first, then a drawer swap only when the
   * caller is the discover presenter.
   */
  public void goToManageTK10Fragment(RootActivity activity, String parentPresenterName) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof ManageTK10Fragment)) {
        Fragment fragment = ManageTK10Fragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }

    // Exact match on "DiscoverTK10sPresenter" swaps item 1 for a manage entry with identifier 2 at
    // 1 and selects it. The isItem(2) check keeps a repeat call from adding a second copy.
    if (parentPresenterName.equals(DiscoverTK10sPresenter.class.getSimpleName())) {
      if (!MaterialDrawerHelper.isItem(2)) {
        MaterialDrawerHelper.removeItem(1);
        MaterialDrawerHelper.addItemAtPosition(
            activity.getString(R.string.material_drawer_manage_tk10),
            R.drawable.ic_remote,
            2, true,
            1);
        MaterialDrawerHelper.setSelectedItem(2);
      }
    }
  }

  /**
   * The only route here that tolerates a missing model. With null, the extra is left off and the
   * sync activity starts without a device.
   */
  public void goToSyncWithServerActivity(Activity activity, ConnectingDeviceViewModel connectingDeviceViewModel) {
    Intent callingIntent = SyncTK10FilesWithServerActivity.getCallingIntent(activity);
    if (connectingDeviceViewModel != null) {
      callingIntent.putExtra("connectingDevice", connectingDeviceViewModel);
    }
    activity.startActivity(callingIntent);
  }

  /**
   * The equipment must not be null because its connecting device is read at once. The result comes
   * back under request code 1.
   */
  public void goToToolsActivity(Activity activity, Equipment equipment) {
    Intent callingIntent = ToolsActivity.getCallingIntent(activity);
    callingIntent.putExtra("connectingDevice",
        equipment.getConnectingDevice());
    activity.startActivityForResult(callingIntent,
        1);
  }

  /**
   * Starts the pickers screen for a result under request code 7, with no extras.
   */
  public void goToPickersActivity(Activity activity) {
    activity.startActivityForResult(
        PickersActivity.getCallingIntent(activity),
        7);
  }

  public void gotoFleetSelectionFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof FleetSelectionFragment)) {
        Fragment fragment = FleetSelectionFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
      }
    }
  }

  public void gotoSearchFleetFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof SearchFleetFragment)) {
        Fragment fragment = SearchFleetFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  public void gotoCreateFleetFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof CreateFleetFragment)) {
        Fragment fragment = CreateFleetFragment.newInstance();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
      }
    }
  }

  /**
   * Adds the GSM update dialog with no arguments, under the tag the firmware dialogs also use.
   */
  public void goToGSMModemUpdate(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    GSMUpdateDialog gsmUpdateDialog = new GSMUpdateDialog();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    fragmentTransaction.add(android.R.id.content, gsmUpdateDialog,
        "firmwareUpdateDialog").commit();
  }

  /**
   * Builds the fragment with its constructor rather than a newInstance factory, and selects drawer
   * item 11 only when a new fragment is put in.
   */
  public void gotoConnectByMacFragment(RootActivity activity) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager != null) {
      Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
      if (!(currentFragment instanceof ConnectByMacDevicesFragment)) {
        Fragment fragment = new ConnectByMacDevicesFragment();
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss();
        MaterialDrawerHelper.setSelectedItem(11);
      }
    }
  }

  /**
   * Leaves the fragment transaction to DownloadTariffActivity's static helper, given this
   * activity's fragment manager.
   */
  public void goToDownloadTariffFragment(RootActivity activity) {
    DownloadTariffActivity.goToFragment(activity.getSupportFragmentManager());
  }

  /**
   * Builds an explicit intent directly instead of using a getCallingIntent factory, so no extras
   * are attached.
   */
  public void goToDownloadTariffActivity(RootActivity activity) {
    activity.startActivity(new Intent(activity, DownloadTariffActivity.class));
  }

  /**
   * A non-static inner class, so it can reach and clear the outer instance's use case field once
   * the close finishes.
   */
  private class CloseTK10BluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<Boolean> {
    @Override public void onCompleted() {
      super.onCompleted();
      IfacLogger.d("Navigator", ">>> onCompleted TK10 disconnected");
    }

    /**
     * On failure the subscription is released and the use case reference dropped, the same cleanup
     * onNext performs.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d("Navigator", ">>> TK10 disconnected onError " + e.getLocalizedMessage());

      closeTK10BluetoothConnectionUseCase.unsubscribe();
      closeTK10BluetoothConnectionUseCase = null;
    }

    /**
     * Every emitted value, true or false, ends in the same release, since the branch on the value
     * is empty.
     */
    @Override public void onNext(Boolean value) {
      super.onNext(value);
      IfacLogger.d("Navigator", ">>> TK10 disconnected onNext -" + value);

      if (value) {
      }
      // Releases the subscription and clears the field after the first value, so later values need
      // not arrive for the cleanup to happen.
      closeTK10BluetoothConnectionUseCase.unsubscribe();
      closeTK10BluetoothConnectionUseCase = null;
    }
  }
}
