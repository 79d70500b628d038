/*
 * Connects to one device that was paired before and opens its detail screen. The test sets the
 * stub's firmware, hardware, card PINs, card statuses and peripherals. From the detail screen, a
 * test either follows into the card configuration activity or presses back. PINs are entered
 * through each card panel's popup menu and the dialog that it opens. Results are read from the
 * panel's status text and from the card statuses that the stub records. The detail screen titles
 * the card option after the cards fitted, so each test passes the title it expects to tap.
 */
package com.cybevel.toolkit.features.card_configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The SIM and SAM cards of the device are checked, and a card waiting for its PIN gets it from the user; the
 * hardware decides which cards the screen offers, and leaving a device whose card still waits for its PIN warns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class CardConfigurationTest {

    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        server = DeviceBench.start(bg40);
        BluetoothAir.pairedBefore(bg40);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void aWrongSimPinIsRefusedAndTheRightOnesAcceptedWithTheirLeadingZeros() {
        // Both PINs start with zero. The later checks pass only if those zeros survive the way
        // from the dialog to the stub.
        bg40.simPin = "0123";
        bg40.samPin = "012345";
        CardConfigurationActivity cards = cards(getString(R.string.cardConfiguration_title));
        View sim = cards.findViewById(R.id.sim_card_panel);
        // Waits until the app has read the SIM card and shows it with no PIN set.
        AppLauncher.waitUntil(() -> status(sim).equals(cards.getString(R.string.no_pin_set)), 5000);

        enterPin(cards, sim, "4321");
        AppLauncher.waitUntil(() -> AppLauncher.shows(cards, cards.getString(R.string.wrong_pin_number)), 5000);
        // A refused PIN leaves the panel's status text as it was.
        assertEquals(cards.getString(R.string.no_pin_set), status(sim));

        enterPin(cards, sim, "0123");
        AppLauncher.waitUntil(() -> status(sim).equals("PIN OK"), 5000);
        // After the SIM PIN, the stub's SIM status changes while the SAM status keeps the value it
        // had. Both are compared as the stub records them.
        assertEquals(3, bg40.simStatus);
        assertEquals(2, bg40.samStatus);

        enterPin(cards, cards.findViewById(R.id.sam_card_panel), "012345");
        AppLauncher.waitUntil(() -> bg40.samStatus == 3, 5000);
    }

    @Test
    public void aDeviceWithoutSamOffersOnlyTheSimCard() {
        // peripherals is the sum of four single-bit flags, 1, 2, 4 and 8. With these flags the
        // detail screen offers the SIM-only title, and the card screen hides the SAM panel.
        bg40.peripherals = 1 + 2 + 4 + 8;
        CardConfigurationActivity cards = cards(getString(R.string.cardConfigurationSIM_title));

        AppLauncher.waitUntil(() -> cards.findViewById(R.id.sam_card_panel).getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, cards.findViewById(R.id.sim_card_panel).getVisibility());
    }

    @Test
    public void leavingTheDeviceWithACardWaitingForItsPinWarnsFirst() {
        // This SIM status on the stub is enough for the detail screen to show its pending-card
        // dialog when the user presses back.
        bg40.simStatus = 3;
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // The detail screen shows TX80-12345 from the stub once it has read the device. The test
        // uses that text as the sign that the connection is done.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);

        detail.onBackPressed();

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.card_pending_dialog_sam_card_pending)), 5000);
        // While the warning shows, the Bluetooth link stays up and the activity stays open.
        assertTrue(bg40.isLinked());
        assertFalse(detail.isFinishing());
    }

    /** Connects to the device and opens its card option, which the detail screen titles after the cards fitted. */
    private CardConfigurationActivity cards(String optionTitle) {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // This is the same sign of a finished connection as in the warning test, waited for before
        // the option is tapped.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        AppLauncher.click(detail, optionTitle);
        return AppLauncher.follow(CardConfigurationActivity.class, 5000);
    }

    /** Opens the card's menu, chooses "set PIN" and sends the PIN typed in the dialog. */
    private static void enterPin(CardConfigurationActivity cards, View panel, String pin) {
        // Tapping the panel's menu icon creates the popup, which is then taken as the latest one
        // Robolectric recorded. The item is chosen by calling its listener through the shadow. The
        // set-PIN item must be visible, so the card has to be in a state where the app offers a
        // PIN.
        panel.findViewById(R.id.menuIcon).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem setPin = menu.getMenu().findItem(R.id.menu_card_set_pin);
        assertTrue(setPin.isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(setPin);
        // Lets the PIN dialog show before its EditText is looked up in the latest dialog's window.
        AppLauncher.idle(100);
        EditText field = AppLauncher.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        field.setText(pin);
        AppLauncher.click(cards, cards.getString(R.string.send_pin_button));
    }

    private static String status(View panel) {
        return ((TextView) panel.findViewById(R.id.card_textview_status)).getText().toString();
    }

    // Reads strings from the application context, because the option titles are needed before any
    // activity exists.
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
