/*
 * Turns a device serial number into a Bluetooth connection. It fetches device info, then connects
 * at once if the device is already paired, or else starts bonding and waits for the system bond
 * broadcast. The BroadcastReceiver registered in initialize and removed in destroy does two jobs:
 * it answers pairing requests with a PIN, and it resumes the flow once bonding completes.
 * pairingDevice is the state that pair and that receiver share. Connecting means starting watchdog
 * transmissions and then opening the detail screen for the device.
 */
package com.cybevel.toolkit.features.connect_mac;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.devices.GetDeviceInfoUseCase;
import com.cybevel.toolkit.domain.model.device.FullDeviceInfo;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connect_mac.test.ConnectByMacDevicesFragment;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesPresenter;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.mapper.ConnectingDeviceViewModelMapper;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.activity.RootActivity;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class ConnectByMacPresenter extends Presenter<ConnectByMacDevicesFragment> {

    private static final String TAG = "ConnectByMacPresenter";

    @Inject
    GetDeviceInfoUseCase getDeviceInfoUseCase;

    @Inject
    WatchdogUtils watchdogUtils;

    @Inject
    CheckConnectingDeviceRegisteredUseCase checkConnectingDeviceRegisteredUseCase;

    /**
     * Records the device that pair() last started bonding. The receiver connects only when a
     * BONDED broadcast carries this address, and nothing in this class clears it afterwards.
     */
    private ConnectingDeviceViewModel pairingDevice;

    @Inject
    public ConnectByMacPresenter() {
    }

    @Override
    protected void initialize() {

        //Register BroadcastReceiver to bluetooth state
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Pairing requests feed the PIN logic, and bond-state changes resume the connection once
        // bonding finishes.
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // The receiver is registered on the hosting activity, so destroy must unregister it from
        // that same activity; Android throws IllegalArgumentException for a receiver that was
        // never registered.
        view.getActivity().registerReceiver(bluetoothReceiver, filter);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Each use case is unsubscribed before its reference is dropped. Afterwards getDeviceInfo
        // or a second destroy would reach null fields, so destroy must be the last call.
        checkConnectingDeviceRegisteredUseCase.unsubscribe();
        checkConnectingDeviceRegisteredUseCase = null;

        getDeviceInfoUseCase.unsubscribe();
        getDeviceInfoUseCase = null;

        view.getActivity().unregisterReceiver(bluetoothReceiver);
    }

    public void getDeviceInfo(String serialNumber) {
        // The progress view stays up until the subscriber reports an error or a missing MAC, or
        // until the fragment resumes.
        view.showLoading();
        getDeviceInfoUseCase.execute(serialNumber, new GetDeviceInfoUseCaseSubscriber());
    }

    /**
     * Watchdog transmissions start before navigation, so they are already running when the detail
     * screen opens.
     */
    private void startConnection(ConnectingDeviceViewModel device) {

        // Start sending watchdog messages
        watchdogUtils.startSendingTxmWatchdogTransmissions();

        navigator.gotoConnectingDeviceDetailActivity(view.getActivity(), device);
    }

    /**
     * Starts bonding with the device at the given address via reflection.
     *
     * @param device
     */
    public void pair(ConnectingDeviceViewModel device) {

        IfacLogger.d(TAG, " >> pair to - " + device);
        // Set before bonding starts so that the BONDED broadcast, which arrives asynchronously,
        // can be matched to this device.
        pairingDevice = device;

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice builds a handle from the address string alone, with no scan needed, and
        // throws IllegalArgumentException for a malformed address.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(device.getAddress());

        Method method;
        try {
            // createBond is looked up by name with no parameters and invoked reflectively. Any
            // exception is only logged here, and the flow ends without a view callback.
            method = remoteDevice.getClass().getMethod("createBond", (Class[]) null);
            method.invoke(remoteDevice, (Object[]) null);
        } catch (Exception e) {
            IfacLogger.e(TAG, "pair " + e, e);
        }
    }

    public void goToDevicesFragment() {
        navigator.gotoConnectingDevicesFragment((RootActivity) view.getActivity());
    }

    /*Subscriber getDeviceInfoUseCase*/
    private final class GetDeviceInfoUseCaseSubscriber extends DefaultSubscriber<FullDeviceInfo> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Loading is hidden before the error dialog so that the list is visible behind it.
            IfacLogger.d(TAG, "onError: " + e);
            view.hideLoading();
            view.onError(e);
        }

        @Override
        public void onNext(FullDeviceInfo fullDeviceInfo) {
            super.onNext(fullDeviceInfo);
            // A null result, a null MAC or an empty MAC string each count as not found; for
            // example, a result whose MAC is "" goes to macNotFound.
            if (fullDeviceInfo == null || fullDeviceInfo.getMacAdress() == null || fullDeviceInfo.getMacAdress().isEmpty()) {
                view.hideLoading();
                view.macNotFound();
            } else {
                ConnectingDeviceViewModel connectingDeviceViewModel = new ConnectingDeviceViewModelMapper().fromFullDeviceInfoToModel(fullDeviceInfo);
                // Already paired devices connect immediately. Others go through pair and wait for
                // the bond broadcast handled below.
                if (connectingDeviceViewModel.isPaired()) {
                    startConnection(connectingDeviceViewModel);
                } else {
                    pair(connectingDeviceViewModel);
                }
            }
        }
    }

    /*Bluetooth Broadcast reciver*/

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Runs for every action in the filter. ACTION_STATE_CHANGED matches no case and is
        // ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only devices whose name passes isSupported get a PIN set here; other pairing
                    // requests are left to the system.
                    if (ConnectingDeviceViewModel.isSupported(device.getName())) {
                        // The serial number is mapped from the device twice. A serial that matches
                        // isSerialNumberFromBG40WithErrors gets a PIN derived from it, and every
                        // other supported device goes through setBluetoothPairingPin.
                        if (ConnectingDevicesPresenter.isSerialNumberFromBG40WithErrors(new ConnectingDeviceViewModelMapper().dataToModel(device).getSerialNumber())) {
                            String passkey = ConnectingDevicesPresenter.getPinSerialNumberFromBG40WithErrors(new ConnectingDeviceViewModelMapper().dataToModel(device).getSerialNumber());
                            ConnectingDevicesPresenter.setBluetoothPairingPinBG40WithErrors(device, passkey);
                        } else {
                            ConnectingDevicesPresenter.setBluetoothPairingPin(device);
                        }
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only BOND_BONDED acts; BOND_NONE and BOND_BONDING fall through to the outer
                    // break.
                    switch (mDevice.getBondState()) {
                        case BluetoothDevice.BOND_NONE:
                            break;
                        case BluetoothDevice.BOND_BONDING:
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            // Ignores bonds for other devices, and any bond when no pair() ran
                            // here. The address comparison ignores case, so "aa:bb:cc:dd:ee:ff"
                            // matches "AA:BB:CC:DD:EE:FF".
                            if (pairingDevice == null || !mDevice.getAddress().equalsIgnoreCase(pairingDevice.getAddress())) {
                                break;
                            }
                            IfacLogger.d(TAG, "> Action BOnd State CHanged bond bonded");

                            PrefsDataStore lastDevices = new PrefsDataStore(view.getString(R.string.preference_file_last_devices), view.getContext());
                            String lastDeviceString = lastDevices.getStringProperty("last device");

                            // If the cached "last device" entry deserializes, it is marked paired
                            // and written back under the same key. If it is absent, the cache is
                            // left alone and the connection still starts.
                            ConnectingDeviceViewModel lastDevice = StringUtils.deserializeObject(lastDeviceString, ConnectingDeviceViewModel.class);

                            if (lastDevice != null) {
                                //Actualizar el emparejamiento en la caché.
                                lastDevice.setPaired(true);
                                lastDevices.setStringProperty("last device", StringUtils.serialize(lastDevice, ConnectingDeviceViewModel.class));
                            }

                            // Connects to the device whose pairing was started here.
                            startConnection(pairingDevice);
                            break;
                    }
                    break;
            }
        }
    };
}
