/*
 * Runs the screen that finds nearby supported connecting devices over Bluetooth, pairs with them
 * and then checks with a use case whether the paired device is registered. initialize registers a
 * broadcast receiver for adapter state, bond state and pairing requests, builds the RxBluetooth
 * streams, and shows the last device saved in shared preferences. Discovered devices go into an
 * unfiltered list, and only those matching the current type and serial-number filters reach the
 * view's adapter. Pairing starts with reflective calls on BluetoothDevice, and the receiver
 * finishes it by supplying PINs and reacting to bond changes. A separate use-case chain tracks
 * whether a TK10 link is alive and switches menu and drawer items to match; destroy must run after
 * initialize to release the receiver and all subscriptions.
 */
package com.cybevel.toolkit.features.connecting_devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.ivbaranov.rxbluetooth.Action;
import com.github.ivbaranov.rxbluetooth.RxBluetooth;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.fake_taximeter.GetFakeTaximeterNameUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheck;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.mapper.ConnectingDeviceMapper;
import com.cybevel.toolkit.mapper.ConnectingDeviceViewModelMapper;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.model.TaximeterWithoutBluetoothViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The view and navigator fields used throughout come from the Presenter base class, and view is
 * the ConnectingDevicesFragment this presenter drives.
 */
public class ConnectingDevicesPresenter extends Presenter<ConnectingDevicesFragment> {

    private static final String TAG = ConnectingDevicesPresenter.class.getSimpleName();

    /**
     * These five subscriptions are created together in initializeBluetooth. Each one is released
     * with unsubscribe before it is rebuilt, so a repeated STATE_ON broadcast does not stack
     * duplicate listeners, and all five are released again in destroy.
     */
    private Subscription deviceSubscription, discoveryStartSubscription,
            discoveryFinishSubscription,
            bluetoothStateOnSubscription,
            bluetoothStateOtherSubscription;

    /**
     * The value "ALL" matches every device, "BG40" matches any device whose isBG40 is true, and
     * any other value must equal the device's getType. setFilter is the only place that changes
     * it.
     */
    private String selectedFilter = "ALL";
    /**
     * An empty string means no serial filter. Otherwise a device passes when its serial number
     * contains this text, so "1234" matches a serial of "00123456".
     */
    private String serialNumberFilter = "";
    private RxBluetooth rxBluetooth;
    private ConnectingDevice tk10Device;
    /**
     * Holds every supported non-TK10 device reported since the last startDiscovery, whatever the
     * filters are. The adapter shows only a filtered subset, and the filter setters rebuild the
     * adapter from this list.
     */
    private List<ConnectingDeviceViewModel> devices = new ArrayList<>();
    /**
     * Non-null only while the TK10 alive stream is subscribed.
     * CheckTK10BluetoothConnectionAliveUseCaseSubscriber treats null as "not yet subscribed", so
     * every path that stops the stream must reset this field to null, or a later check will never
     * subscribe again.
     */
    private DefaultSubscriber<Boolean> tk10BluetoothAliveConnectionSubscriber;

    @Inject
    ConnectingDeviceChangedState connectingDeviceChangedState;

    @Inject
    WatchdogUtils watchdogUtils;

    /**
     * UseCases
     */
    @Inject
    CheckConnectingDeviceRegisteredUseCase checkConnectingDeviceRegisteredUseCase;
    @Inject
    CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;
    @Inject
    CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;
    @Inject
    GetTK10ConnectedUseCase getTK10ConnectedUseCase;
    @Inject
    GetFakeTaximeterNameUseCase getFakeTaximeterNameUseCase;

    @Inject
    public ConnectingDevicesPresenter() {
    }

    /**
     * The receiver is registered before initializeBluetooth runs. If Bluetooth is off,
     * enableBluetooth only asks the adapter to turn on, and the STATE_ON broadcast that follows
     * reaches the receiver, which calls initializeBluetooth again to build the streams.
     */
    @Override
    protected void initialize() {
        IntentFilter bluetoothIntentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        // This registration is paired with unregisterReceiver in destroy, so destroy must only run
        // after initialize.
        view.getActivity().registerReceiver(bluetoothReceiver, bluetoothIntentFilter);

        initializeBluetooth();
        loadLastConnectingDeviceFromSharedPreferences();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    /**
     * Reads the serialized last device from the "last device" key. A null model, meaning nothing
     * was saved or it could not be deserialized, hides the panel. Any exception is only logged, so
     * the panel is left as it was.
     */
    public void loadLastConnectingDeviceFromSharedPreferences() {
        try {
            PrefsDataStore prefsDataStore = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
            String lastDevice = prefsDataStore.getStringProperty("last device");

            ConnectingDeviceViewModel model = StringUtils.deserializeObject(lastDevice, ConnectingDeviceViewModel.class);

            if (model != null) {
                ConnectingDeviceViewModelMapper mapper = new ConnectingDeviceViewModelMapper();
                // The PIN is not taken from the stored data; the mapper derives it again from the
                // device name.
                model.setPin(mapper.getPin(model.getName()));

                view.showLastConnectingDevice(model);
            } else {
                view.hideLastConnectingDevice();
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, ">>> loadLastConnectingDeviceFromSharedPreferences: " + e.getMessage());
        }
    }

    /**
     * The TK10 alive subscriber is stopped before navigating, so its onNext no longer updates this
     * screen's drawer, and the field is nulled so checkIfTK10Connected can subscribe again later.
     */
    public void goToTaximeterWithoutBluetooth(String name) {
        TaximeterWithoutBluetoothViewModel viewmodel = new TaximeterWithoutBluetoothViewModel(name);
        if (tk10BluetoothAliveConnectionSubscriber != null) {
            tk10BluetoothAliveConnectionSubscriber.unsubscribe();
            tk10BluetoothAliveConnectionSubscriber = null;
        }
        navigator.gotoTaximeterWithoutBluetooth(view.getActivity(), viewmodel);
    }

    /**
     * rxBluetooth stays null if initialize never ran, hence the null check before cancelling
     * discovery.
     */
    @Override
    public void destroy() {
        if (rxBluetooth != null && rxBluetooth.isBluetoothAvailable()) {
            rxBluetooth.cancelDiscovery();
        }

        unsubscribe(deviceSubscription);
        unsubscribe(discoveryStartSubscription);
        unsubscribe(discoveryFinishSubscription);
        unsubscribe(bluetoothStateOnSubscription);
        unsubscribe(bluetoothStateOtherSubscription);

        view.getActivity().unregisterReceiver(bluetoothReceiver);
        // The use case is nulled after its last unsubscribe, so this presenter cannot start the
        // TK10 alive chain again once destroyed.
        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        createSubscriptionTK10AliveConnectionUseCase = null;
    }

    /**
     * Both the master list and the adapter are emptied before scanning, so results from an earlier
     * scan do not linger. rxBluetooth must already exist, which means initializeBluetooth has run.
     */
    void startDiscovery() {
        devices.clear();
        view.getAdapter().clear();

        // When the adapter is missing or off, no scan starts, yet the loading state below is still
        // shown.
        if (rxBluetooth.isBluetoothAvailable() && rxBluetooth.isBluetoothEnabled()) {
            rxBluetooth.startDiscovery();
        }

        view.showLoading();
    }

    /**
     * Requires rxBluetooth to have been created by initializeBluetooth.
     */
    void cancelDiscovery() {
        if (rxBluetooth.isBluetoothAvailable()) {
            rxBluetooth.cancelDiscovery();
        }
    }

    /**
     * Each call creates a new RxBluetooth. If the device has no adapter, or Bluetooth is off, the
     * method returns before subscribing; in the second case the streams are built later, when the
     * receiver sees STATE_ON and calls this method again.
     */
    void initializeBluetooth() {
        rxBluetooth = new RxBluetooth(view.getActivity());

        if (!rxBluetooth.isBluetoothAvailable()) {
            IfacLogger.d(TAG, "Bluetooth is not supported!");
            return;
        }

        if (!rxBluetooth.isBluetoothEnabled()) {
            IfacLogger.d(TAG, "Enabling Bluetooth");
            enableBluetooth();
            return;
        }

        // The old subscriptions are dropped first so that a second STATE_ON does not leave two
        // sets of listeners.
        unsubscribe(deviceSubscription);
        unsubscribe(discoveryStartSubscription);
        unsubscribe(discoveryFinishSubscription);
        unsubscribe(bluetoothStateOnSubscription);
        unsubscribe(bluetoothStateOtherSubscription);

        // Devices are observed on the computation scheduler but delivered on the main thread,
        // because the callback touches the adapter. The backpressure buffer keeps a burst of
        // discovery results from overflowing the pipeline.
        deviceSubscription = rxBluetooth.observeDevices()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Action1<BluetoothDevice>() {
                    @Override
                    public void call(BluetoothDevice bluetoothDevice) {
                        // Names rejected by isSupported are ignored. The pairing flag is read from
                        // the bonded set when the device is found, so it reflects the state at
                        // discovery time.
                        if (ConnectingDeviceViewModel.isSupported(bluetoothDevice.getName())) {
                            ConnectingDeviceViewModel viewModel = new ConnectingDeviceViewModelMapper().dataToModel(bluetoothDevice);

                            // TK10 devices never enter the list or the adapter; they are handled
                            // by the TK10 use cases instead.
                            if (!viewModel.isTK10()) {
                                viewModel.setPaired(isPaired(bluetoothDevice));
                                addDevice(viewModel);
                            }
                        }
                    }
                });

        // The discovery stream is subscribed twice, with each subscription filtered to a single
        // action, so start and finish reach separate view callbacks.
        discoveryStartSubscription = rxBluetooth.observeDiscovery()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .filter(Action.isEqualTo(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.onDiscoveryStarted();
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
                        view.onDiscoveryFinished();
                    }
                });

        // Only STATE_ON passes this filter; every other state handled here goes to the next
        // subscription.
        bluetoothStateOnSubscription = rxBluetooth.observeBluetoothState()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .filter(Action.isEqualTo(BluetoothAdapter.STATE_ON))
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        view.onBluetoothStateOn();
                    }
                });

        // STATE_OFF, STATE_TURNING_OFF and STATE_TURNING_ON all lead to the same view callback.
        bluetoothStateOtherSubscription = rxBluetooth.observeBluetoothState()
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .filter(Action.isEqualTo(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_TURNING_ON))
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        view.onBluetoothStateTurningOn();
                    }
                });
    }

    /**
     * Copies the adapter's bonded set into a list and tests membership. BluetoothDevice.equals
     * compares hardware addresses, so a freshly discovered instance matches its bonded twin.
     */
    private boolean isPaired(BluetoothDevice device) {
        List<BluetoothDevice> pairedDevices;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        pairedDevices = new ArrayList<>();
        pairedDevices.addAll(bluetoothAdapter.getBondedDevices());

        return pairedDevices.contains(device);
    }

    /**
     * A null default adapter means the device has no Bluetooth, and the user is told with a toast.
     * enable only starts turning the adapter on; completion arrives as an ACTION_STATE_CHANGED
     * broadcast.
     */
    private void enableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(view.getActivity(), "Device does not support bluetooth", Toast.LENGTH_LONG).show();
        } else if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * Serves two roles. It records the device in the master list unless an equal one is already
     * there, and it then pushes the device to the adapter if it passes both filters. The filter
     * setters rely on the second role when they replay the master list.
     */
    private void addDevice(ConnectingDeviceViewModel d) {
        if (!devices.contains(d)) {
            IfacLogger.d(TAG, ">>> ADDING DEVICE <<<");
            devices.add(d);
        }

        boolean contains = false;
        boolean containsSerialNumber = true;

        // For example, with the filter "BL60" a device of type "BL60" passes; with "BG40" a device
        // passes if isBG40 is true or its type is "BG40".
        if ((selectedFilter.equals("BG40") && d.isBG40())
                || selectedFilter.equals("ALL")
                || selectedFilter.equals(d.getType())) {
            contains = true;
        }

        if (!serialNumberFilter.isEmpty()) {
            // A non-empty filter requires getSerialNumber to be non-null.
            containsSerialNumber = d.getSerialNumber().contains(serialNumberFilter);
        }

        // The match check also runs when the device was already in the list, so a repeated
        // discovery of the same device reaches addItem again.
        if (contains && containsSerialNumber) {
            view.getAdapter().addItem(d);
        }
    }

    /**
     * Resets the type filter to "ALL", which restarts discovery through setFilter, and hides the
     * filter label.
     */
    void clearFilter() {
        setFilter("ALL");
        view.hideFilter();
    }

    public void clearSerialNumberFilter() {
        setSerialNumberFilter("");
    }

    /**
     * Rebuilds the adapter from the master list without scanning again. For example, setting "56"
     * after two devices with serials "1256" and "7890" were found leaves only the first one shown.
     */
    public void setSerialNumberFilter(String serialNumber) {
        view.getAdapter().clear();
        // The field is assigned after the adapter is cleared and before the replay, so every
        // replayed device is tested against the new value.
        serialNumberFilter = serialNumber;

        for (ConnectingDeviceViewModel d : devices) {
            addDevice(d);
        }
    }

    /**
     * startDiscovery empties devices before the loop runs, so the loop finds nothing. The adapter
     * fills again as the new scan reports devices, each tested against the new filter.
     */
    private void setFilter(String filter) {
        view.getAdapter().clear();
        startDiscovery();
        // Scan results arrive later as main-thread callbacks, so assigning the filter after
        // startDiscovery still precedes any new result.
        selectedFilter = filter;

        for (ConnectingDeviceViewModel d : devices) {
            addDevice(d);
        }
    }

    /**
     * Builds the filter dialog with the radio button for the current filter pre-checked. The
     * positive button applies the checked choice and either sets the label text or, for "ALL",
     * hides the label.
     */
    AlertDialog buildFilterAlertDialog() {
        View checkBoxView = View.inflate(view.getContext(), R.layout.layout_filter_dialog, null);
        checkSelectedFilter(checkBoxView);

        return new AlertDialog.Builder(new android.view.ContextThemeWrapper(view.getContext(), R.style.AlertDialogCustom))
                .setTitle(R.string.devices_filter_by_text)
                .setView(checkBoxView)
                .setCancelable(true)
                .setPositiveButton(R.string.devices_filter_confirm_text,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // checkBoxView is captured from the enclosing method, so the group
                                // that is read is the one inflated for this dialog.
                                RadioGroup group = checkBoxView.findViewById(R.id.insikaRadioGroup);
                                switch (group.getCheckedRadioButtonId()) {
                                    case R.id.filter_all:
                                        setFilter("ALL");
                                        view.hideFilter();
                                        break;
                                    case R.id.filter_bg40:
                                        setFilter("BG40");
                                        view.setFilterText("BG40");
                                        break;
                                    case R.id.filter_bl60:
                                        setFilter("BL60");
                                        view.setFilterText("BL60");
                                        break;
                                    case R.id.filter_gp70:
                                        setFilter("GP70");
                                        view.setFilterText("GP70");
                                        break;
                                    case R.id.filter_skyg:
                                        setFilter("SKYG");
                                        view.setFilterText("Skyglass");
                                        break;
                                    case R.id.filter_urba:
                                        setFilter("URBA");
                                        view.setFilterText("Urba");
                                        break;
                                    case R.id.filter_urba_one:
                                        setFilter("URB1");
                                        view.setFilterText("Urba One");
                                        break;
                                    // When no radio button is checked, getCheckedRadioButtonId
                                    // returns -1, which falls here and closes the dialog without
                                    // changing the filter.
                                    default:
                                        dialog.cancel();
                                        break;
                                }

                            }
                        })
                .setNegativeButton(R.string.devices_filter_cancel_text,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        })
                .create();
    }

    /**
     * The parameter named view shadows the presenter's view field and refers to the inflated
     * dialog layout.
     */
    private void checkSelectedFilter(View view) {
        RadioButton radioButton = null;
        switch (selectedFilter) {
            case "BL60":
                radioButton = view.findViewById(R.id.filter_bl60);
                break;
            case "BG40":
                radioButton = view.findViewById(R.id.filter_bg40);
                break;
            case "GP70":
                radioButton = view.findViewById(R.id.filter_gp70);
                break;
            case "TXD70":
                radioButton = view.findViewById(R.id.filter_txd70);
                break;
            case "SKYG":
                radioButton = view.findViewById(R.id.filter_skyg);
                break;
            case "ALL":
                radioButton = view.findViewById(R.id.filter_all);
                break;
            // Filter values with no case here leave no radio button pre-checked.
            default:
                radioButton = null;
                break;
        }

        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }

    /**
     * Removes the bond of every bonded device whose name isSupported accepts, and marks it
     * unpaired in the adapter right away instead of waiting for a BOND_NONE broadcast. The saved
     * last device is then rewritten as unpaired, whatever its address, and the toast is shown even
     * when nothing was bonded.
     */
    void unpairAllConnectingDevices() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        List<BluetoothDevice> pairedDevices = new ArrayList<>();
        // The bonded set is copied into a list before the loop, so bonds removed during the loop
        // do not disturb the iteration.
        pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
        for (BluetoothDevice device : pairedDevices) {
            if (ConnectingDeviceViewModel.isSupported(device.getName())) {
                unpairDevice(device);
                view.getAdapter().updatePairing(device.getName(), false);
            }
        }
        PrefsDataStore prefsDataStore = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
        String lastConnectingDeviceString = prefsDataStore.getStringProperty("last device");

        ConnectingDeviceViewModel model = StringUtils.deserializeObject(lastConnectingDeviceString, ConnectingDeviceViewModel.class);
        // A null model means no last device is stored, and the preferences are left untouched.
        if (model != null) {
            model.setPaired(false);
            PrefsDataStore prefs = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
            prefs.setStringProperty("last device", StringUtils.serialize(model, ConnectingDeviceViewModel.class));
            view.getLastConnectingDeviceAdapter().updatePairing(model.getName(), false);
        }

        Toast.makeText(view.getActivity(), R.string.unpair_all_devices_text, Toast.LENGTH_LONG).show();
    }

    /**
     * Calls removeBond by reflection. Any failure, such as a missing method or a failed invoke, is
     * only logged, so the caller cannot tell whether the bond was removed.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            Method method = device.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
        } catch (Exception e) {
            IfacLogger.d(TAG, e.getMessage());
        }
    }

    /**
     * Fake devices skip Bluetooth entirely: they are marked paired and the registration check
     * starts at once. Real devices get createBond called by reflection, and the outcome arrives
     * asynchronously through the receiver, where PAIRING_REQUEST supplies the PIN and
     * BOND_STATE_CHANGED clears these loading flags.
     */
    public void pair(ConnectingDeviceViewModel device) {
        IfacLogger.d(TAG, " >> pair to - " + device);
        if (device.isFake()) {
            view.getAdapter().updatePairing(device.getName(), true);
            checkDeviceRegistered(new ConnectingDeviceCheckRequest(device.getName(), device.getAddress()));
        } else {
            view.showLoading();
            view.showCheckConnectingDeviceLoading();
            view.setIsPairingToDevice(true);
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // getRemoteDevice builds the device from the stored address, so the address must be a
            // valid Bluetooth hardware address.
            BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(device.getAddress());
            try {
                Method method = bluetoothDevice.getClass().getMethod("createBond", (Class[]) null);
                method.invoke(bluetoothDevice, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The PIN comes from the mapper based on the device name and is converted with the platform
     * default charset. setPairingConfirmation is attempted only if setPin succeeded, and any
     * failure in either step is logged and swallowed.
     */
    public static void setBluetoothPairingPin(BluetoothDevice device) {
        ConnectingDeviceViewModelMapper mapper = new ConnectingDeviceViewModelMapper();
        byte[] pinBytes;
        pinBytes = (mapper.getPin(device.getName())).getBytes();
        try {
            IfacLogger.d(TAG, "Try to set the PIN");
            Method method = device.getClass().getMethod("setPin", byte[].class);
            method.invoke(device, pinBytes);
            IfacLogger.d(TAG, "Success to add the PIN.");
            try {
                device.getClass().getMethod("setPairingConfirmation", boolean.class).invoke(device, true);
                IfacLogger.d(TAG, "Success to setPairingConfirmation.");
            } catch (Exception e) {
                IfacLogger.d(TAG, e.getMessage());
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, e.getMessage());
        }
    }

    /**
     * Lists the thirteen serial numbers whose PIN must come from
     * getPinSerialNumberFromBG40WithErrors instead of the mapper. Its cases must stay identical to
     * those of that method.
     */
    public static boolean isSerialNumberFromBG40WithErrors(String serialNumber) {
        switch (serialNumber) {
            case "42221056":
            case "68435456":
            case "68894208":
            case "10612736":
            case "10612848":
            case "53648128":
            case "53648129":
            case "53648240":
            case "79048192":
            case "79048204":
            case "79048256":
            case "79048720":
            case "79051264":
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the fixed PIN for each serial listed in isSerialNumberFromBG40WithErrors and "" for
     * any other. The receiver calls it only after that check has passed, so the keys of both
     * switches must stay in step.
     */
    public static String getPinSerialNumberFromBG40WithErrors(String serialNumber) {
        switch (serialNumber) {
            case "42221056":
                return "059799";
            case "68435456":
                return "004657";
            case "68894208":
                return "016809";
            case "10612736":
                return "027814";
            case "10612848":
                return "011987";
            case "53648128":
                return "013379";
            case "53648129":
                return "017143";
            case "53648240":
                return "030262";
            case "79048192":
                return "032407";
            case "79048204":
                return "012709";
            case "79048256":
                return "004107";
            case "79048720":
                return "002896";
            case "79051264":
                return "003062";
            default:
                return "";
        }
    }

    /**
     * Does the same work as setBluetoothPairingPin, except the caller supplies the PIN. Failures
     * are logged and their stack traces printed.
     */
    public static void setBluetoothPairingPinBG40WithErrors(BluetoothDevice device, String pinSerialNumberBG40WithErrors) {
        byte[] pinBytes;
        pinBytes = pinSerialNumberBG40WithErrors.getBytes();
        try {
            IfacLogger.d(TAG, "Try to set the PIN");
            Method method = device.getClass().getMethod("setPin", byte[].class);
            method.invoke(device, pinBytes);
            IfacLogger.d(TAG, "Success to add the PIN.");
            try {
                device.getClass().getMethod("setPairingConfirmation", boolean.class).invoke(device, true);
                IfacLogger.d(TAG, "Success to setPairingConfirmation.");
            } catch (Exception e) {
                IfacLogger.d(TAG, e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            IfacLogger.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and can update the view
     * directly. It only receives the three actions added in initialize.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // The device extra is dereferenced without a null check; the bond and pairing
                    // broadcasts from the platform carry it.
                    BluetoothDevice bluetoothDeviceBond = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only BOND_BONDED and BOND_NONE are handled; other bond states, such as
                    // BOND_BONDING, change nothing.
                    if (bluetoothDeviceBond.getBondState() == BluetoothDevice.BOND_BONDED) {
                        IfacLogger.d(TAG, "> Action BOnd State CHanged bond bonded");
                        view.getAdapter().updatePairing(bluetoothDeviceBond.getName(), true);
                        PrefsDataStore prefsDataStore = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
                        String lastConnectingDeviceString = prefsDataStore.getStringProperty("last device");

                        ConnectingDeviceViewModel model = StringUtils.deserializeObject(lastConnectingDeviceString, ConnectingDeviceViewModel.class);
                        // The stored last device is updated only when the bonded device has the
                        // same address, so bonding some other device does not mark it paired.
                        if (model != null && bluetoothDeviceBond.getAddress().equals(model.getAddress())) {
                            model.setPaired(true);
                            PrefsDataStore prefs = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
                            prefs.setStringProperty("last device", StringUtils.serialize(model, ConnectingDeviceViewModel.class));
                            view.getLastConnectingDeviceAdapter().updatePairing(model.getName(), true);
                        }
                        // This runs for every BOND_BONDED broadcast, including bonds not started
                        // from pair(), and the use-case result may navigate to the detail screen.
                        checkDeviceRegistered(new ConnectingDeviceCheckRequest(bluetoothDeviceBond.getName(), bluetoothDeviceBond.getAddress()));
                        view.setIsPairingToDevice(false);
                        view.hideLoading();
                        view.hideCheckConnectingDeviceLoading();
                    } else if (bluetoothDeviceBond.getBondState() == BluetoothDevice.BOND_NONE) {
                        IfacLogger.d(TAG, " > Action BOnd state changed bond none");
                        view.getAdapter().updatePairing(bluetoothDeviceBond.getName(), false);
                        PrefsDataStore prefsDataStore = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
                        String lastConnectingDeviceString = prefsDataStore.getStringProperty("last device");
                        ConnectingDeviceViewModel model = StringUtils.deserializeObject(lastConnectingDeviceString, ConnectingDeviceViewModel.class);
                        if (model != null && bluetoothDeviceBond.getAddress().equals(model.getAddress())) {
                            model.setPaired(false);
                            PrefsDataStore prefs = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
                            prefs.setStringProperty("last device", StringUtils.serialize(model, ConnectingDeviceViewModel.class));
                            view.getLastConnectingDeviceAdapter().updatePairing(model.getName(), false);
                        }
                        view.setIsPairingToDevice(false);
                        view.hideLoading();
                        view.hideCheckConnectingDeviceLoading();
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra defaults to ERROR, which matches no case. STATE_OFF turns
                    // Bluetooth back on, so the screen keeps the adapter enabled, and STATE_ON
                    // rebuilds the streams.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            enableBluetooth();
                            break;
                        case BluetoothAdapter.STATE_ON:
                            initializeBluetooth();
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    BluetoothDevice bluetoothDevicePairing = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Pairing requests from devices whose name isSupported rejects get no PIN from
                    // this code.
                    if (ConnectingDeviceViewModel.isSupported(bluetoothDevicePairing.getName())) {
                        // The serial number is mapped twice from the same device, once for the
                        // lookup and once for the PIN.
                        if (isSerialNumberFromBG40WithErrors(new ConnectingDeviceViewModelMapper().dataToModel(bluetoothDevicePairing).getSerialNumber())) {
                            setBluetoothPairingPinBG40WithErrors(bluetoothDevicePairing, getPinSerialNumberFromBG40WithErrors(new ConnectingDeviceViewModelMapper().dataToModel(bluetoothDevicePairing).getSerialNumber()));
                        } else {
                            setBluetoothPairingPin(bluetoothDevicePairing);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * The result arrives in CheckDeviceRegisteredUseCaseSubscriber, which either navigates to the
     * detail screen or clears the loading state.
     */
    public void checkDeviceRegistered(ConnectingDeviceCheckRequest request) {
        view.showCheckConnectingDeviceLoading();
        IfacLogger.d(TAG, ">> checkConnectingDeviceRegistered -- execute()");
        checkConnectingDeviceRegisteredUseCase.execute(request, new CheckDeviceRegisteredUseCaseSubscriber());
    }

    /**
     * The injected state object carries the change flag between screens. Discovery restarts and
     * the flag is then cleared, so each change triggers only one rescan.
     */
    public void checkConnectingDeviceChanged() {
        if (connectingDeviceChangedState.isConnectingDeviceChanged()) {
            cancelDiscovery();
            startDiscovery();

            connectingDeviceChangedState.setConnectingDeviceChanged(false);
        }
    }

    /**
     * The alive answer is handled by CheckTK10BluetoothConnectionAliveUseCaseSubscriber, which
     * updates the menu and may start the continuous TK10 alive stream.
     */
    public void checkIfTK10Connected() {
        checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
    }

    /**
     * Errors and completion only reach the base DefaultSubscriber; onNext does the actual work.
     */
    private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean isAlive) {
            super.onNext(isAlive);

            if (isAlive) {
                // The null check ensures repeated alive results start the TK10 lookup and the
                // continuous alive stream only once.
                if (tk10BluetoothAliveConnectionSubscriber == null) {
                    initializeTK10BluetoothConnectionSubscriber();
                    // initializeTK10BluetoothConnectionSubscriber must run first, so the field is
                    // non-null when it is passed to the alive use case two lines down.
                    getTK10ConnectedUseCase.execute(new GetTK10ConnectedUseCaseSubscriber());
                    createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothAliveConnectionSubscriber);
                }

                // The menu entries are updated on every alive result, even when the subscription
                // already existed.
                view.allowConnectionTaximeterWithoutBluetooth();
                view.addManageTK10ToMenu();
            } else {
                view.disallowConnectionTaximeterWithoutBluetooth();
                view.addDiscoverTK10ToMenu();
            }
        }
    }

    /**
     * Keeps the connected TK10 in tk10Device and saves it; errors are only logged.
     */
    private final class GetTK10ConnectedUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> GetTK10ConnectedUseCaseSubscriber -- OnCompleted");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            String error = e.getLocalizedMessage();
            IfacLogger.d(TAG, ">> GetTK10ConnectedUseCaseSubscriber -- OnError = " + error);
        }

        @Override
        public void onNext(TK10 tk10) {
            super.onNext(tk10);

            IfacLogger.d(TAG, ">> GetTK10ConnectedUseCaseSubscriber -- OnNexttt");

            // A null TK10 is ignored, so tk10Device keeps its previous value.
            if (tk10 != null) {
                tk10Device = tk10;
                saveConnectingDeviceInSharedPreferences();
            }
        }
    }


    /**
     * Saves under the key "last device tk10", which is separate from the "last device" key read by
     * loadLastConnectingDeviceFromSharedPreferences. tk10Device must be non-null; the only caller
     * shown sets it just before calling.
     */
    public void saveConnectingDeviceInSharedPreferences() {
        ConnectingDeviceMapper mapper = new ConnectingDeviceMapper();
        ConnectingDeviceViewModel model = mapper.dataToModel(tk10Device);

        // Fake devices are never saved, and saved devices are always stored as paired.
        if (!model.isFake()) {
            model.setPaired(true);
            PrefsDataStore prefs = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
            prefs.setStringProperty("last device tk10",
                    StringUtils.serialize(model, ConnectingDeviceViewModel.class));
        }
    }

    /**
     * Handles the registration check by navigating to the detail screen on success, or by showing
     * the session alert or clearing the loading state on failure.
     */
    private final class CheckDeviceRegisteredUseCaseSubscriber extends DefaultSubscriber<ConnectingDeviceCheck> {

        @Override
        public void onCompleted() {
            IfacLogger.d(TAG, ">> checkConnectingDeviceRegistered -- OnCompleted");
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            String error = e.getLocalizedMessage();
            IfacLogger.d(TAG, ">> checkConnectingDeviceRegistered -- OnError = " + error);
            // The session alert is chosen by finding "401" anywhere in the localized error
            // message. Any other error, including one with a null message, only hides the loading
            // indicator.
            if (error != null && error.contains("401")) {
                view.showUserSessionUnauthorizedAlert();
            } else {
                view.hideCheckConnectingDeviceLoading();
            }
        }

        @Override
        public void onNext(ConnectingDeviceCheck connectingDeviceCheck) {
            super.onNext(connectingDeviceCheck);
            IfacLogger.d(TAG, ">> checkConnectingDeviceRegistered -- OnNexttt");

            // The detail screen receives a fresh model holding only the address and name from the
            // response. The user object is kept when the device is registered or fake and is set
            // to null otherwise.
            ConnectingDeviceViewModel model = new ConnectingDeviceViewModel();
            model.setAddress(connectingDeviceCheck.getAddress());
            model.setName(connectingDeviceCheck.getName());

            if (connectingDeviceCheck.isRegistered() || model.isFake()) {
                IfacLogger.d(TAG, ">> IS REGISTERED");
                model.setSmartTDUser(connectingDeviceCheck.getSmartTDUser());
            } else {
                IfacLogger.d(TAG, "onNext: address: " + model.getAddress());
                model.setSmartTDUser(null);
            }

            // The TK10 alive stream is stopped before leaving this screen, and the field is nulled
            // so a later check can subscribe again.
            if (tk10BluetoothAliveConnectionSubscriber != null) {
                IfacLogger.d(TAG, ">> tk10Alive unsubcribe!");
                tk10BluetoothAliveConnectionSubscriber.unsubscribe();
                tk10BluetoothAliveConnectionSubscriber = null;
            }
            IfacLogger.d(TAG, ">> GO TO DETAIL");

            // Watchdog transmissions start before the detail screen opens.
            watchdogUtils.startSendingTxmWatchdogTransmissions();

            navigator.gotoConnectingDeviceDetailActivity(view.getActivity(), model);
        }
    }

    /**
     * Builds the subscriber for the continuous TK10 alive stream. Completion nulls the field so a
     * later alive check can subscribe again; errors go only to the base class.
     */
    private void initializeTK10BluetoothConnectionSubscriber() {
        tk10BluetoothAliveConnectionSubscriber = new DefaultSubscriber<Boolean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Without this reset, the null guard in
                // CheckTK10BluetoothConnectionAliveUseCaseSubscriber would skip resubscribing
                // after the stream ends.
                tk10BluetoothAliveConnectionSubscriber = null;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean isAlive) {
                super.onNext(isAlive);

                // The fragment in the container is looked up on each emission, because the user
                // may have moved to another screen while the stream keeps running.
                FragmentManager fragmentManager = view.getActivity().getSupportFragmentManager();

                if (fragmentManager != null) {
                    IfacLogger.d(TAG, " >> fragmentManager.findFragmentById(R.id.fragment_container) -- "
                            + fragmentManager.findFragmentById(R.id.fragment_container));

                    IfacLogger.d(TAG, " <<< " + fragmentManager.findFragmentById(R.id.fragment_container));

                    Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
                    // View and drawer updates happen only while this screen's fragment is the one
                    // in the container.
                    if (fragment instanceof ConnectingDevicesFragment) {
                        // When the link drops, the user is told, the option to connect a taximeter
                        // without Bluetooth is withdrawn, and the drawer is adjusted.
                        if (!isAlive) {
                            view.showTK10BluetoothConnectionLost();
                            view.disallowConnectionTaximeterWithoutBluetooth();

                            // swap the "manage TK10" drawer item for "discover TK10"
                            if (!MaterialDrawerHelper.isItem(1)) {
                                MaterialDrawerHelper.removeItem(2);
                                MaterialDrawerHelper.addItemAtPosition(view.getActivity().getString(R.string.material_drawer_discover_tk10),
                                        R.drawable.ic_remote, 1, true, 1);
                            }

                            if (MaterialDrawerHelper.isItem(12)) {
                                MaterialDrawerHelper.removeItem(12);
                            }
                        } else {
                            // When the link is alive again, the option to connect a taximeter
                            // without Bluetooth is allowed again.
                            view.allowConnectionTaximeterWithoutBluetooth();
                            // swap the "discover TK10" drawer item for "manage TK10"
                            if (!MaterialDrawerHelper.isItem(2)) {
                                MaterialDrawerHelper.removeItem(1);
                                MaterialDrawerHelper.addItemAtPosition(view.getActivity().getString(R.string.material_drawer_manage_tk10),
                                        R.drawable.ic_remote, 2, true, 1);
                            }
                        }
                    }
                }
            }
        };
    }

    /**
     * Safe to call with null or with an already cancelled subscription, which lets
     * initializeBluetooth and destroy release all five fields before the first subscription or
     * after a partial setup.
     */
    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
