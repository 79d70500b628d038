package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Loading a tariff from the connected TK10 into the taximeter behind a SkyGlass-family device, from the device
 * detail's "Load tariff": the recordings and seal gates, the picker of the TK10's tariffs, the tariff copied to the
 * phone and the load started. What follows the start (the device's answer, the taximeter's clock set from the
 * server's time) rests on command texts the app's code leaves out, so the device cannot answer it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class SendFileToTaximeterTK10Test {

    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    private TK10Bench bench;
    private ConnectingDeviceDetailActivity detail;

    @After
    public void tearDown() throws Exception {
        bench.close();
    }

    @Test
    public void theChosenTariffOfTheTK10IsCopiedToThePhoneAndItsLoadStarts() throws Exception {
        connect("TK10-00000101", "tech@workshop", "tech1234");
        bench.tk10.putFile("A:\\TK10\\TX80\\TARIFF\\TN009999.bin", new byte[] {9});

        AppLauncher.click(detail, "Load tariff");
        AppLauncher.click(detail, "Barcelona urban");
        assertFalse(AppLauncher.shows(detail, "TN009999.bin"));
        int queries = bench.tk10.recordingQueries.get();
        AppLauncher.click(detail, "Select");
        File copy = new File(new File(detail.getFilesDir(), "tariffs"), "TN001001.bin");
        AppLauncher.waitUntil(copy::exists, 5000);
        // the copy handed to the device, the app asks the TK10 for its credits again and only then takes the start
        AppLauncher.waitUntil(() -> bench.tk10.recordingQueries.get() > queries + 1, 5000);
        AppLauncher.click(detail, "Load tariff");

        assertArrayEquals(bench.tk10.file("A:\\TK10\\TX80\\TARIFF\\TN001001.bin"), Files.readAllBytes(copy.toPath()));
        assertTrue(AppLauncher.shows(detail, detail.getString(R.string.progress_dialog_loading_tariff_title)));
    }

    @Test
    public void aTaximeterWithABrokenSealGetsNoTariff() throws Exception {
        skyglass.taximeter.sealed = false;
        connect("TK10-00000101", "tech@workshop", "tech1234");

        AppLauncher.click(detail, "Load tariff");

        AppLauncher.dialogShowing(detail.getString(R.string.tariff_seal_error_in_taximeter_dialog_title));
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(SendFileToTaximeterTK10FragmentDialog.TAG));
    }

    @Test
    public void aTK10WithoutRecordingsLeavesTheLoadClosed() throws Exception {
        connect("TK10-00000202", "other@garage", "garage1234");

        AppLauncher.click(detail.findViewById(R.id.loadTariffOption));
        AppLauncher.idle(500);

        assertFalse(skyglass.received.contains("0:1"));
        assertNull(detail.getSupportFragmentManager().findFragmentByTag(SendFileToTaximeterTK10FragmentDialog.TAG));
    }

    /** Connects the TK10 from the home screen once it has its credits, then the SkyGlass from "Devices". */
    private void connect(String tk10, String user, String password) throws Exception {
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        bench = new TK10Bench(tk10);
        bench.stock(new TK10File.TK10TariffFile("TN001001", 1, 1001, "Barcelona urban", MapState.MAP_ACTIVE, TariffState.ACTIVE));
        detail = bench.connectThenDetail(skyglass, user, password);
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, tk10), 5000);
    }
}
