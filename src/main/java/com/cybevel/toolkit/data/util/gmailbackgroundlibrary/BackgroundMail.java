/*
 * A Builder gathers the login, recipients, MIME type, subject, body and callbacks, and build
 * copies them into an immutable BackgroundMail. send then runs sendMail on a new thread. sendMail
 * builds the SMTP properties, a session that logs in with the stored credentials and the message,
 * and hands the message to Transport.send. Whether that call threw decides which callback is
 * posted to the main looper.
 */
package com.cybevel.toolkit.data.util.gmailbackgroundlibrary;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail over SMTP on a background thread, logged in as the sender, then calls the
 * success or the fail callback on the main thread.
 * <p>
 * The SMTP server is Gmail's (STARTTLS on port 587) unless the system properties
 * {@value #SMTP_HOST_PROPERTY} and {@value #SMTP_PORT_PROPERTY} name another one.
 */
public class BackgroundMail {

    /**
     * Read on every send, so setting it changes the server only for mails sent afterwards.
     */
    public static final String SMTP_HOST_PROPERTY = "toolkit.mail.smtp.host";
    public static final String SMTP_PORT_PROPERTY = "toolkit.mail.smtp.port";

    private static final String DEFAULT_SMTP_HOST = "smtp.gmail.com";
    /**
     * Must be a string, because it is the default value passed to System.getProperty.
     */
    private static final String DEFAULT_SMTP_PORT = "587";

    private final String username;
    private final String password;
    /**
     * Passed to InternetAddress.parse, so it may hold several comma-separated addresses.
     */
    private final String mailto;
    /**
     * The MIME type given to setContent, such as text/plain or text/html.
     */
    private final String type;
    private final String subject;
    private final String body;
    private final OnSuccessCallback onSuccessCallback;
    private final OnFailCallback onFailCallback;

    public interface OnSuccessCallback {
        void onSuccess();
    }

    public interface OnFailCallback {
        void onFail();
    }

    /**
     * Copies the builder's values, so changing the builder afterwards does not alter this mail.
     */
    private BackgroundMail(Builder builder) {
        username = builder.username;
        password = builder.password;
        mailto = builder.mailto;
        type = builder.type;
        subject = builder.subject;
        body = builder.body;
        onSuccessCallback = builder.onSuccessCallback;
        onFailCallback = builder.onFailCallback;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Returns at once; the outcome comes through the callbacks.
     */
    public void send() {
        // Each call starts its own thread, so calling send twice sends the mail twice.
        new Thread(() -> {
            boolean sent;
            try {
                sendMail();
                sent = true;
            } catch (MessagingException e) {
                e.printStackTrace();
                sent = false;
            }
            // The lambda below needs an effectively final copy of the result.
            final boolean success = sent;
            // Posting to the main looper makes the callback run on the UI thread, whichever thread
            // sent the mail.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (success) {
                    onSuccessCallback.onSuccess();
                } else {
                    onFailCallback.onFail();
                }
            });
        }, "BackgroundMail").start();
    }

    private void sendMail() throws MessagingException {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty(SMTP_HOST_PROPERTY, DEFAULT_SMTP_HOST));
        props.put("mail.smtp.port", System.getProperty(SMTP_PORT_PROPERTY, DEFAULT_SMTP_PORT));
        // With auth on, JavaMail asks the Authenticator below for the login when it connects.
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");

        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(username, password);
            }
        });

        MimeMessage message = new MimeMessage(session);
        // The sender address is the login name, so username must be a valid address.
        message.setFrom(new InternetAddress(username));
        // A malformed address list throws AddressException, which is a MessagingException, so it
        // ends in the fail callback.
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(mailto));
        message.setSubject(subject);
        message.setSentDate(new Date());
        message.setContent(body, type);
        // Connects, sends and closes in one blocking call, which is why send runs this off the
        // main thread.
        Transport.send(message);
    }

    public static class Builder {
        private String username;
        private String password;
        private String mailto;
        private String type;
        private String subject;
        private String body;
        private OnSuccessCallback onSuccessCallback;
        private OnFailCallback onFailCallback;

        /**
         * Private, so instances come only from newBuilder.
         */
        private Builder() {
        }

        public Builder withUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder withPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder withMailto(String mailto) {
            this.mailto = mailto;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withBody(String body) {
            this.body = body;
            return this;
        }

        public Builder withOnSuccessCallback(OnSuccessCallback onSuccessCallback) {
            this.onSuccessCallback = onSuccessCallback;
            return this;
        }

        public Builder withOnFailCallback(OnFailCallback onFailCallback) {
            this.onFailCallback = onFailCallback;
            return this;
        }

        /**
         * Each call makes a new mail from the builder's current values, so one builder can produce
         * several mails.
         */
        public BackgroundMail build() {
            return new BackgroundMail(this);
        }
    }
}
