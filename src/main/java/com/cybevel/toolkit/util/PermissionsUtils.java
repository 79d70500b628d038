/*
 * Requests runtime permissions one group per call, each with its own request code: 1 for storage,
 * 2 for location, 3 for Bluetooth. The distinct codes let the activity's result callback tell the
 * requests apart. checkPermissions asks for at most one group per call, in a fixed order: storage,
 * then fine location, then Bluetooth scan and connect. The Bluetooth group is only requested above
 * API level R. Calling it again after a grant moves on to the next missing group.
 */
package com.cybevel.toolkit.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

public abstract class PermissionsUtils {


    /**
     * Request the write external storage permission
     */
    public static void requestWriteExternalStorage(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    public static void requestLocationPermissions(Activity activity) {
        IfacLogger.d("LoginActivity", " >> requestBluetoothPermissions()");
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
    }

    /**
     * Request the Bluetooth permissions
     */
    public static void requestBluetoothPermissons(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN}, 3);
    }

    /**
     * Check that permissions are granted
     */
    public static void checkPermissions(Activity activity) {
        if (!hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestWriteExternalStorage(activity);
        } else if (!hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermissions(activity);
        } else {
            // Scan and connect are requested together if either one is missing.
            if (needsToAskForBluetoothPermission()) {
                if (!hasPermission(activity, Manifest.permission.BLUETOOTH_SCAN) ||
                        !hasPermission(activity, Manifest.permission.BLUETOOTH_CONNECT))
                    requestBluetoothPermissons(activity);
            }
        }
    }


    /**
     * Check if the current Android API level requires Bluetooth permissions
     */
    private static boolean needsToAskForBluetoothPermission() {
        // Greater than R means API level 31 or higher.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.R;
    }


    private static boolean hasPermission(Activity activity, String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_GRANTED;
    }
}
