/*
 * Robolectric test of downloading a server tariff into a connected TK10 from the home drawer.
 * Setup stocks the TK10 with one tariff, logs in, pairs and connects. It waits until drawer item
 * 12 exists and the TK10 reports five recordings. The test then picks the Madrid area and a
 * tariff, confirms the flash load and the success dialog. It checks the file bytes in both TK10
 * tariff folders and the tariff's entry in the fileConfig. Finally it checks that the same tariff
 * no longer offers a download. The helpers poll the home views until the area list or the tariff
 * row appears.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;

/**
 * Downloading a tariff from the server into the connected TK10 (DownloadTariffFragment in the home screen,
 * from the drawer): device type, area, the area's tariffs, the download streamed into the TK10 and its fileConfig.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class DownloadTariffTest {

    private TK10Bench bench;

    @Before
    public void connectedTK10() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        // One tariff already on the TK10, so the download adds to an existing fileConfig rather
        // than an empty one.
        bench.stock(new TK10File.TK10TariffFile("TN001001", 1, 1001, "Barcelona urban", MapState.MAP_ACTIVE, TariffState.ACTIVE));
        bench.logIn("tech@workshop", "tech1234");
        bench.pairAndConnect();
        // Both conditions must hold within 10 s; the extra idle lets the UI settle so each test
        // starts from a finished connection.
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(12) && bench.tk10.recordings == 5, 10000);
        AppLauncher.idle(200);
    }

    @After
    public void switchOff() throws Exception {
        bench.close();
    }

    @Test
    public void aTariffOfTheChosenAreaIsStreamedIntoTheTK10AndItsFileConfigAndThenOfferedNoMore() {
        AppLauncher.openDrawer(bench.home);
        AppLauncher.click(bench.home, bench.home.getString(R.string.download_tariff_material_drawer_title));
        chooseArea("Madrid");
        AppLauncher.click(tariff("Madrid urban"));
        // The dialog is found by the tariff's file name and its flash-load button is pressed.
        AppLauncher.click(AppLauncher.dialogShowing("TN002001").findViewById(R.id.buttonTariffFlashLoad));
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.success_downloading_tariff_dialog_message)),
                DialogInterface.BUTTON_POSITIVE);

        // The file must equal, byte for byte, the content the server serves for this tariff.
        assertArrayEquals(Base64.getDecoder().decode("VE4wMDIwMDEwMTIzNDU2Nzg5Ojs8PT4/QEFCQ0RFRkc="),
                bench.tk10.file("A:\\TX80\\TARIFF\\TN002001.bin"));
        // A copy must also exist under the TK10's own tariff folder.
        assertNotNull(bench.tk10.file("A:\\TK10\\TX80\\TARIFF\\TN002001.bin"));
        TK10File.TK10TariffFile saved = bench.fileConfig().findTariffFile("TN002001.bin");
        assertEquals(2001, saved.getTariffCode());
        assertEquals("Madrid urban", saved.getDescription());
        // Counts every tariff entry in the fileConfig once the download is recorded.
        assertEquals(4, bench.fileConfig().getAllTariffFiles().size());

        // Tapping the same tariff again must not bring up a dialog with a flash-load button.
        AppLauncher.click(tariff("Madrid urban"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any dialog may still be on screen, but none of the showing ones may carry the
            // download button.
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.buttonTariffFlashLoad) != null);
        }
    }

    /** Taps the area in the list of the workshop's areas. */
    private void chooseArea(String name) {
        ListView areas = AppLauncher.waitFor(() -> {
            ListView list = bench.home.findViewById(android.R.id.list);
            return list != null && list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list : null;
        }, 5000);
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            if (((Area) areas.getAdapter().getItem(i)).getArea().equals(name)) {
                areas.performItemClick(null, i, areas.getAdapter().getItemId(i));
                AppLauncher.idle(50);
                return;
            }
        }
        throw new AssertionError("no area " + name);
    }

    // Polls up to 5 s for a row in the tariffs list whose text equals the description; the
    // returned view is what gets clicked.
    private View tariff(String description) {
        return AppLauncher.waitFor(() -> AppLauncher.withText(bench.home.findViewById(R.id.recyclerview_tariffs_list), description), 5000);
    }
}
