/*
 * Creates a fleet through a three-page wizard, searches for it, and checks both the screen and the
 * server's stored row. Both screens are opened through HomeActivity's navigator. The recursive
 * fill helper types "7" into every EditText on a page, and the test then overwrites the fields
 * that need real values. The search uses the same tax id as the creation, and the post code is
 * read back from the server's fleets table.
 */
package com.cybevel.toolkit.features.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Fleet create and search: no drawer item leads here (the web portal replaced it), so the
 * screens are opened with the app's own navigator; both talk to the toolkit server.
 */
@RunWith(RobolectricTestRunner.class)
public class FleetTest {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aCreatedFleetIsFoundBySearch() throws Exception {
        server = ToolkitServer.start();
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");
        // The fleet screens are opened through the presenter's navigator on the logged-in home
        // activity.
        home.getPresenter().getNavigator().gotoFleetSelectionFragment(home);
        AppLauncher.click(home, "Create fleet");

        // fill runs first and the three fields are set afterwards; in the other order, "7" would
        // overwrite the post code, name and tax id.
        fill(home, R.id.fleetCreatingFleet);
        ((TextView) home.findViewById(R.id.inputPostCode)).setText("08007");
        ((TextView) home.findViewById(R.id.inputFleetName)).setText("Night Cabs");
        ((TextView) home.findViewById(R.id.inputTaxIdFlota)).setText("B00000007");
        AppLauncher.click(home, "Next");
        fill(home, R.id.fleetCreatingDriver);
        AppLauncher.click(home, "Next");
        fill(home, R.id.fleetCreatingCar);
        AppLauncher.click(home, "Next");

        // The search reuses the tax id given at creation, so the created fleet is what the search
        // should find.
        AppLauncher.click(home, "Search fleet");
        ((TextView) home.findViewById(R.id.inputFleetCompanyId)).setText("7");
        ((TextView) home.findViewById(R.id.inputFleetRadiotaxiId)).setText("7");
        ((TextView) home.findViewById(R.id.inputFleetTaxId)).setText("B00000007");
        AppLauncher.click(home, "Search");
        // A fixed 500 ms idle lets the search reply arrive before the screen is read.
        AppLauncher.idle(500);

        // The screen text is the failure message, so a failed search shows what was actually
        // displayed.
        assertTrue(AppLauncher.screen(home).toString(), AppLauncher.screen(home).contains("Night Cabs"));
        // The post code is stored in a nested street object of the fleet row found by taxId.
        assertEquals("08007", server.row("fleets", "taxId", "B00000007").getAsJsonObject("street").get("post_code").getAsString());
    }

    /** Types 7 into every field of the wizard page. */
    private static void fill(HomeActivity home, int page) {
        fill(home.findViewById(page));
    }

    /**
     * Depth-first over children in index order. EditText is checked before ViewGroup, and any
     * other view is skipped.
     */
    private static void fill(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setText("7");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
