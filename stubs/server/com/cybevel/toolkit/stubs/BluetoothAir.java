package com.cybevel.toolkit.stubs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the radio around the phone and the part of Android's Bluetooth stack that talks over it, which
 * Robolectric's shadows leave out: which devices are in range, the discovery broadcasts (started, one "found" per
 * device in range, finished), pairing (the pairing request broadcast, the PIN the app sets checked against the
 * device's own, the bond-state broadcast) and RFCOMM sockets whose other end is a {@link TaximeterDevice}.
 * Robolectric's ShadowBluetoothAdapter/ShadowBluetoothDevice keep the rest of the adapter and device state.
 *
 * <p>Use: {@code @Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})} on the test, then
 * {@link #inRange} (and {@link #pairedBefore} for devices bonded before the test).
 */
public final class BluetoothAir {

    private static final Map<String, String> names = new LinkedHashMap<>();
    private static final Map<String, TaximeterDevice> devices = new LinkedHashMap<>();

    private BluetoothAir() {
    }

    /** These taximeter devices, and nothing else, are in range from now on. */
    public static synchronized void inRange(TaximeterDevice... inRange) {
        names.clear();
        devices.clear();
        for (TaximeterDevice device : inRange) {
            names.put(device.address, device.name);
            devices.put(device.address, device);
        }
    }

    /** Another device in range (a phone, a TK10...) that discovery finds and that accepts no connection. */
    public static synchronized void alsoInRange(String name, String address) {
        names.put(address, name);
    }

    /** Whether the app has a socket open to a device in range. */
    public static synchronized boolean anyLinked() {
        return devices.values().stream().anyMatch(TaximeterDevice::isLinked);
    }

    /** The phone was paired with the device before. */
    public static void pairedBefore(TaximeterDevice device) {
        BluetoothDevice remote = remote(device.address);
        ((ShadowBluetoothDevice) Shadow.extract(remote)).setBondState(BluetoothDevice.BOND_BONDED);
        bond(remote);
    }

    private static synchronized BluetoothDevice remote(String address) {
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(remote)).setName(names.get(address));
        return remote;
    }

    private static void bond(BluetoothDevice remote) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(remote);
        ((ShadowBluetoothAdapter) Shadow.extract(adapter)).setBondedDevices(bonded);
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** Discovery finds the devices in range. */
    @Implements(BluetoothAdapter.class)
    public static class Adapter extends ShadowBluetoothAdapter {

        @Implementation
        @Override
        protected boolean startDiscovery() {
            super.startDiscovery();
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
            String[] addresses;
            synchronized (BluetoothAir.class) {
                addresses = names.keySet().toArray(new String[0]);
            }
            for (String address : addresses) {
                broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, remote(address)));
            }
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
            return true;
        }
    }

    /** Pairing with a device in range, and RFCOMM sockets to it. */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {

        @RealObject
        BluetoothDevice real;

        /** The stack asks the app for the PIN, then bonds only if it is the device's own. */
        @Implementation
        @Override
        protected boolean createBond() {
            TaximeterDevice device;
            synchronized (BluetoothAir.class) {
                device = devices.get(real.getAddress());
            }
            if (device == null) {
                return false;
            }
            setBondState(BluetoothDevice.BOND_BONDING);
            broadcast(new Intent(BluetoothDevice.ACTION_PAIRING_REQUEST).putExtra(BluetoothDevice.EXTRA_DEVICE, real)
                    .putExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, BluetoothDevice.PAIRING_VARIANT_PIN));
            new Handler(Looper.getMainLooper()).post(() -> {
                boolean accepted = getPin() != null && device.pin.equals(new String(getPin()));
                setBondState(accepted ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE);
                if (accepted) {
                    bond(real);
                }
                broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, real)
                        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, getBondState()));
            });
            return true;
        }

        /** A socket whose other end is the device in range at this address; connecting fails when there is none. */
        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            TaximeterDevice device;
            synchronized (BluetoothAir.class) {
                device = devices.get(real.getAddress());
            }
            if (device == null) {
                ((ShadowBluetoothSocket) Shadow.extract(socket)).setConnectException(new IOException("read failed, socket might closed or timeout"));
            } else {
                device.connect(socket);
            }
            return socket;
        }
    }
}
