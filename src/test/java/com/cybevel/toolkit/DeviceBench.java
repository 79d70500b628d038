package com.cybevel.toolkit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;

import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailFragment;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the Bluetooth jobs: the toolkit server stand-in, a phone with Bluetooth and location on and the
 * app's permissions granted, devices in range (stubs BluetoothAir, TaximeterDevice, TK10Device), and the app's own
 * screens from the login to a taximeter device's detail. Tests using it need {@code @Config(shadows =
 * {BluetoothAir.Adapter.class, BluetoothAir.Device.class})}. It adds no app code.
 */
public final class DeviceBench {

    private static ConnectingDeviceDetailActivity detail;

    private DeviceBench() {
    }

    /** Starts the server stand-in and puts the devices in range of a phone with Bluetooth on and paired with none. */
    public static ToolkitServer start(BluetoothAir.Remote... inRange) throws IOException {
        ToolkitServer server = ToolkitServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        BluetoothAir.inRange(inRange);
        detail = null;
        return server;
    }

    /** Leaves an open detail screen as its exit buttons do (the app stops the Bluetooth link), then stops the server. */
    public static void stop(ToolkitServer server) {
        if (detail != null) {
            ((ConnectingDeviceDetailFragment) detail.getSupportFragmentManager().findFragmentByTag(ConnectingDeviceDetailFragment.TAG))
                    .stopBluetoothConnection();
            AppLauncher.waitUntil(() -> !BluetoothAir.anyLinked(), 5000);
            AppLauncher.idle(50);
        }
        server.stop();
    }

    /** Opens "Devices" from the home screen's drawer, which discovers the devices in range, until the scan ends. */
    public static HomeActivity devices(HomeActivity home) {
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.devices_title));
        scanned();
        AppLauncher.idle(300);
        return home;
    }

    /** Waits until the app's Bluetooth scan has ended: it has then been told of each device in range. */
    public static void scanned() {
        AppLauncher.waitUntil(() -> !BluetoothAdapter.getDefaultAdapter().isDiscovering(), 5000);
    }

    /** Follows the app to the detail screen it opens for a device, which starts connecting to it. */
    public static ConnectingDeviceDetailActivity followToDetail() {
        detail = AppLauncher.follow(ConnectingDeviceDetailActivity.class, 10000);
        return detail;
    }

    /** Logs in, opens "Devices", taps the device and follows the app to its detail screen. */
    public static ConnectingDeviceDetailActivity detail(String user, String password, TaximeterDevice device) {
        HomeActivity home = devices(AppLauncher.logIn(user, password));
        AppLauncher.click(home, device.name);
        return followToDetail();
    }

    /**
     * Lets the app's clock run, and with it the app's time-outs, until the condition holds. The app's clock runs about
     * ten times faster than real time here: start it only once the device has answered what it answers.
     */
    public static void elapseUntil(BooleanSupplier condition, long maxMillis) {
        for (long passed = 0; !condition.getAsBoolean(); passed += 200) {
            if (passed > maxMillis) {
                throw new AssertionError("nothing happened in " + maxMillis + " ms");
            }
            AppLauncher.elapse(200);
        }
    }

    /**
     * A SkyGlass-family device reads no taximeter (the app's requests for it carry no text): lets the app's time-outs
     * run until it offers to work with the device alone, and accepts.
     */
    public static void withoutTaximeter(ConnectingDeviceDetailActivity detail, TaximeterDevice device) {
        String connect = detail.getString(R.string.connect_to_device);
        AppLauncher.waitUntil(() -> device.received.contains("0:v"), 10000);
        AppLauncher.idle(300);
        elapseUntil(() -> AppLauncher.shows(detail, connect), 10000);
        AppLauncher.click(detail, connect);
    }
}
