package com.cybevel.toolkit.data.util.gmailbackgroundlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

/**
 * BackgroundMail against a local SMTP server (GreenMail) that knows the sender's account.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMailTest {

    private static final String ACCOUNT = "log.reports@mail.example";
    private static final String PASSWORD = "secret";

    private GreenMail smtp;

    @Before
    public void startSmtpServer() {
        smtp = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.setUser(ACCOUNT, ACCOUNT, PASSWORD);
        smtp.start();
        System.setProperty(BackgroundMail.SMTP_HOST_PROPERTY, "localhost");
        System.setProperty(BackgroundMail.SMTP_PORT_PROPERTY, String.valueOf(smtp.getSmtp().getPort()));
    }

    @After
    public void stopSmtpServer() {
        System.clearProperty(BackgroundMail.SMTP_HOST_PROPERTY);
        System.clearProperty(BackgroundMail.SMTP_PORT_PROPERTY);
        smtp.stop();
    }

    @Test
    public void sendsOneMailAndCallsBackSuccessOnTheMainThread() throws Exception {
        final Thread[] successThread = new Thread[1];
        final boolean[] failed = new boolean[1];

        BackgroundMail.newBuilder()
                .withUsername(ACCOUNT)
                .withPassword(PASSWORD)
                .withMailto(ACCOUNT)
                .withType("text/plain")
                .withSubject("Logs from driver7")
                .withBody("LOG: \nline one")
                .withOnSuccessCallback(() -> successThread[0] = Thread.currentThread())
                .withOnFailCallback(() -> failed[0] = true)
                .build()
                .send();

        long deadline = System.currentTimeMillis() + 10_000;
        while (successThread[0] == null && !failed[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(failed[0]);
        assertSame(Looper.getMainLooper().getThread(), successThread[0]);
        MimeMessage[] received = smtp.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("Logs from driver7", received[0].getSubject());
        assertEquals(ACCOUNT, received[0].getFrom()[0].toString());
        assertEquals(ACCOUNT, received[0].getRecipients(Message.RecipientType.TO)[0].toString());
        assertTrue(received[0].getContentType().startsWith("text/plain"));
        assertEquals("LOG: \r\nline one", GreenMailUtil.getBody(received[0]));
    }
}
