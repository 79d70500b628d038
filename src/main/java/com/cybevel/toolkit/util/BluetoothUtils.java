/*
 * Checks whether the default Bluetooth adapter's bonded devices include one whose address equals
 * the given string.
 */
package com.cybevel.toolkit.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class BluetoothUtils {

    public static boolean isPaired(String terminalMacAddress) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        List<BluetoothDevice> pairedDevices = new ArrayList<>();

        boolean exists = false;
        pairedDevices.addAll(bluetoothAdapter.getBondedDevices());
        // The loop keeps going after a match. The comparison is exact string equality, so letter
        // case in the address must match.
        for (BluetoothDevice pairedDevice : pairedDevices) {
            if (pairedDevice.getAddress().equals(terminalMacAddress)) {
                exists = true;
            }
        }
        return exists;
    }
}
