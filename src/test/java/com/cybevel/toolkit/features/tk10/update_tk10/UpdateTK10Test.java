/*
 * Checks the forced firmware update of a TK10 at its two battery boundaries. @Before stocks a
 * bench, sets the device's firmware to 1.1.25 and logs in. Each test then sets the battery,
 * connects and follows the app to UpdateTK10Activity. At 20 percent the update runs after a
 * warning toast and leaves the device on 1.1.26. At 19 percent it is refused, the link drops and
 * the firmware stays as it was.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A TK10 with firmware older than 1.1.26 is sent to UpdateTK10Activity on connection, where the firmware
 * update dialog (type 3) writes R.raw.tk10_1_1_26 into it through its bootloader, with the battery gates of
 * FirmwareUpdatePresenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class UpdateTK10Test {

    // The simulated TK10 with its firmware, battery and bootloader state, rebuilt before every
    // test.
    private TK10Bench bench;

    @Before
    public void tk10WithOldFirmware() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        bench.stock(new TK10File.TK10TariffFile("TN001001", 1, 1001, "Barcelona urban", MapState.MAP_ACTIVE, TariffState.ACTIVE));
        // This version sits below 1.1.26, which is what sends the app to the update screen on
        // connection.
        bench.tk10.firmware = "1.1.25";
        // The log-in happens before each test sets the battery and pairs, so the battery value is
        // in place before the device connects.
        bench.logIn("tech@workshop", "tech1234");
    }

    @After
    public void switchOff() throws Exception {
        bench.close();
    }

    @Test
    public void theUpdateWritesTheNewFirmwareIntoTheTK10OnlyWarningAtTwentyPercentBattery() {
        // Exactly 20 is the lowest level that still updates: it warns but goes on, while 19 is
        // refused.
        bench.tk10.battery = 20;
        bench.pairAndConnect();
        UpdateTK10Activity update = openUpdate();

        AppLauncher.click(update.findViewById(R.id.buttonUpdate));
        // The toast is checked before the finish dialog, because the warning precedes the write.
        assertEquals(update.getString(R.string.warning_tk10_battery_low), ShadowToast.getTextOfLatestToast());
        AppLauncher.press(AppLauncher.dialogShowing(update.getString(R.string.firmware_update_finished_message)),
                DialogInterface.BUTTON_POSITIVE);

        // The device now reports the new firmware and has left its bootloader, and pressing the
        // dialog's button finished the activity.
        assertEquals("1.1.26", bench.tk10.firmware);
        assertFalse(bench.tk10.inBootloader());
        assertTrue(update.isFinishing());
    }

    @Test
    public void belowTwentyPercentBatteryTheUpdateIsRefused() {
        bench.tk10.battery = 19;
        bench.pairAndConnect();
        UpdateTK10Activity update = openUpdate();

        AppLauncher.click(update.findViewById(R.id.buttonUpdate));
        AppLauncher.press(AppLauncher.dialogShowing(update.getString(R.string.warning_tk10_battery_critically_low)),
                DialogInterface.BUTTON_POSITIVE);

        // On refusal the activity finishes and the link is dropped, while the device keeps 1.1.25
        // and never enters its bootloader.
        assertTrue(update.isFinishing());
        AppLauncher.waitUntil(() -> !bench.tk10.isLinked(), 5000);
        assertEquals("1.1.25", bench.tk10.firmware);
        assertFalse(bench.tk10.inBootloader());
    }

    /** Follows the app to the update screen and lets the TK10's battery reading arrive. */
    private UpdateTK10Activity openUpdate() {
        UpdateTK10Activity update = AppLauncher.follow(UpdateTK10Activity.class, 10000);
        // The button is polled until it exists. The extra 500 ms of idling lets the battery
        // reading arrive before the button is clicked.
        AppLauncher.waitFor(() -> update.findViewById(R.id.buttonUpdate), 5000);
        AppLauncher.idle(500);
        return update;
    }
}
