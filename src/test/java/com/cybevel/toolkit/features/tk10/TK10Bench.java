package com.cybevel.toolkit.features.tk10;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.stubs.TK10Device;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.apache.commons.lang3.SerializationUtils;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The bench of the TK10 jobs: the toolkit server stand-in, a phone with Bluetooth and location on and the app's
 * permissions granted, one TK10 in range (stubs/server/.../TK10Device), and the app driven like a user. Tests
 * using it run with {@code @Config(shadows = {TK10Device.Adapter.class, TK10Device.Device.class})}.
 */
public final class TK10Bench {

    public final ToolkitServer server;
    public final TK10Device tk10;
    public HomeActivity home;

    public TK10Bench(String tk10Name) throws IOException {
        server = ToolkitServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(new HashSet<>());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tk10 = new TK10Device(tk10Name, "00:11:22:33:44:77");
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
        AppLauncher.launch();
        LoginActivity login = AppLauncher.follow(LoginActivity.class, 10000);
        ((TextView) login.findViewById(R.id.inputUser)).setText(user);
        ((TextView) login.findViewById(R.id.inputPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        home = AppLauncher.follow(HomeActivity.class, 10000);
        return home;
    }

    /** Taps the TK10 in the list of discovered devices. */
    public void tapDiscoveredTK10() {
        View list = home.findViewById(R.id.fragment_discover_tk10s_discovered_recyclerView);
        click(waitFor(() -> withText(list, tk10.name), 5000));
    }

    /** Taps the TK10 and accepts pairing with it: the app pairs, then connects. */
    public void pairAndConnect() {
        tapDiscoveredTK10();
        press(dialogShowing(home.getString(R.string.connect_to_paired_device_message)), R.id.buttonFileYes);
        paired();
    }

    /** Waits for the bond, then lets the app's pairing retry come round a second later: the app then connects. */
    public void paired() {
        waitUntil(this::bonded, 5000);
        let(Duration.ofSeconds(1));
    }

    /** Opens the drawer (as a swipe does, without the animation) and taps its item with this text. */
    public void drawer(Activity activity, String item) {
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getParent();
        drawer.openDrawer(GravityCompat.START, false);
        AppLauncher.idle(50);
        click(waitFor(() -> withText(drawer, item), 5000));
        let(Duration.ofMillis(500));
    }

    public void close() throws InterruptedException {
        tk10.switchOff();
        server.stop();
    }

    /** Lets time pass on the app's clock, so that what the app posted for later runs. */
    public static void let(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        AppLauncher.idle(50);
    }

    /** Clicks the view or, when it takes no clicks itself, its nearest ancestor that does. */
    public static void click(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppLauncher.idle(50);
    }

    /** The newest shown dialog that shows this text. */
    public static Dialog dialogShowing(String text) {
        return waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                Dialog dialog = dialogs.get(i);
                if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
                    return dialog;
                }
            }
            return null;
        }, 10000);
    }

    /** Presses an alert dialog's button (DialogInterface.BUTTON_POSITIVE...) or a view of the dialog by id. */
    public static void press(Dialog dialog, int button) {
        View view = dialog.findViewById(button);
        if (view == null && dialog instanceof androidx.appcompat.app.AlertDialog) {
            view = ((androidx.appcompat.app.AlertDialog) dialog).getButton(button);
        } else if (view == null) {
            view = ((android.app.AlertDialog) dialog).getButton(button);
        }
        assertTrue(view instanceof Button);
        view.performClick();
        AppLauncher.idle(50);
    }

    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null, timeoutMillis);
    }

    public static <T> T waitFor(Supplier<T> value, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        T found = value.get();
        while (found == null && System.currentTimeMillis() < deadline) {
            AppLauncher.idle(20);
            found = value.get();
        }
        assertTrue("timed out", found != null);
        return found;
    }

    /** The first shown view under root whose text is this. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
