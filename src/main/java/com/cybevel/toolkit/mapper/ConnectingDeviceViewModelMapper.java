/*
 * Builds connecting-device view models from a Bluetooth device or from stored device info. Both
 * builders pass the name to getPin, which validates the text after the dash, packs its number into
 * four bytes and runs crc16 over them to get a six-digit PIN.
 */
package com.cybevel.toolkit.mapper;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.cybevel.toolkit.domain.model.device.FullDeviceInfo;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.util.BluetoothUtils;

import java.util.Locale;

public class ConnectingDeviceViewModelMapper {

    public ConnectingDeviceViewModel dataToModel(BluetoothDevice bluetoothDevice) {
        ConnectingDeviceViewModel model = new ConnectingDeviceViewModel();
        String name = bluetoothDevice.getName();
        model.setName(name);
        model.setPin(getPin(name));
        model.setAddress(bluetoothDevice.getAddress());

        return model;
    }

    public ConnectingDeviceViewModel fromFullDeviceInfoToModel(FullDeviceInfo fullDeviceInfo){
        ConnectingDeviceViewModel model = new ConnectingDeviceViewModel();

        model.setAddress(fullDeviceInfo.getMacAdress());
        // Paired state is looked up by MAC address at mapping time, not copied from the stored
        // info.
        model.setPaired(BluetoothUtils.isPaired(fullDeviceInfo.getMacAdress()));

        model.setName(fullDeviceInfo.getSerialNumber());
        model.setPin(getPin(fullDeviceInfo.getSerialNumber()));
        model.setSmartTDUser(fullDeviceInfo.getSmartTDUser());

        return model;
    }

    // The PIN is the CRC16 of the numeric part after the '-', taken as 4 little-endian bytes.
    public static String getPin(String serialNumber) {
        if (null == serialNumber) {
            return "";
        }

        int idx = serialNumber.indexOf('-', 0);
        long crc;

        // Returns empty when there is no dash or the dash is the first character, as in -123.
        if (1 > idx || idx == serialNumber.length()) {
            return "";
        }

        serialNumber = serialNumber.substring(idx + 1).trim();

        if (!TextUtils.isDigitsOnly(serialNumber)) {
            return "";
        }

        // This check is needed after the digit check because isDigitsOnly accepts an empty string,
        // which happens for a name ending in a dash, such as TK10-.
        if (serialNumber == null || serialNumber.isEmpty() ) {
            IfacLogger.d(ConnectingDeviceViewModelMapper.class.getSimpleName(), "getPin: NULL OR EMPTY NUMBER");
            return "";
        }

        // Digits too large for a long make Long.valueOf throw NumberFormatException. Only the
        // lowest 32 bits feed the CRC: for example, 258 gives the bytes 02 01 00 00.
        long longValue = Long.valueOf(serialNumber);
        byte bytesNumber[] = new byte[4];

        bytesNumber[0] = (byte)(longValue & 0xFF);
        longValue = longValue >> 8;
        bytesNumber[1] = (byte)(longValue & 0xFF);
        longValue = longValue >> 8;
        bytesNumber[2] = (byte)(longValue & 0xFF);
        longValue = longValue >> 8;
        bytesNumber[3] = (byte)(longValue & 0xFF);

        crc = crc16(bytesNumber, 4);

        // The CRC is at most 65535, so zero padding always yields six characters; for example, 42
        // becomes 000042.
        return String.format(Locale.US,"%06d", crc);
    }

    // CRC16 with polynomial 0x1021, initial value 0.
    private static long crc16(byte[] data, int size) {
        int x;
        long crc = 0;

        for (int i = 0; i < size; i++) {
            // Negative bytes sign-extend here, but the mask after the first shift drops the extra
            // high bits, so the result matches treating the byte as unsigned.
            crc  ^= (data[i] * 256);
            for (x = 0; x < 8 ; x++) {
                crc = ((crc & 0x8000) > 0) ? ((crc * 2) ^ 0x1021) : crc * 2;
                crc &= 0xffff;
            }
        }
        return crc;
    }

}
