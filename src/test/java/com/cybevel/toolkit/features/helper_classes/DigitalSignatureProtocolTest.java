/*
 * Checks what happens after a TK10 connects, using TK10Bench, which holds the server and the
 * simulated TK10. The connected helper stocks the bench, queues two offline recordings on the
 * device, logs in and pairs. With the first account, the test waits for the offline list to empty,
 * then checks credits, both registered serials in order, the signature key and the device's
 * recording count. With the second account, it waits for the key and checks that nothing was
 * registered and both recordings stayed on the device.
 */
package com.cybevel.toolkit.features.helper_classes;

import static org.junit.Assert.assertEquals;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Once a TK10 is connected, DigitalSignatureProtocol hands it the server's signature key, brings its
 * recording credits from the server and registers with the server the recordings it made offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class DigitalSignatureProtocolTest {

    private TK10Bench bench;

    @After
    public void switchOff() throws Exception {
        // Each test assigns the bench through connected, and the bench is closed after every test.
        bench.close();
    }

    @Test
    public void theTK10GetsTheServersCreditsAndItsOfflineRecordingsAreRegistered() throws Exception {
        bench = connected("TK10-00000101", "tech@workshop", "tech1234");

        // An empty offline list is the sign that both recordings have left the device.
        AppLauncher.waitUntil(() -> bench.tk10.offlineRecordings.isEmpty(), 10000);

        JsonObject tk10 = bench.server.row("tk10s", "id", "TK10-00000101");
        // Credits as read from the server row after registration: 3 available and 4 used.
        assertEquals(3, tk10.get("available").getAsInt());
        assertEquals(4, tk10.get("used").getAsInt());
        assertEquals("TX80-00001234", tk10.getAsJsonArray("recordings").get(0).getAsJsonObject().get("serial").getAsString());
        assertEquals("TX80-00005678", tk10.getAsJsonArray("recordings").get(1).getAsJsonObject().get("serial").getAsString());
        // The key on the device must equal the one stored in the server row.
        assertEquals(tk10.get("signatureKey").getAsString(), bench.tk10.signatureKey());
        assertEquals(3, bench.tk10.recordings);
    }

    @Test
    public void withoutCreditsOnTheServerTheOfflineRecordingsStayOnTheTK10() throws Exception {
        bench = connected("TK10-00000202", "other@garage", "garage1234");

        // Waiting only for the key would let the negative checks pass before registration could
        // run, so an extra 1500 ms idle follows.
        AppLauncher.waitUntil(() -> bench.tk10.signatureKey() != null, 10000);
        AppLauncher.idle(1500);

        JsonObject tk10 = bench.server.row("tk10s", "id", "TK10-00000202");
        assertEquals(0, tk10.get("available").getAsInt());
        assertEquals(0, tk10.getAsJsonArray("recordings").size());
        // Both serials must still be there, in the order they were added.
        assertEquals(Arrays.asList("TX80-00001234", "TX80-00005678"), bench.tk10.offlineRecordings);
        assertEquals(0, bench.tk10.recordings);
    }

    /** A TK10 that recorded two taximeters while offline, connected by the user. */
    private static TK10Bench connected(String tk10, String user, String password) throws Exception {
        TK10Bench bench = new TK10Bench(tk10);
        bench.stock();
        // The recordings are queued before logIn and pairAndConnect, so they already exist when
        // the connection is made.
        bench.tk10.offlineRecordings.addAll(Arrays.asList("TX80-00001234", "TX80-00005678"));
        bench.logIn(user, password);
        bench.pairAndConnect();
        return bench;
    }
}
