/*
 * Connects to one device that was paired before and accepts working without a taximeter. It waits
 * for the device's firmware to show, then opens the metrological operations dialog from the
 * detail's change-parameters option. Tests type values into each operation's dialog and check
 * three things: what the stub's taximeter records, which messages the detail shows, and which
 * options users of two workshops see. A stub override lets one test make the charger refuse
 * password writes. Another test breaks the seal, so the operations never open.
 */
package com.cybevel.toolkit.features.charger_operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/**
 * The metrological operations of a SkyGlass-family device open only on a sealed taximeter; the workshop's
 * configuration and the user's session decide whether totalizers may be deleted and serial numbers changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ChargerOperationsTest {

    /** Whether the charger refuses the next passwords it is given. */
    private volatile boolean refusesPasswords;
    // This anonymous subclass of the stub works as follows. While refusesPasswords is set, a
    // charger request whose text starts with 4, gets the reply 40 instead of the stub's own
    // answer. Every other request still goes to the stub unchanged.
    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55") {
        @Override
        protected void answer(int perif, byte[] data, String text) throws IOException {
            if (refusesPasswords && perif == CHARGER && text.startsWith("4,")) {
                reply(CHARGER, "40");
            } else {
                super.answer(perif, data, text);
            }
        }
    };
    private ToolkitServer server;
    private ConnectingDeviceDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // connect later waits for this firmware to appear on the detail screen.
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        server = DeviceBench.start(skyglass);
        BluetoothAir.pairedBefore(skyglass);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theTaximeterTotalizersAreDeletedWhenTheWorkshopAllowsIt() {
        openOperations("tech@workshop", "tech1234");
        // The delete-totalizers option appears only for a workshop with that right, so waiting for
        // it also proves the right.
        AppLauncher.waitUntil(() -> AppLauncher.shown(detail, R.id.detailOptionDeleteTaximeterTotalizators), 5000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detailOptionSetSerialNumbers).getVisibility());

        detail.findViewById(R.id.detailOptionDeleteTaximeterTotalizators).performClick();
        // Confirms the deletion dialog, after which the stub's totalizer count should drop to 0.
        AppLauncher.click(detail, detail.getString(R.string.dialog_delete_totalizators_accept));

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.delete_totalizators_success)), 5000);
        assertEquals(0, skyglass.taximeter.totalizers);
    }

    @Test
    public void aSetConstantParametersPasswordsAndSerialNumbersReachTheTaximeter() {
        // Preset so that a later parameter write can be shown to pass this entry through
        // untouched.
        skyglass.taximeter.parameters[5] = "3";
        openOperations("tech@workshop", "tech1234");

        Dialog constant = operation(R.id.detailOptionSetTaximeterConstant, R.id.buttonSetConstant);
        ((EditText) constant.findViewById(R.id.dialog_set_constant_constant_value)).setText("99999999999");
        // The dialog refuses 99999999999 itself with its incorrect-value error, before the valid
        // value 1500 is tried.
        AppLauncher.press(constant, R.id.buttonSetConstant);
        assertEquals(detail.getString(R.string.dialog_set_constant_constant_error_value_incorrect),
                ((TextView) constant.findViewById(R.id.dialog_set_constant_error)).getText().toString());
        ((EditText) constant.findViewById(R.id.dialog_set_constant_constant_value)).setText("1500");
        AppLauncher.press(constant, R.id.buttonSetConstant);
        // The constant lands in index 3 of the stub's taximeter parameters.
        AppLauncher.waitUntil(() -> "1500".equals(skyglass.taximeter.parameters[3]), 5000);

        Dialog parameters = operation(R.id.detailOptionSetTaximeterParameters, R.id.buttonSendTaximeterParameters);
        ((EditText) parameters.findViewById(R.id.taximeterParametersEditTextTriggerValue)).setText("800");
        AppLauncher.press(parameters, R.id.buttonSendTaximeterParameters);
        AppLauncher.waitUntil(() -> "800".equals(skyglass.taximeter.parameters[2]), 5000);
        // Sending the parameters writes the trigger value 800 to index 2 and keeps the constant
        // set before.
        assertEquals("1500", skyglass.taximeter.parameters[3]);
        // The printer the charger reported goes back unchanged.
        assertEquals("3", skyglass.taximeter.parameters[5]);

        sendPasswords();
        // The stub keeps the three passwords as one comma-separated string. The order is
        // totalizers, off-to-vacant, then stop-date, matching the fields filled in sendPasswords.
        AppLauncher.waitUntil(() -> "1111,2222,3333".equals(skyglass.taximeter.passwords), 5000);

        Dialog serials = operation(R.id.detailOptionSetSerialNumbers, R.id.buttonSendSerialNumbers);
        ((EditText) serials.findViewById(R.id.editTextSerialNumberTaximeter)).setText("54321");
        ((EditText) serials.findViewById(R.id.editTextSerialNumberConnectingDevice)).setText("77113");
        AppLauncher.press(serials, R.id.buttonSendSerialNumbers);
        // A serial change needs a confirmation, after which the device resets, and the please-wait
        // message shows.
        AppLauncher.click(detail, detail.getString(R.string.accept));
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.special_tools_reset_please_wait)), 5000);
        assertEquals(54321, skyglass.taximeter.serial);
        // The connecting device's serial is padded with zeros to eight digits, so 77113 becomes
        // 00077113.
        assertEquals("00077113", skyglass.serial);
    }

    @Test
    public void passwordsTheChargerRefusesShowTheSavingError() {
        // Set before connecting, so even the first password write is refused.
        refusesPasswords = true;
        openOperations("tech@workshop", "tech1234");

        sendPasswords();

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.error_saving_parameters)), 5000);
        // The passwords keep their initial value, which shows that the refused write changed
        // nothing.
        assertEquals("0000,0000,0000", skyglass.taximeter.passwords);
    }

    @Test
    public void aGarageWithoutThoseRightsGetsNeitherTotalizersNorSerialNumbers() {
        // This user's workshop lacks both rights. After a second of idling the two restricted
        // options stay hidden, while the parameters option still shows.
        openOperations("other@garage", "garage1234");
        AppLauncher.idle(1000);

        assertFalse(AppLauncher.shown(detail, R.id.detailOptionDeleteTaximeterTotalizators));
        assertFalse(AppLauncher.shown(detail, R.id.detailOptionSetSerialNumbers));
        assertTrue(AppLauncher.shown(detail, R.id.detailOptionSetTaximeterParameters));
    }

    @Test
    public void aBrokenSealKeepsTheOperationsClosed() {
        // With the seal broken, tapping change parameters shows the seal error, and no operations
        // dialog fragment is added.
        skyglass.taximeter.sealed = false;
        connect("tech@workshop", "tech1234");

        detail.findViewById(R.id.changeParametersOption).performClick();

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.error_taximeter_parameters_seal_title)), 5000);
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(ChargerOperationsDialog.TAG));
    }

    private void connect(String user, String password) {
        // Opens the detail screen and takes the without-taximeter path. It then lets the app's
        // clock run until the firmware set in setUp shows, which marks the device as read.
        detail = DeviceBench.detail(user, password, skyglass);
        DeviceBench.withoutTaximeter(detail, skyglass);
        DeviceBench.elapseUntil(() -> "2.42.28".equals(((TextView) detail.findViewById(R.id.connectingDeviceFirmwareText)).getText().toString()), 20000);
    }

    /** Connects, and opens the metrological operations (the detail's "change parameters") behind the seal check. */
    private void openOperations(String user, String password) {
        connect(user, password);
        detail.findViewById(R.id.changeParametersOption).performClick();
        // The operations dialog is a fragment found by its tag, so its presence means the seal
        // check passed.
        AppLauncher.waitUntil(() -> detail.getSupportFragmentManager().findFragmentByTag(ChargerOperationsDialog.TAG) != null, 5000);
        AppLauncher.idle(300);
    }

    /** Sends the passwords 1111, 2222 and 3333 through their operation's dialog. */
    private void sendPasswords() {
        Dialog passwords = operation(R.id.detailOptionSetTaximeterPasswords, R.id.dialogChargerSetTaximeterPasswordsButtonSetPasswords);
        ((EditText) passwords.findViewById(R.id.dialogChargerSetTaximeterPasswordsTotalizatorsPasswordValue)).setText("1111");
        ((EditText) passwords.findViewById(R.id.dialogChargerSetTaximeterPasswordsOffToVacantPasswordValue)).setText("2222");
        ((EditText) passwords.findViewById(R.id.dialogChargerSetTaximeterPasswordsStopDatePasswordValue)).setText("3333");
        AppLauncher.press(passwords, R.id.dialogChargerSetTaximeterPasswordsButtonSetPasswords);
    }

    /** Taps an operation and returns its dialog once that shows the view with this id. */
    private Dialog operation(int option, int view) {
        detail.findViewById(option).performClick();
        // The supplier yields null until the latest dialog is showing and holds the given view. So
        // a dialog left from an earlier operation, or one not yet built, is never returned.
        return AppLauncher.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(view) != null ? dialog : null;
        }, 5000);
    }
}
