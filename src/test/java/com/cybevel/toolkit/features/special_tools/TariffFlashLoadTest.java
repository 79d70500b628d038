/*
 * A test that a development user's tariff flash load writes the server's tariff into the TK10. The
 * TK10Bench connects a TK10 with no tariffs, then opens the URBA's detail and its special tools.
 * The test types tariff number 2001 and confirms the dialog. It then polls the TK10's files until
 * one holds exactly the bytes taken from the server's tariffs row.
 */
package com.cybevel.toolkit.features.special_tools;

import android.widget.EditText;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Base64;

/**
 * The special tools' tariff flash load (development users): the server's tariff of the typed number reaches the
 * connected TK10, whatever the type number of the device that the tools were opened for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class TariffFlashLoadTest {

    private final TaximeterDevice urba = new TaximeterDevice("URBA-00123456", "00:11:22:33:44:99");
    private TK10Bench bench;

    @After
    public void tearDown() throws Exception {
        bench.close();
    }

    @Test
    public void theTypedTariffOfTheServerReachesTheTK10() throws Exception {
        // Set before connecting because connectThenDetail waits until this firmware string is
        // shown.
        urba.firmware = "2.42.28";
        urba.hardware = 9;
        bench = new TK10Bench("TK10-00000101");
        // Stocks an empty fileConfig, so the flash-loaded file is the only tariff on the TK10.
        bench.stock();
        // Logs in as a @dev user, connects the TK10, opens the URBA and then its special tools.
        SpecialToolsActivity tools = SpecialToolsTest.specialTools(bench.connectThenDetail(urba, "tech@dev", "dev1234"));

        tools.findViewById(R.id.detailOptionTariffFlashLoad).performClick();
        ((EditText) tools.alertDialogTariffFlashLoad.findViewById(R.id.editTextTariffNumber)).setText("2001");
        AppLauncher.click(tools.alertDialogTariffFlashLoad.findViewById(R.id.buttonTariffFlashLoad));

        // Takes the content column of the server's row with tariffCode 2001, drops its first seven
        // characters and Base64-decodes the rest into the bytes expected on the TK10.
        byte[] tariff = Base64.getDecoder().decode(bench.server.row("tariffs", "tariffCode", "2001").get("content").getAsString().substring(7));
        // Passes only when the file at this exact path matches byte for byte, within 10 s.
        AppLauncher.waitUntil(() -> Arrays.equals(tariff, bench.tk10.file("A:\\TX80\\TARIFF\\Tariff Name - flashLoad.bin")), 10000);
    }
}
