/*
 * Drives the screen that scans for TK10 devices over Bluetooth, pairs with them, checks their
 * registration, connects and prepares them for use, and formats them on request. Bluetooth
 * discovery and adapter state arrive through RxBluetooth streams and a broadcast receiver, both of
 * which update the fragment's adapters and the persisted "last device tk10" entry. A connection
 * runs as a chain of use-case subscribers in which each step's callback starts the next:
 * workshop-list check, optional registration and pairing, connection, recordings count, tariffs,
 * firmware check, config read, tariff pruning, and config save. Formatting is a separate chain of
 * battery check, format, empty-graph upload, reset and close. The fields deviceModel and
 * connectedTk10 carry the device between these steps, so each must be set before the subscribers
 * that read it run.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.widget.Toast;

import com.github.ivbaranov.rxbluetooth.Action;
import com.github.ivbaranov.rxbluetooth.RxBluetooth;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update.CheckTK10FirmwareUpdateUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_register.CheckTK10WorkshopListUseCase;
import com.cybevel.toolkit.domain.features.tk10_register.RegisterTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.CheckTK10TariffsUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoResult;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.firmware_update.FirmwareUpdateInformation;
import com.cybevel.toolkit.domain.model.register_tk10.CheckTK10WorkshopListResponse;
import com.cybevel.toolkit.domain.model.register_tk10.RegisterTK10Response;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Presenter;
import com.cybevel.toolkit.mapper.ConnectingDeviceViewModelMapper;
import com.cybevel.toolkit.mapper.TK10Mapper;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter for DiscoverTK10sFragment; initialize() must run before startDiscovery() or
 * cancelDiscovery(), because only initializeBluetooth() creates rxBluetooth.
 */
public class DiscoverTK10sPresenter extends Presenter<DiscoverTK10sFragment> {

  private final String TAG = DiscoverTK10sPresenter.class.getSimpleName();
  private RxBluetooth rxBluetooth;
  /**
   * The five Rx subscriptions that initializeBluetooth() creates; pause(), destroy() and each
   * later initializeBluetooth() unsubscribe them.
   */
  private Subscription deviceSubscription;
  private Subscription discoveryStartSubscription;
  private Subscription discoveryFinishSubscription;
  private Subscription bluetoothStateOnSubscription;
  private Subscription bluetoothStateOtherSubscription;
  /**
   * Device chosen in checkTK10WorkshopList(); the workshop-list and registration subscribers read
   * it, so it must be set before those use cases emit.
   */
  private ConnectingDeviceViewModel deviceModel;
  private boolean BLUETOOTH_PERMISSIONS_GRANTED = false;
  /**
   * When true, a successful close of the connection reconnects to connectedTk10 instead of
   * navigating away, and the flag is then reset.
   */
  private boolean restarted = false;

  @Inject CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase;
  @Inject SignatureKeyUseCase signatureKeyUseCase;
  @Inject CheckTK10RecordingsUseCase checkTK10RecordingsUseCase;
  @Inject StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase;
  @Inject TK10DeviceDataUseCase tk10DeviceDataUseCase;
  @Inject RegisterRecordingToTxmUseCase registerRecordingToTxmUseCase;
  @Inject CheckTK10WorkshopListUseCase checkTK10WorkshopListUseCase;
  @Inject RegisterTK10UseCase registerTK10UseCase;
  @Inject SendRegisterRecordingDataToTK10UseCase sendRegisterRecordingDataToTK10UseCase;
  @Inject SendTK10DataToUseCase sendTK10DataToTK10UseCase;
  @Inject CheckTK10BatteryStatusUseCase checkTK10BatteryStatusUseCase;
  @Inject FormatTK10UseCase formatTK10UseCase;
  @Inject ReadTK10FileConfigUseCase readTK10FileConfigUseCase;
  @Inject SaveFileConfigUseCase saveFileConfigUseCase;
  @Inject ResetTK10UseCase resetTK10UseCase;
  @Inject DeleteTK10FileUseCase deleteTK10FileUseCase;
  @Inject UpdateTariffsInfoUseCase updateTariffsInfoUseCase;
  @Inject WatchdogUtils watchdogUtils;
  @Inject CheckTK10TariffsUseCase checkTK10TariffsUseCase;
  @Inject CheckTK10FirmwareUpdateUseCase checkTK10FirmwareUpdateUseCase;
  @Inject UpdateTK10FirmwareUseCase updateTK10FirmwareUseCase;
  @Inject SendTK10PinUseCase sendTK10PinUseCase;
  @Inject TK10BatteryChecker tk10BatteryChecker;
  @Inject DigitalSignatureProtocol digitalSignatureProtocol;

  /**
   * Set only by the connection subscriber's onNext; the recordings, firmware, signature-key and
   * restart steps all read it, so they must run after a connection has succeeded.
   */
  private TK10 connectedTk10 = null;
  /**
   * Devices shown in the discovered list, kept in step with the fragment adapter so that addDevice
   * can reject duplicates.
   */
  private List<ConnectingDeviceViewModel> tk10s = new ArrayList<>();

  /**
   * Files still to be removed from the TK10; the delete subscriber drops each entry once the root
   * folder confirms it was removed.
   */
  ArrayList<TK10File> tk10FilesToDelete = new ArrayList<>();

  private InputStream inputStream = null;
  /**
   * Handler shared with PairRunnable so the runnable can re-post itself and cancel every pending
   * retry.
   */
  private Handler mPairHandler = null;


  /**
   * Receives adapter on/off changes, pairing requests and bond changes; initialize() registers it
   * and pause() and destroy() unregister it.
   */
  private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      switch (action) {
        case BluetoothAdapter.ACTION_STATE_CHANGED:
          final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
              BluetoothAdapter.ERROR);
          switch (state) {
            // If the adapter turns off while this screen is listening, it is switched straight
            // back on; the later STATE_ON broadcast then rebuilds the Rx subscriptions.
            case BluetoothAdapter.STATE_OFF:
              enableBluetooth();
              break;
            case BluetoothAdapter.STATE_ON:
              initializeBluetooth();
              break;
            default:
              break;
          }
          break;
        // A pairing request from a supported device is answered by setting its PIN
        // programmatically, and the list row is marked paired right away, before the bond has
        // actually formed.
        case BluetoothDevice.ACTION_PAIRING_REQUEST:
          final BluetoothDevice deviceRequest =
              intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
          IfacLogger.d(
              TAG, " >>> DEVICE PAIR? - " + deviceRequest.getName() + " -- suported - " + ConnectingDeviceViewModel.isSupported(deviceRequest.getName()));

          if (ConnectingDeviceViewModel.isSupported(deviceRequest.getName())) {
            setBluetoothPairingPin(deviceRequest);
            getView().getDiscoveredTK10sAdapter().updatePairing(deviceRequest.getName(), true);
          }

          break;
        // Only BOND_BONDED and BOND_NONE are handled; BOND_BONDING changes nothing here.
        case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
          final BluetoothDevice pairingDevice =
              intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
          if (pairingDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            getView().hideLoading();
            getView().getDiscoveredTK10sAdapter().updatePairing(pairingDevice.getName(), true);
            // The stored last device is read fresh from preferences on each bond change, so the
            // list row and the saved entry stay in agreement.
            ConnectingDeviceViewModel lastConnectingDeviceModel =
                StringUtils.deserializeObject(new PrefsDataStore(
                    view.getString(R.string.preference_file_last_devices),
                    view.getContext()).getStringProperty("last device tk10"),
                    ConnectingDeviceViewModel.class);
            // The stored entry is rewritten only when its address matches the bonded device;
            // bonding any other TK10 leaves the saved paired flag as it was.
            if (lastConnectingDeviceModel != null
                && pairingDevice.getAddress().equals(lastConnectingDeviceModel.getAddress())) {
              lastConnectingDeviceModel.setPaired(true);
              PrefsDataStore prefs = new PrefsDataStore(
                  view.getString(R.string.preference_file_last_devices),
                  view.getContext());
              IfacLogger.d(TAG, " > Tk10 device saved - " + lastConnectingDeviceModel);
              prefs.setStringProperty("last device tk10",
                  StringUtils.serialize(lastConnectingDeviceModel, ConnectingDeviceViewModel.class));
              view.getLastConnectingDeviceAdapter().updatePairing(lastConnectingDeviceModel.getName(), true);
            }
          } else if (pairingDevice.getBondState() == BluetoothDevice.BOND_NONE) {
            getView().hideLoading();
            getView().getDiscoveredTK10sAdapter().updatePairing(pairingDevice.getName(), false);
            ConnectingDeviceViewModel lastConnectingDeviceModel =
                StringUtils.deserializeObject(new PrefsDataStore(
                    view.getString(R.string.preference_file_last_devices),
                    view.getContext()).getStringProperty("last device tk10"),
                    ConnectingDeviceViewModel.class);
            if (lastConnectingDeviceModel != null
                && pairingDevice.getAddress().equals(lastConnectingDeviceModel.getAddress())) {
              lastConnectingDeviceModel.setPaired(false);
              PrefsDataStore prefs = new PrefsDataStore(
                  view.getString(R.string.preference_file_last_devices),
                  view.getContext());
              IfacLogger.d(TAG, " >>> Tk10 device saved - " + lastConnectingDeviceModel);
              prefs.setStringProperty("last device tk10",
                  StringUtils.serialize(lastConnectingDeviceModel, ConnectingDeviceViewModel.class));
              view.getLastConnectingDeviceAdapter().updatePairing(lastConnectingDeviceModel.getName(), false);
            }
          }
          break;
        default:
          break;
      }
    }
  };

  @Inject
  public DiscoverTK10sPresenter() {
  }

  /**
   * First step after connecting; its subscriber stores the count on connectedTk10 and then starts
   * the tariffs check.
   */
  private void checkTK10Recordings() {
    checkTK10RecordingsUseCase.execute(new CheckTK10RecordingsUseCaseSubscriber());
  }

  /**
   * Unsubscribes only the use cases of the connection and maintenance chain; pairing, formatting
   * and registration subscriptions stay active.
   */
  public void resetSubscriptions() {
    unsubscribeUseCases();
  }

  private void checkTK10Tariffs() {
    checkTK10TariffsUseCase.execute(new CheckTK10TariffsUseCaseSubscriber());
  }

  private void checkTK10BatteryStatus() {
    checkTK10BatteryStatusUseCase.execute(new CheckTK10BatteryStatusUseCaseSubscriber());
  }

  /**
   * Entry point of the connect flow; the subscriber reads the stored model, so the field is
   * assigned before execute.
   */
  public void checkTK10WorkshopList(ConnectingDeviceViewModel deviceModel) {
    IfacLogger.d(TAG, " >> CHECK WORKSHOP TK10 ");
    this.deviceModel = deviceModel;
    // Exceptions thrown while starting the use case are logged and swallowed, so the caller
    // receives no error and the view is not updated.
    try {
      checkTK10WorkshopListUseCase.execute(new CheckTK10WorkshopListUseCaseSubscriber());
    } catch (Exception exc) {
      IfacLogger.d(TAG, " >>> check tk10 workshopList -> " + exc.getLocalizedMessage());
    }
  }

  /**
   * Its result decides between pairing, connecting, or showing the already-registered dialog.
   */
  private void registerTK10(String txmId, int correctErrorCode) {
    registerTK10UseCase.execute(txmId, correctErrorCode, new RegisterTK10UseCaseSubscriber());
  }

  /**
   * Rebuilds the discovery and state streams; it is called from initialize() and again on every
   * STATE_ON broadcast.
   */
  void initializeBluetooth() {
    // A new RxBluetooth is created on each call, bound to the current activity.
    rxBluetooth = new RxBluetooth(getView().getActivity());
    if (!rxBluetooth.isBluetoothAvailable()) {
      IfacLogger.d(TAG, "Bluetooth is not supported!");
    } else {
      if (!rxBluetooth.isBluetoothEnabled()) {
        IfacLogger.d(TAG, "Enabling Bluetooth");
        enableBluetooth();
      } else {

        // Previous subscriptions are dropped first, so repeated STATE_ON broadcasts do not stack
        // duplicate observers that would add each device twice or fire callbacks more than once.
        unsubscribe(deviceSubscription);
        unsubscribe(discoveryStartSubscription);
        unsubscribe(discoveryFinishSubscription);
        unsubscribe(bluetoothStateOnSubscription);
        unsubscribe(bluetoothStateOtherSubscription);

        // Scanning runs on the computation scheduler, while results are delivered on the main
        // thread because they touch the view and its adapters.
        deviceSubscription = rxBluetooth.observeDevices()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(new Action1<BluetoothDevice>() {
              @Override
              public void call(BluetoothDevice bluetoothDevice) {
                // A device must pass the name check and also map to a TK10 model; any other
                // supported device type is ignored on this screen.
                if (ConnectingDeviceViewModel.isSupported(bluetoothDevice.getName())) {
                  ConnectingDeviceViewModel deviceModel =
                      new ConnectingDeviceViewModelMapper().dataToModel(bluetoothDevice);

                  if (deviceModel.isTK10()) {
                    deviceModel.setPaired(isPaired(bluetoothDevice));
                    addDevice(deviceModel);
                  }
                }

              }
            });

        // Both discovery subscriptions share one broadcast stream and split it by action, one for
        // started and one for finished.
        discoveryStartSubscription = rxBluetooth.observeDiscovery()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .filter(Action.isEqualTo(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
            .subscribe(new Action1<String>() {
              @Override
              public void call(String s) {
                getView().onDiscoveryStarted();
              }
            });

        discoveryFinishSubscription = rxBluetooth.observeDiscovery()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .filter(Action.isEqualTo(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
            .subscribe(new Action1<String>() {
              @Override
              public void call(String s) {
                getView().onDiscoveryFinished();
              }
            });

        // STATE_ON goes to onBluetoothStateOn; each of OFF, TURNING_OFF and TURNING_ON goes to
        // onBluetoothStateTurningOn in the next subscription.
        bluetoothStateOnSubscription = rxBluetooth.observeBluetoothState()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .filter(Action.isEqualTo(BluetoothAdapter.STATE_ON))
            .subscribe(new Action1<Integer>() {
              @Override
              public void call(Integer integer) {
                getView().onBluetoothStateOn();
              }
            });

        bluetoothStateOtherSubscription = rxBluetooth.observeBluetoothState()
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .filter(Action.isEqualTo(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF,
                BluetoothAdapter.STATE_TURNING_ON))
            .subscribe(new Action1<Integer>() {
              @Override
              public void call(Integer integer) {
                getView().onBluetoothStateTurningOn();
              }
            });
      }
    }
  }

  /**
   * Shows the connecting view and starts the connection; on success the subscriber begins the
   * recordings, tariffs and firmware chain.
   */
  public void startTK10BluetoothConnection(TK10 tk10) {
    IfacLogger.d(TAG, " >> showConnectingToTK10() - 392");
    getView().showConnectingToTK10();
    startTK10BluetoothConnectionUseCase.execute(tk10, new StartTK10BluetoothConnectionUseCaseSubscriber());
  }

  public void goToDiscoverConnectingDevices() {
    navigator.gotoConnectingDevicesFragment(((RootActivity) view.getActivity()));
  }

  /**
   * The signature protocol gets the device first and then the key identifier; for serial number
   * 12345 the identifier is "TK10-12345".
   */
  private void retrieveSignatureKey(TK10 tk10) {
    IfacLogger.d(TAG, " >> Retrieve Signature Key! - " + tk10.getSerialNumber());
    digitalSignatureProtocol.setCurrentTK10(tk10);
    digitalSignatureProtocol.retrieveSignatureKey("TK10-" + tk10.getSerialNumber());
  }

  /**
   * The checking-update flag is set on the view before the use case runs; the firmware subscriber
   * decides between the update screen and config maintenance.
   */
  private void checkTK10FirmwareUpdate() {
    getView().setCheckingUpdate(true);
    checkTK10FirmwareUpdateUseCase.execute(new CheckTK10FirmwareUpdateUseCaseSubscriber());
  }

  /**
   * Last maintenance step; when the save completes, the subscriber fetches the signature key,
   * starts watchdog transmissions and navigates away.
   */
  private void updateTK10FileConfig(TK10File.TK10Folder rootFolder) {
    saveFileConfigUseCase.execute(rootFolder, new SaveFileConfigUseCaseSubscriber());
  }

  /**
   * The subscriber gets the root folder so that after every deletion result it can save the pruned
   * graph in onCompleted.
   */
  private void deleteTariffs(ArrayList<TK10File> filesToDelete, TK10File.TK10Folder rootFolder) {
    for (TK10File fileToDelete : filesToDelete) {
      IfacLogger.d(TAG, "deleteTariffs: DELETE " + fileToDelete.formatPathToTK10Format());
    }
    deleteTK10FileUseCase.execute(filesToDelete, new DiscoverTK10sPresenter.DeleteTariffsUseCaseSubscriber(rootFolder));
  }


  public void gotoConnectingDevices() {
    navigator.gotoConnectingDevicesFragmentTk10Connected(((RootActivity) view.getActivity()));
  }

  /**
   * Called when the adapter is off or STATE_OFF arrives; enable() is asked for only when the
   * adapter is present and disabled.
   */
  private void enableBluetooth() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    if (bluetoothAdapter == null) {
      Toast.makeText(getView().getActivity(), "Device does not support bluetooth", Toast.LENGTH_LONG).show();
    } else {
      if (!bluetoothAdapter.isEnabled()) {
        bluetoothAdapter.enable();
      }
    }
  }

  /**
   * Duplicates are detected with the view model's equals; a device already in tk10s is neither
   * added again nor shown twice.
   */
  private void addDevice(ConnectingDeviceViewModel deviceModel) {
    if (!tk10s.contains(deviceModel) && deviceModel.isTK10()) {
      tk10s.add(deviceModel);
      getView().getDiscoveredTK10sAdapter().addItem(deviceModel);
    }
  }

  /**
   * The list and the adapter are cleared before scanning, so each scan starts empty even if
   * Bluetooth turns out to be unavailable.
   */
  void startDiscovery() {
    tk10s.clear();
    getView().getDiscoveredTK10sAdapter().clear();

    // Without an available, enabled adapter, the open connection is closed and the loading view
    // hidden instead of scanning.
    if (rxBluetooth.isBluetoothAvailable() && rxBluetooth.isBluetoothEnabled()) {
      rxBluetooth.startDiscovery();
      getView().showLoading();
    } else {
      closeTK10BluetoothConnection();
      cancelDiscovery();
    }
  }

  /**
   * Loading is hidden before the availability check, so the spinner goes away even when there is
   * no adapter to cancel.
   */
  void cancelDiscovery() {
    getView().hideLoading();
    if (rxBluetooth.isBluetoothAvailable()) {
      rxBluetooth.cancelDiscovery();
    }
  }

  /**
   * Compares the device against the adapter's current bonded set with BluetoothDevice equality; it
   * is read again on each call.
   */
  private boolean isPaired(BluetoothDevice device) {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    List<BluetoothDevice> pairedDevices = new ArrayList<>();
    pairedDevices.addAll(bluetoothAdapter.getBondedDevices());

    return pairedDevices.contains(device);
  }

  /**
   * The result is handled by the subscriber that either reconnects when restarted is set,
   * navigates back on success, or finishes the activity on failure.
   */
  public void closeTK10BluetoothConnection() {
    closeTK10BluetoothConnectionUseCase
            .execute(new CloseTK10BluetoothConnectionUseCaseSubscriber());
  }

  /**
   * Pauses the calling thread for the given milliseconds; the interrupt is printed and the pause
   * ends early.
   */
  private void delay(final long milliseconds) {
    Thread thread = new Thread() {
      @Override
      public void run() {
        try {
          sleep(milliseconds);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    };
    // run() is invoked directly, so the sleep happens on the current thread and the method returns
    // only after the pause.
    thread.run();
  }

  /**
   * Answers a pairing request by setting the PIN and then requesting a bond, both through
   * reflection on BluetoothDevice.
   */
  private void setBluetoothPairingPin(BluetoothDevice device) {

    byte[] pinBytes;
    // The PIN comes from the mapper keyed by device name and is turned into bytes with the
    // platform default charset.
    pinBytes = (ConnectingDeviceViewModelMapper.getPin(device.getName())).getBytes();
    IfacLogger.d(TAG, "setBluetoothPairingPin: device " + device.getName());
    try {
      IfacLogger.d(TAG, "Try to set the PIN");
      // Any failure to find or invoke setPin is printed and swallowed, and createBond is then not
      // attempted.
      Method method = device.getClass().getMethod("setPin", byte[].class);
      method.invoke(device, (Object) pinBytes);
      IfacLogger.d(TAG, "Success to add the PIN.");
      try {
        // A failed createBond is caught on its own, so the PIN that was already set is kept.
        device.getClass().getMethod("createBond").invoke(device);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fake devices are only marked paired in the list; real ones start PairRunnable, which retries
   * bonding each second.
   */
  public void pair(ConnectingDeviceViewModel device) {
    if (device.isFake()) {
      getView().getDiscoveredTK10sAdapter().updatePairing(device.getName(), true);
    } else {
      IfacLogger.d(TAG, " >> showConnectingToTK10() - 864");
      getView().showConnectingToTK10();
      PairRunnable pairRunnable = new PairRunnable(device);
      // new Handler() binds to the calling thread's Looper, so PairRunnable and its retries run on
      // that thread.
      mPairHandler = new Handler();
      mPairHandler.post(pairRunnable);
    }
  }


  /**
   * Removes the bond of every bonded device whose name is supported and maps to a TK10, then marks
   * the saved last device unpaired.
   */
  void unpairAllDevices() {
    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    List<BluetoothDevice> pairedDevices = new ArrayList<>();
    pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
    for (BluetoothDevice pairedDevice : pairedDevices) {
      if (ConnectingDeviceViewModel.isSupported(pairedDevice.getName())) {
        ConnectingDeviceViewModel pairedDeviceModel =
                new ConnectingDeviceViewModelMapper().dataToModel(pairedDevice);
        if (pairedDeviceModel.isTK10()) {
          unpairDevice(pairedDevice);
        }
      }

    }

    // The saved entry is marked unpaired whenever it exists, whether or not its own bond was found
    // and removed above.
    ConnectingDeviceViewModel lastConnectingDeviceModel =
        StringUtils.deserializeObject(new PrefsDataStore(
            view.getString(R.string.preference_file_last_devices),
            view.getContext()).getStringProperty("last device tk10"),
            ConnectingDeviceViewModel.class);
    if (lastConnectingDeviceModel != null) {
      lastConnectingDeviceModel.setPaired(false);
      PrefsDataStore prefs = new PrefsDataStore(
          view.getString(R.string.preference_file_last_devices),
          view.getContext());
      prefs.setStringProperty("last device tk10",
          StringUtils.serialize(lastConnectingDeviceModel, ConnectingDeviceViewModel.class));
      view.getLastConnectingDeviceAdapter().updatePairing(lastConnectingDeviceModel.getName(), false);
    }

    Toast.makeText(getView().getActivity(), R.string.unpair_all_devices_text, Toast.LENGTH_LONG).show();
  }

  /**
   * removeBond is called through reflection; any failure is logged with its message and the loop
   * in unpairAllDevices continues.
   */
  private void unpairDevice(BluetoothDevice device) {

    try {
      Method m = device.getClass().getMethod("removeBond", (Class[]) null);
      m.invoke(device, (Object[]) null);
    } catch (Exception e) {
      IfacLogger.d(TAG, e.getMessage());
    }
  }

  /**
   * Registers the receiver for the three actions above before creating the Rx streams, so adapter
   * changes are caught from the start.
   */
  @Override
  protected void initialize() {
    IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    intent.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
    intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    getView().getActivity().registerReceiver(bluetoothReceiver, intent);
    initializeBluetooth();
  }

  @Override
  public void resume() {

  }

  @Override
  public void pause() {
    // rxBluetooth is null until initializeBluetooth() has run, hence the null check before
    // cancelling discovery.
    if (rxBluetooth != null && rxBluetooth.isBluetoothAvailable()) {
      rxBluetooth.cancelDiscovery();
    }

    unsubscribe(deviceSubscription);
    unsubscribe(discoveryStartSubscription);
    unsubscribe(discoveryFinishSubscription);
    unsubscribe(bluetoothStateOnSubscription);
    unsubscribe(bluetoothStateOtherSubscription);
    startTK10BluetoothConnectionUseCase.unsubscribe();
    checkTK10WorkshopListUseCase.unsubscribe();
    checkTK10RecordingsUseCase.unsubscribe();
    sendTK10PinUseCase.unsubscribe();
    checkTK10TariffsUseCase.unsubscribe();
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered,
    // which happens when pause() and destroy() both run.
    try {
      getView().getActivity().unregisterReceiver(bluetoothReceiver);
    } catch (IllegalArgumentException e) {
      //ignore
    }
  }

  @Override
  public void destroy() {
    IfacLogger.d(TAG, " >> destroy discovertk10 presenter");
    if (rxBluetooth != null && rxBluetooth.isBluetoothAvailable()) {
      rxBluetooth.cancelDiscovery();
    }

    unsubscribe(deviceSubscription);
    unsubscribe(discoveryStartSubscription);
    unsubscribe(discoveryFinishSubscription);
    unsubscribe(bluetoothStateOnSubscription);
    unsubscribe(bluetoothStateOtherSubscription);
    destroyUseCases();
    try {
      getView().getActivity().unregisterReceiver(bluetoothReceiver);
    } catch (IllegalArgumentException e) {
      //ignore
    }
  }

  /**
   * Null-tolerant helper, so fields that were never subscribed can be passed safely.
   */
  private static void unsubscribe(Subscription subscription) {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  /**
   * Shows the saved last device, or hides that row when none is saved; any exception during
   * reading or deserializing is logged and neither call happens.
   */
  public void loadLastConnectingDeviceFromSharedPreferences() {
    IfacLogger.d(TAG, " >> RELOAD LAST TK10! ");
    try {
      ConnectingDeviceViewModel deviceModel =
        StringUtils.deserializeObject(new PrefsDataStore(
          view.getString(R.string.preference_file_last_devices),
          view.getContext()).getStringProperty("last device tk10"),
          ConnectingDeviceViewModel.class);
      IfacLogger.d(TAG, " >> deviceModel - " + (deviceModel != null ? deviceModel : "null"));
      if (deviceModel != null) {
        // The PIN is derived again from the name before display, rather than taken from the stored
        // data.
        deviceModel.setPin(ConnectingDeviceViewModelMapper.getPin(deviceModel.getName()));
        view.showLastConnectingDevice(deviceModel);
      } else {
        view.hideLastConnectingDevice();
      }
    } catch (Exception exc) {
      IfacLogger.d(TAG, "loadLastConnectingDeviceFromSharedPreferences: " + exc.getMessage());
    }

  }

  /**
   * Formatting starts with the battery check; the format itself runs only if the charge is above
   * 30.
   */
  public void formatTK10() {
    view.showFormatting();
    checkTK10BatteryStatus();
  }

  /**
   * After the format completes, a freshly built empty graph is saved as the file config; a failure
   * to build it is logged and the chain stops there without resetting.
   */
  private void sendEmptyGraphToTK10() {

    try {
      TK10File.TK10Folder rootFolder = TK10File.buildGraph();
      saveFileConfigUseCase.execute(rootFolder, new SendEmptyGraphToTK10Subscriber());
    } catch (Exception exc) {
      IfacLogger.d(TAG, "> Exception = " + exc);
    }
  }

  /**
   * Its subscriber closes the connection once the reset emits, finishing the format flow.
   */
  public void resetTK10() {
    resetTK10UseCase.execute(new ResetTK10UseCaseSubscriber());
  }

  private void closeTK10ConnectionAfterFormatting() {
    closeTK10BluetoothConnectionUseCase.execute(new CloseTK10BluetoothConnectionAfterFormattingUseCaseSubscriber());
  }

  /**
   * Unsubscribes the use cases of the connection and maintenance chain; deleteTK10FileUseCase is
   * not included.
   */
  private void unsubscribeUseCases() {
    startTK10BluetoothConnectionUseCase.unsubscribe();
    checkTK10RecordingsUseCase.unsubscribe();
    checkTK10TariffsUseCase.unsubscribe();
    checkTK10FirmwareUpdateUseCase.unsubscribe();
    readTK10FileConfigUseCase.unsubscribe();
    updateTariffsInfoUseCase.unsubscribe();
    saveFileConfigUseCase.unsubscribe();
  }

  /**
   * Each use case is unsubscribed and then set to null; the null checks let this run safely more
   * than once.
   */
  private void destroyUseCases() {
    if (startTK10BluetoothConnectionUseCase != null) {
      startTK10BluetoothConnectionUseCase.unsubscribe();
      startTK10BluetoothConnectionUseCase = null;
    }
    if (checkTK10RecordingsUseCase != null) {
      checkTK10RecordingsUseCase.unsubscribe();
      checkTK10RecordingsUseCase = null;
    }
    if (checkTK10TariffsUseCase != null) {
      checkTK10TariffsUseCase.unsubscribe();
      checkTK10TariffsUseCase = null;
    }
    if (checkTK10FirmwareUpdateUseCase != null) {
      checkTK10FirmwareUpdateUseCase.unsubscribe();
      checkTK10FirmwareUpdateUseCase = null;
    }
    if (readTK10FileConfigUseCase != null) {
      readTK10FileConfigUseCase.unsubscribe();
      readTK10FileConfigUseCase = null;
    }
    if (updateTariffsInfoUseCase != null) {
      updateTariffsInfoUseCase.unsubscribe();
      updateTariffsInfoUseCase = null;
    }
    if (sendTK10PinUseCase != null) {
      sendTK10PinUseCase.unsubscribe();
      sendTK10PinUseCase = null;
    }
    if (updateTK10FirmwareUseCase != null) {
      updateTK10FirmwareUseCase.unsubscribe();
      updateTK10FirmwareUseCase = null;
    }
    if (closeTK10BluetoothConnectionUseCase != null) {
      closeTK10BluetoothConnectionUseCase.unsubscribe();
      closeTK10BluetoothConnectionUseCase = null;
    }
    if (signatureKeyUseCase != null) {
      signatureKeyUseCase.unsubscribe();
      signatureKeyUseCase = null;
    }
    if (tk10DeviceDataUseCase != null) {
      tk10DeviceDataUseCase.unsubscribe();
      tk10DeviceDataUseCase = null;
    }
    if (sendTK10DataToTK10UseCase != null) {
      sendTK10DataToTK10UseCase.unsubscribe();
      sendTK10DataToTK10UseCase = null;
    }
    if (registerRecordingToTxmUseCase != null) {
      registerRecordingToTxmUseCase.unsubscribe();
      registerRecordingToTxmUseCase = null;
    }
    if (sendRegisterRecordingDataToTK10UseCase != null) {
      sendRegisterRecordingDataToTK10UseCase.unsubscribe();
      sendRegisterRecordingDataToTK10UseCase = null;
    }
    if (checkTK10WorkshopListUseCase != null) {
      checkTK10WorkshopListUseCase.unsubscribe();
      checkTK10WorkshopListUseCase = null;
    }
    if (registerTK10UseCase != null) {
      registerTK10UseCase.unsubscribe();
      registerTK10UseCase = null;
    }
    if (checkTK10BatteryStatusUseCase != null) {
      checkTK10BatteryStatusUseCase.unsubscribe();
      checkTK10BatteryStatusUseCase = null;
    }
    if (deleteTK10FileUseCase != null) {
      deleteTK10FileUseCase.unsubscribe();
      deleteTK10FileUseCase = null;
    }
    if (saveFileConfigUseCase != null) {
      saveFileConfigUseCase.unsubscribe();
      saveFileConfigUseCase = null;
    }
    if (formatTK10UseCase != null) {
      formatTK10UseCase.unsubscribe();
      formatTK10UseCase = null;
    }
    if (resetTK10UseCase != null) {
      resetTK10UseCase.unsubscribe();
      resetTK10UseCase = null;
    }
  }

  /**
   * Handles the result of a plain connection close; restarted takes priority over the success
   * value.
   */
  private class CloseTK10BluetoothConnectionUseCaseSubscriber
          extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(Boolean success) {
      super.onNext(success);
      // Reconnect path: waits 1500 ms on the current thread, marks the device as previously
      // connected and starts a new connection before clearing the flag.
      if (restarted) {
        delay(1500);
        connectedTk10.setBeenPreviousConnected(true);
        startTK10BluetoothConnection(connectedTk10);
        restarted = false;
      } else {
        // true means the link closed, so the app returns to the discover screen; false finishes
        // the whole activity.
        if (success) {
          IfacLogger.d(TAG, " >> tk10 bluetooth dead");
          navigator.goToDiscoverTK10SFragment(((RootActivity)getView().getActivity()), ManageTK10Presenter.class.getSimpleName());
          IfacLogger.d(TAG, " >> hideConnectingToTK10() - 810");
          getView().hideConnectingToTK10();
        } else {
          IfacLogger.d(TAG, ">> close tk10 connection failed");
          getView().getActivity().finish();
        }
      }

    }
  }

  /**
   * Stores the connected device and starts the maintenance chain; on error the connecting view is
   * replaced by the cannot-connect message.
   */
  private class StartTK10BluetoothConnectionUseCaseSubscriber
          extends DefaultSubscriber<TK10> {

    @Override public void onCompleted() {
      super.onCompleted();

    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      if (view != null) {
        IfacLogger.d(TAG, " >> hideConnectingToTK10() - 411");
        view.hideConnectingToTK10();
        view.showCanNotStartBluetoothConnection();
      }
    }

    /**
     * connectedTk10 is assigned before checkTK10Recordings, whose subscriber writes the recordings
     * count into it.
     */
    @Override public void onNext(TK10 tk10) {
      super.onNext(tk10);
      IfacLogger.d(TAG, ">> tk10 - " + tk10 + " --- " + tk10.getSerialNumber());
      connectedTk10 = tk10;
      checkTK10Recordings();



    }
  }


  /**
   * Result of registering an unknown TK10; only data equal to "true" counts as success.
   */
  private class RegisterTK10UseCaseSubscriber
          extends DefaultSubscriber<RegisterTK10Response> {

    @Override
    public void onCompleted() {
      IfacLogger.d(TAG, "> RegisterTK10 onCompleted");
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, "> RegisterTK10 onError "+ e.getLocalizedMessage());
      getView().showErrorMesssage(e.getLocalizedMessage());
      super.onError(e);
    }

    @Override
    public void onNext(RegisterTK10Response registerTK10ResponseResponse) {
      super.onNext(registerTK10ResponseResponse);
      IfacLogger.d(TAG, "> RegisterTK10 onNext- " + registerTK10ResponseResponse);
      // The comparison is written as "true".equals, so null data falls through to the
      // already-registered dialog.
      if ("true".equals(registerTK10ResponseResponse.getData())) {
        // A new registration either pairs the device or, if it is already bonded, connects
        // straight away.
        if (!deviceModel.isPaired()) {
          pair(deviceModel);
        } else {
          startTK10BluetoothConnection(new TK10Mapper().modelToData(deviceModel));
        }
      } else {
        getView().showTK10AlreadyRegisteredAlertDialog();
      }
    }
  }

  /**
   * Decides whether the chosen device is registered to the workshop, then registers, offers the
   * connection choice, or connects.
   */
  private class CheckTK10WorkshopListUseCaseSubscriber extends DefaultSubscriber<List<CheckTK10WorkshopListResponse>> {
    @Override
    public void onCompleted() {
      IfacLogger.d(TAG, "> CheckTK10WorkshopList onCompleted");
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      String errorCode = e.getLocalizedMessage();
      IfacLogger.d(TAG, "> CheckTK10WorkshopList onError - " + errorCode);
      // An error whose message contains "401" shows the session-unauthorized alert; any other
      // message, including null, goes to the generic error.
      if (errorCode != null && errorCode.contains("401")) {
        getView().showUserSessionUnauthorizedAlert();
      } else {
        getView().showErrorMesssage(errorCode);
      }
      super.onError(e);
    }

    @Override
    public void onNext(List<CheckTK10WorkshopListResponse> checkTK10WorkshopListResponse) {
      super.onNext(checkTK10WorkshopListResponse);
      IfacLogger.d(TAG, "> CheckTK10WorkshopList onNext- " + checkTK10WorkshopListResponse);
      boolean tk10Registered = false;
      // The whole list is scanned with no early exit; a match means the device name equals an
      // entry id, and an empty list means not registered.
      for (CheckTK10WorkshopListResponse tk10 : checkTK10WorkshopListResponse) {
        IfacLogger.d(TAG, ">deviceModel.getName()- " + deviceModel.getName() + " >response.getId()- " + tk10.getId() + " ---- " + deviceModel.getName().equals(tk10.getId()));
        if (deviceModel.getName().equals(tk10.getId())) {
          tk10Registered = true;
        }
      }
      // Unregistered devices are registered first; registered but unpaired devices get the
      // connection choice, and paired ones connect directly.
      if (!tk10Registered) {
        registerTK10(deviceModel.getName(), 10);
      } else  {
        if (!deviceModel.isPaired()) {
          IfacLogger.d(TAG, " >> showConnectionChoice() - 196");
          getView().hideLoading();
          getView().showConnectionChoice();
        } else {
          TK10 tk10 = new TK10Mapper().modelToData(deviceModel);
          startTK10BluetoothConnection(tk10);
        }
      }
      IfacLogger.d(TAG, " >tk10 registered? - " + tk10Registered);


    }
  }

  /**
   * Gate before formatting: the format runs only above the threshold, otherwise the low-battery
   * message is shown.
   */
  private class CheckTK10BatteryStatusUseCaseSubscriber extends DefaultSubscriber<Integer> {
    @Override
    public void onCompleted() {
      IfacLogger.d(TAG, "> CheckTK10BatteryStatus onCompleted");
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, "> CheckTK10BatteryStatus onError "+ e.getLocalizedMessage());
      super.onError(e);
      view.hideFormatting();
      view.showFormatWentWrong();
    }

    @Override
    public void onNext(Integer batteryStatus) {
      super.onNext(batteryStatus);
      IfacLogger.d(TAG, "> CheckTK10BatteryStatus onNext- " + batteryStatus);
      // The comparison is strict, so a status of 31 formats while 30 shows the low-battery
      // message.
      if (batteryStatus>30) {
        formatTK10UseCase.execute(new FormatTK10Subscriber());
      } else {
        getView().showFormatLowBatteryMessage();
      }
    }
  }

  /**
   * Stores the recordings count on connectedTk10 and moves on to the tariffs check; an error ends
   * the connect flow.
   */
  private class CheckTK10RecordingsUseCaseSubscriber extends DefaultSubscriber<Integer> {
    @Override
    public void onCompleted() {
      IfacLogger.d(TAG, "> CheckTK10Recordings onCompleted");
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, "> CheckTK10Recordings onError "+ e.getLocalizedMessage());
      super.onError(e);
      view.hideConnectingToTK10();
      view.showCanNotStartBluetoothConnection();
    }

    @Override
    public void onNext(Integer numRecordings) {
      super.onNext(numRecordings);
      IfacLogger.d(TAG, "> CheckTK10Recordings onNext- " + numRecordings);
      connectedTk10.setRecordings(numRecordings);
      checkTK10Tariffs();
    }
  }


  /**
   * The tariffs result only ends up in the log; the chain continues to the firmware check.
   */
  private class CheckTK10TariffsUseCaseSubscriber extends DefaultSubscriber<DirectoryFile> {
    @Override
    public void onCompleted() {
      IfacLogger.d(TAG, "> checkTK10TariffsUseCase onCompleted");
      super.onCompleted();
      // Both completion and error lead to the firmware check, so a failed tariffs read does not
      // stop the connection.
      checkTK10FirmwareUpdate();
    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, "> checkTK10TariffsUseCase onError "+ e.getLocalizedMessage());
      super.onError(e);
      checkTK10FirmwareUpdate();
    }

    @Override
    public void onNext(DirectoryFile tariffs) {
      super.onNext(tariffs);
      IfacLogger.d(TAG, "> checkTK10TariffsUseCase onNext- " + tariffs);
    }
  }

  /**
   * After the connection is ready, either opens the firmware update screen or runs the config and
   * tariff maintenance.
   */
  private class CheckTK10FirmwareUpdateUseCaseSubscriber extends DefaultSubscriber<FirmwareUpdateInformation> {
    @Override
    public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, ">> checkTK10FirmwareUpdateUseCase - onCompleted");

    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, ">> checkTK10FirmwareUpdateUseCase - onError - " + e.getLocalizedMessage());
      view.hideConnectingToTK10();
      getView().hideLoading();
      super.onError(e);
    }

    @Override
    public void onNext(FirmwareUpdateInformation firmwareUpdateInformation) {

      IfacLogger.d(TAG, ">> checkTK10FirmwareUpdateUseCase - onNext - needs to be updated -> " + firmwareUpdateInformation);
      // The battery check starts for connectedTk10 in both branches, before the update decision.
      tk10BatteryChecker.startTK10BatteryCheck(connectedTk10);
      // A required update sends the user to the update activity and skips the config read, tariff
      // pruning and signature-key step.
      if (firmwareUpdateInformation.isUpdateRequired()) {
        navigator.gotoUpdateTK10Activity(getView().getActivity(), firmwareUpdateInformation);
      } else {
        // Callback-style use case: a read error recommends formatting the TK10, and a read root
        // folder feeds the tariff update with both field-update and delete-tariffs strategies.
        readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
          @Override
          public void onError(Throwable e) {
            IfacLogger.d(TAG, "readTK10FileConfigUseCase onError: " + e);
            view.hideConnectingToTK10();
            getView().hideLoading();
            view.showRecommendedTK10Formatting();
          }

          @Override
          public void onComplete(TK10File.TK10Folder rootFolder) {
            updateTariffsInfoUseCase.execute(rootFolder,
              new UpdateTariffsInfoSubscriber(), UpdateTariffsInfoUseCase.Strategy.UPDATE_FIELDS, UpdateTariffsInfoUseCase.Strategy.DELETE_TARIFFS);
          }
        });

      }
      // Loading is hidden right after either branch has been started, without waiting for the
      // config read to finish.
      getView().hideLoading();
      super.onNext(firmwareUpdateInformation);
    }

  }

  /**
   * Routes the tariff update result: with nothing to delete the config is saved at once, otherwise
   * deletion runs first and saves afterwards.
   */
  private final class UpdateTariffsInfoSubscriber
    extends DefaultSubscriber<UpdateTariffsInfoResult> {

    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "UpdateTariffsInfoSubscriber onError: " + e);
      view.hideConnectingToTK10();
      view.showErrorDuringTK10Maintenance();
    }

    @Override
    public void onNext(UpdateTariffsInfoResult updateTariffsInfoResult) {
      super.onNext(updateTariffsInfoResult);

      // Example: with an empty delete list the root folder is saved directly; with two stale files
      // both are deleted and the pruned folder is saved in onCompleted.
      if (updateTariffsInfoResult.getFilesToDelete().isEmpty()) {
        updateTK10FileConfig(updateTariffsInfoResult.getRootFolder());
      } else {
        deleteTariffs(updateTariffsInfoResult.getFilesToDelete(), updateTariffsInfoResult.getRootFolder());
      }
    }
  }

  /**
   * Receives one result per file deletion, updates the in-memory folder graph, and saves that
   * graph once all results are in.
   */
  private final class DeleteTariffsUseCaseSubscriber
    extends DefaultSubscriber<DeleteFileResult> {

    private TK10File.TK10Folder rootFile;

    /**
     * The root folder is kept so that successful deletions are applied to the same graph that
     * onCompleted saves.
     */
    public DeleteTariffsUseCaseSubscriber(TK10File.TK10Folder rootFile) {
      this.rootFile = rootFile;
    }

    @Override
    public void onCompleted() {
      super.onCompleted();
      updateTK10FileConfig(rootFile);
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "DeleteTariffsUseCaseSubscriber onError: " + e);
      view.showErrorDuringTK10Maintenance();
      unsubscribeUseCases();
    }

    /**
     * A failed single deletion is only logged; the file stays in the graph and the chain continues
     * to the save.
     */
    @Override
    public void onNext(DeleteFileResult deleteFileResult) {
      super.onNext(deleteFileResult);
      if (deleteFileResult.isSuccess()) {
        // The pending list is pruned only when the folder graph confirms it held and removed the
        // file.
        if (rootFile.deleteFile(deleteFileResult.getFileDeleted())) {
          tk10FilesToDelete.remove(deleteFileResult.getFileDeleted());
        }
      } else {
        IfacLogger.d(TAG, "DeleteTariffsUseCaseSubscriber deleteFileResult error");
      }
    }

  }

  /**
   * Final step of the connect flow; a save error shows the maintenance error and does not
   * navigate.
   */
  private final class SaveFileConfigUseCaseSubscriber
    extends DefaultSubscriber {

    @Override
    public void onCompleted() {
      super.onCompleted();
      // Order: the signature key for connectedTk10 is requested first, then watchdog transmissions
      // start, then the app navigates to the connected-devices screen.
      retrieveSignatureKey(connectedTk10);
      watchdogUtils.startSendingTK10WatchdogTransmissions();
      gotoConnectingDevices();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "SaveFileConfigUseCaseSubscriber onError: " + e);
      view.hideConnectingToTK10();
      view.showErrorDuringTK10Maintenance();
    }

    @Override
    public void onNext(Object object) {
      super.onNext(object);
    }

  }

  /**
   * Repeatedly calls createBond for the device every second until its model reports paired, then
   * connects; it gives up after about 15 retries.
   */
  public class PairRunnable implements Runnable {

    private ConnectingDeviceViewModel device;
    /**
     * Counts retries of this runnable instance; a new one is created for each pair() call.
     */
    int numberOfAttemps = 0;

    public PairRunnable(ConnectingDeviceViewModel device) {
      this.device = device;
    }

    /**
     * Any exception, such as a missing createBond method or an invalid address, is printed, and no
     * retry is posted.
     */
    @Override
    public void run() {
      final Method createBondMethod;
      try {
        BluetoothDevice bluetoothDevice =
          BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getAddress());
        createBondMethod = bluetoothDevice.getClass().getMethod("createBond");
        createBondMethod.invoke(bluetoothDevice);
        IfacLogger.d(TAG, " >> IS IT PAIR??  " + device.isPaired());
        // The check reads the paired flag of the view model passed to pair(), not the adapter's
        // bonded set.
        if (!device.isPaired()) {
          if (mPairHandler != null) {
            // The retry is posted before the attempt check, so when the limit is hit,
            // removeCallbacksAndMessages cancels that just-posted retry.
            mPairHandler.postDelayed(this, 1000);
            IfacLogger.d(TAG, " >>> RETRYING - pairing tk10 <<<<<<<");
            // Example: runs with counter values 0 to 14 each post a retry; the run that sees 15
            // cancels the pending retry and closes the connection.
            if (numberOfAttemps >= 15) {
              mPairHandler.removeCallbacksAndMessages(null);
              closeTK10BluetoothConnection();
            }
            numberOfAttemps++;
          }
        } else {
          IfacLogger.d(TAG, " >> showConnectionChoice() - 1043");
          startTK10BluetoothConnection(new TK10Mapper().modelToData(device));

          // Clears any queued retry once the device is paired, so createBond is not called again.
          mPairHandler.removeCallbacksAndMessages(null);

        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Moves to the empty-graph upload when the format completes; the onNext value is not inspected.
   */
  private final class FormatTK10Subscriber
    extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();
      sendEmptyGraphToTK10();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      view.hideFormatting();
      view.showFormatWentWrong();
    }

    @Override
    public void onNext(Boolean booleanSuccess) {
      super.onNext(booleanSuccess);
    }
  }

  /**
   * Final reset step of the format flow; onError only logs.
   */
  private final class ResetTK10UseCaseSubscriber extends DefaultSubscriber<Boolean> {

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "ResetTK10UseCaseSubscriber onError: " + e);

    }

    @Override
    public void onNext(Boolean aBoolean) {
      super.onNext(aBoolean);
      // Any emitted value, true or false, leads to closing the connection.
      closeTK10ConnectionAfterFormatting();
    }
  }

  /**
   * Runs the reset only after the empty graph has been saved successfully.
   */
  private final class SendEmptyGraphToTK10Subscriber extends DefaultSubscriber {

    @Override
    public void onCompleted() {
      super.onCompleted();
      resetTK10();

    }

    /**
     * A failed empty-graph send closes the formatting popup and shows the format error; the reset
     * does not happen.
     */
    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, "SendEmptyGraphToTK10Subscriber onError: " + e);
      view.hideFormatting();
      view.showFormatWentWrong();
    }

    @Override
    public void onNext(Object object) {
      super.onNext(object);
    }
  }

  /**
   * Closes the format flow: once the close emits, the formatting view is hidden and success is
   * shown, whatever the Boolean value.
   */
  private final class CloseTK10BluetoothConnectionAfterFormattingUseCaseSubscriber
    extends DefaultSubscriber<Boolean> {

    @Override public void onCompleted() {
      super.onCompleted();

    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(Boolean aBoolean) {
      super.onNext(aBoolean);
      view.hideFormatting();
      view.showFormatWentFine();

    }
  }
}
