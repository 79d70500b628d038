package com.cybevel.toolkit.features.tk10;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TK10Device;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.apache.commons.lang3.SerializationUtils;

import java.io.IOException;

/**
 * The bench of the TK10 jobs: the phone and the server stand-in of {@link DeviceBench}, one TK10 in range
 * (stubs/server/.../TK10Device), and the app driven like a user. Tests using it run with
 * {@code @Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})}.
 */
public final class TK10Bench {

    public final ToolkitServer server;
    public final TK10Device tk10;
    public HomeActivity home;

    public TK10Bench(String tk10Name) throws IOException {
        tk10 = new TK10Device(tk10Name, "00:11:22:33:44:77");
        server = DeviceBench.start(tk10);
    }

    /** Gives the TK10 the fileConfig of a TK10 loaded with these tariffs, and their files in both tariff folders. */
    public void stock(TK10File.TK10TariffFile... tariffs) {
        TK10File.TK10Folder graph = TK10File.buildGraph();
        for (TK10File.TK10TariffFile tariff : tariffs) {
            graph.saveTariffFileToDirectory(tariff);
            tk10.putFile("A:\\TX80\\TARIFF\\" + tariff.getName() + ".bin", tariff.getName().getBytes());
            tk10.putFile("A:\\TK10\\TX80\\TARIFF\\" + tariff.getName() + ".bin", tariff.getName().getBytes());
        }
        tk10.putFile("A:\\fileConfig", SerializationUtils.serialize(graph));
    }

    /** The graph in the TK10's fileConfig. */
    public TK10File.TK10Folder fileConfig() {
        return SerializationUtils.deserialize(tk10.file("A:\\fileConfig"));
    }

    public boolean bonded() {
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            if (device.getAddress().equals(tk10.address)) {
                return true;
            }
        }
        return false;
    }

    /** Logs in through the login screen; the app opens its home with the TK10 discovery. */
    public HomeActivity logIn(String user, String password) {
        home = AppLauncher.logIn(user, password);
        return home;
    }

    /** Taps the TK10 in the list of discovered devices. */
    public void tapDiscoveredTK10() {
        View list = home.findViewById(R.id.fragment_discover_tk10s_discovered_recyclerView);
        AppLauncher.click(AppLauncher.waitFor(() -> AppLauncher.withText(list, tk10.name), 5000));
    }

    /** Taps the TK10 and accepts pairing with it: the app pairs, then connects. */
    public void pairAndConnect() {
        tapDiscoveredTK10();
        AppLauncher.press(AppLauncher.dialogShowing(home.getString(R.string.connect_to_paired_device_message)), R.id.buttonFileYes);
        paired();
    }

    /** Waits for the bond, then lets the app's pairing retry come round a second later: the app then connects. */
    public void paired() {
        AppLauncher.waitUntil(this::bonded, 5000);
        AppLauncher.elapse(1000);
    }

    /**
     * Logs in and connects the TK10; once it has its credits, opens the SkyGlass-family device from "Devices" and
     * works with it alone until its firmware shows: its detail screen.
     */
    public ConnectingDeviceDetailActivity connectThenDetail(TaximeterDevice device, String user, String password) {
        BluetoothAir.inRange(tk10, device);
        logIn(user, password);
        pairAndConnect();
        AppLauncher.waitUntil(() -> tk10.signatureKey() != null, 10000);
        AppLauncher.idle(300);
        DeviceBench.devices(home);
        AppLauncher.click(home, device.name);
        ConnectingDeviceDetailActivity detail = DeviceBench.followToDetail();
        DeviceBench.withoutTaximeter(detail, device);
        DeviceBench.elapseUntil(() -> device.firmware.equals(AppLauncher.text(detail, R.id.connectingDeviceFirmwareText)), 20000);
        return detail;
    }

    /** Switches the TK10 off, leaves an open taximeter detail and stops the server. */
    public void close() throws InterruptedException {
        tk10.switchOff();
        DeviceBench.stop(server);
    }
}
