/*
 * Drives the check-status screen end to end under Robolectric against one BG40 TaximeterDevice.
 * setUp registers the device with DeviceBench and marks it as paired. Each test then sets the
 * device fields it needs and opens the screen through openStatus. It waits for text to appear,
 * then asserts on views, on the mail GreenMail received, or on the history screens. tearDown stops
 * the ToolkitServer after each test. The mail tests point BackgroundMail at a local port through
 * JVM-wide system properties and clear them in finally so later tests are unaffected.
 */
package com.cybevel.toolkit.features.check_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.gmailbackgroundlibrary.BackgroundMail;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryActivity;
import com.cybevel.toolkit.features.taximeter_tariff_update_history.TaximeterTariffUpdateHistoryActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;

/**
 * The status screen polls the device's GPS, printer and GSM modem; it reads the device's configuration and
 * mails it, and lists the taximeter's update history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class CheckStatusTest {

    // Mailbox created as both address and login on the local SMTP server in the mail test.
    private static final String MAILBOX = "config.reports@mail.example";

    // JUnit 4 builds a new test object for each test, so field changes made to this device in one
    // test never reach another.
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;
    // Assigned only by openStatus, so every test must call it before touching the screen.
    private CheckStatusActivity status;

    @Before
    public void setUp() throws Exception {
        // Set before DeviceBench.start so the device reports these values from the first
        // connection.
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
    public void theDeviceGpsPrinterAndGsmStatusAreShown() {
        // The printer status character is shown as it is: the device's 'P' must appear as the text
        // P.
        bg40.printerStatus = 'P';
        openStatus();

        // The OK panel text marks the end of the poll; reading the fields before it shows could
        // find them still empty.
        AppLauncher.waitUntil(() -> AppLauncher.shows(status, status.getString(R.string.status_panel_ok_text)), 10000);
        assertEquals("P", AppLauncher.text(status, R.id.textViewActivityCheckStatusPrinterStatus));
        // These GSM values are not set by the test, so they come from the device's own defaults.
        assertEquals("Registered", AppLauncher.text(status, R.id.gsmSignalLayoutTextviewStatusValue));
        assertEquals("Carrier", AppLauncher.text(status, R.id.gsmSignalLayoutTextViewProviderValue));
        assertEquals("10.20.30.40", AppLauncher.text(status, R.id.gsmSignalLayoutTextViewIpValue));

        // The idle lets the main looper run the pending navigation before isFinishing is checked.
        status.onSupportNavigateUp();
        AppLauncher.idle(200);
        assertTrue(status.isFinishing());
    }

    @Test
    public void theDeviceConfigurationIsReadAndMailed() throws Exception {
        // Index 1 is later looked for both on the screen and in the mail body, which ties what was
        // read to what was sent.
        bg40.config[1] = "apn.device.example";
        // A number with spaces around it.
        bg40.config[13] = " 1 ";
        // Port 0 with dynamicPort lets GreenMail choose a free port, which is read back below for
        // the port property.
        GreenMail smtp = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.setUser(MAILBOX, MAILBOX, "CONFIG_MAIL_PASSWORD");
        smtp.start();
        // Both properties must be set before Send by email is clicked, since they tell
        // BackgroundMail where to connect.
        System.setProperty(BackgroundMail.SMTP_HOST_PROPERTY, "localhost");
        System.setProperty(BackgroundMail.SMTP_PORT_PROPERTY, String.valueOf(smtp.getSmtp().getPort()));
        try {
            openStatus();
            status.findViewById(R.id.configurationOption).performClick();
            AppLauncher.waitUntil(() -> AppLauncher.shows(status, status.getString(R.string.connection_title)), 5000);
            // Clicking the connection title opens that section, which is what makes the APN value
            // visible for the next check.
            AppLauncher.click(status, status.getString(R.string.connection_title));
            assertTrue(AppLauncher.shows(status, "apn.device.example"));

            AppLauncher.click(status, "Send by email");
            AppLauncher.waitUntil(() -> AppLauncher.shows(status, status.getString(R.string.debug_sending_email_sent)), 10000);

            MimeMessage[] mails = smtp.getReceivedMessages();
            // Exactly one message: a duplicate send would also fail the test.
            assertEquals(1, mails.length);
            // The subject carries the e-mail the user logged in with in openStatus.
            assertEquals("Configuration from tech@workshop", mails[0].getSubject());
            assertTrue(GreenMailUtil.getBody(mails[0]).contains("apn.device.example"));
        } finally {
            System.clearProperty(BackgroundMail.SMTP_HOST_PROPERTY);
            System.clearProperty(BackgroundMail.SMTP_PORT_PROPERTY);
            smtp.stop();
        }
    }

    @Test
    public void aMailThatFailsIsReportedWithItsError() throws Exception {
        // Binding port 0 and closing it at once gives a port number with nothing listening, so the
        // SMTP connect fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty(BackgroundMail.SMTP_HOST_PROPERTY, "localhost");
        System.setProperty(BackgroundMail.SMTP_PORT_PROPERTY, String.valueOf(closed.getLocalPort()));
        try {
            openStatus();
            status.findViewById(R.id.configurationOption).performClick();
            AppLauncher.waitUntil(() -> AppLauncher.shows(status, status.getString(R.string.connection_title)), 5000);
            AppLauncher.click(status, "Send by email");
            // The failed send must end with the generic error text within 10000 ms.
            AppLauncher.waitUntil(() -> AppLauncher.shows(status, status.getString(R.string.generic_error)), 10000);
        } finally {
            System.clearProperty(BackgroundMail.SMTP_HOST_PROPERTY);
            System.clearProperty(BackgroundMail.SMTP_PORT_PROPERTY);
        }
    }

    @Test
    public void theTaximeterFirmwareTariffAndConstantUpdatesAreListed() {
        // Each program row is version, code, date as ddMMyy and workshop; 3.20 is shown as V-03.20
        // and 150619 as 15/06/19.
        bg40.taximeter.programUpdates.add(new String[] {"3.20", "1A2B", "150619", "WORKSHOP"});
        bg40.taximeter.programUpdates.add(new String[] {"3.10", "0C0D", "020318", "FACTORY1"});
        // Tariff rows have the same four fields; 1001 is shown as T-1001 next to its code 3C4D.
        bg40.taximeter.tariffUpdates.add(new String[] {"1001", "3C4D", "160619", "WORKSHOP"});
        // Constant rows have no code; 1500 is shown zero-padded to six digits as K-001500, and
        // 170619 as 17/06/19.
        bg40.taximeter.constantUpdates.add(new String[] {"1500", "170619", "WORKSHOP"});
        bg40.taximeter.constantUpdates.add(new String[] {"1000", "030318", "FACTORY1"});
        openStatus();

        // Every history option is clicked on the same status activity; follow waits up to 5000 ms
        // for the started screen.
        status.findViewById(R.id.taximeterFirmwareUpdateHistoryOption).performClick();
        TaximeterFirmwareUpdateHistoryActivity history = AppLauncher.follow(TaximeterFirmwareUpdateHistoryActivity.class, 5000);

        // Waiting on the older row first ensures the list has loaded before the other rows are
        // checked.
        AppLauncher.waitUntil(() -> AppLauncher.shows(history, "V-03.10"), 5000);
        assertTrue(AppLauncher.shows(history, "V-03.20"));
        assertTrue(AppLauncher.shows(history, "15/06/19"));
        assertTrue(AppLauncher.shows(history, "FACTORY1"));

        status.findViewById(R.id.taximeterTariffUpdateHistoryOption).performClick();
        TaximeterTariffUpdateHistoryActivity tariffs = AppLauncher.follow(TaximeterTariffUpdateHistoryActivity.class, 5000);
        AppLauncher.waitUntil(() -> AppLauncher.shows(tariffs, "T-1001"), 5000);
        assertTrue(AppLauncher.shows(tariffs, "3C4D"));

        status.findViewById(R.id.taximeterConstantUpdateHistoryOption).performClick();
        TaximeterConstantUpdateHistoryActivity constants = AppLauncher.follow(TaximeterConstantUpdateHistoryActivity.class, 5000);
        AppLauncher.waitUntil(() -> AppLauncher.shows(constants, "K-001000"), 5000);
        assertTrue(AppLauncher.shows(constants, "K-001500"));
        assertTrue(AppLauncher.shows(constants, "17/06/19"));
    }

    /** Connects to the device and opens its status screen. */
    private void openStatus() {
        // The detail screen must show TX80-12345 before the status option is clicked, so the
        // option is used only after the connection has filled in the screen.
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        detail.findViewById(R.id.statusOption).performClick();
        // Stores the started screen in the field every test reads.
        status = AppLauncher.follow(CheckStatusActivity.class, 5000);
    }
}
