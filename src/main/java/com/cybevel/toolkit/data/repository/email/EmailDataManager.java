/*
 * Sends text reports by email in the background and exposes each send as an observable that
 * completes on success or errors on failure. Log and configuration sends share one flow. They
 * differ in the account used, the subject prefix, and whether the body gets a header line. Both
 * put the current user's id from the app cache into the subject.
 */
package com.cybevel.toolkit.data.repository.email;

import com.cybevel.toolkit.data.util.gmailbackgroundlibrary.BackgroundMail;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EmailDataManager implements EmailManager{
    private final String MAIL = "log.reports@mail.example";
    private final String MAIL_PASSWORD = "LOG_MAIL_PASSWORD";

    /**
     * Read at send time to put the current session's user id in the subject line.
     */
    private AppCacheRepository appCacheRepository;

    @Inject
    public EmailDataManager(AppCacheRepository appCacheRepository) {
        this.appCacheRepository = appCacheRepository;
    }

    /**
     * The PublishSubject is returned before the background send reports back. PublishSubject does
     * not replay, so a subscriber that attaches after a callback has fired sees neither completion
     * nor the error. Subscribe to the result straight away.
     */
    @Override
    public Observable<Void> sendLogByEmail(String text) {

        PublishSubject<Void> result = PublishSubject.create();
        IfacLogger.d("Email, ", "sendLogByEmail: ");
        // The body is the text prefixed with a log header line. The subject is the fixed prefix
        // plus the user id, or just the prefix when there is no session.
        BackgroundMail.newBuilder()
                .withUsername("log.reports@mail.example")
                .withPassword("LOG_MAIL_PASSWORD")
                .withMailto("log.reports@mail.example")
                .withType("text/plain")
                .withSubject("Logs from " + getUserName())
                .withBody("LOG: \n" + text)
                .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        IfacLogger.d("Email, ", "onSuccess: ");
                        result.onCompleted();
                    }
                })
                .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                    @Override
                    public void onFail() {
                        IfacLogger.d("Email, ", "onFail: ");
                        // Failure is reported as a plain Exception with no message, so subscribers
                        // cannot learn the cause from the error.
                        result.onError(new Exception());
                    }
                })
                .build()
                .send();

        return result;
    }

    /**
     * Follows the same flow as sendLogByEmail, but uses the configuration account and subject and
     * sends the text as the body with no header.
     */
    @Override
    public Observable<Void> sendConfigurationByEmail(String text) {

        PublishSubject<Void> result = PublishSubject.create();

        IfacLogger.d("Email, ", "sendLogByEmail: ");
        BackgroundMail.newBuilder()
                .withUsername("config.reports@mail.example")
                .withPassword("CONFIG_MAIL_PASSWORD")
                .withMailto("config.reports@mail.example")
                .withType("text/plain")
                .withSubject("Configuration from " + getUserName())
                .withBody(text)
                .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        IfacLogger.d("Email, ", "onSuccess: ");
                        result.onCompleted();
                    }
                })
                .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                    @Override
                    public void onFail() {
                        IfacLogger.d("Email, ", "onFail: ");
                        result.onError(new Exception());
                    }
                })
                .build()
                .send();

        return result;
    }

    /**
     * Returns the session's user id, or an empty string when no session is cached. A session whose
     * id is null still returns null, which the subject concatenation renders as the text null.
     */
    private String getUserName() {

        UserSession userSession = appCacheRepository.getUserSession();

        return userSession != null ? userSession.getUserId() : "";
    }
}
