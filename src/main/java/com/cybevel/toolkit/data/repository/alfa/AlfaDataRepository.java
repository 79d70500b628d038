/*
 * Keeps the toolkit and licensing base URLs for the signed-in user and builds the fleet
 * registration web address from them. setEndpointUrl picks development, test or production hosts
 * from the login and stores that login. setRefreshedEndpointUrl later repeats the same choice from
 * the stored login, so it must follow a setEndpointUrl call. Both setters then let the
 * toolkit.server.url system property replace the hosts. The getters and getRegisterTaxiUrl only
 * read the stored values, which stay null until a setter has run.
 */
package com.cybevel.toolkit.data.repository.alfa;

import com.cybevel.toolkit.domain.model.alta_taxi.AltaTaxiUrl;
import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Dagger's singleton scope lets every class that injects this repository within the component
 * share one set of endpoints.
 */
@Singleton
public class AlfaDataRepository implements AlfaRepository {

    /**
     * Java system property with the base URL of a toolkit server, such as "http://127.0.0.1:8080/"
     * for a server on this machine. When set, it replaces the coded
     * hosts of every environment; unset, they stay as they are.
     */
    public static final String SERVER_URL_PROPERTY = "toolkit.server.url";

    /**
     * Base URL for the toolkit API and web pages. It ends with a slash, so paths such as
     * web/Fleet/Index are appended directly.
     */
    private String toolkitEndpoint;
    /**
     * Base URL that getLicensingEndpointUrl hands out for the licensing client.
     */
    private String licensingEndpoint;
    /**
     * Login from the last setEndpointUrl call. setRefreshedEndpointUrl reads its environment flags
     * again.
     */
    private UserLogin userLogin;

    @Inject
    public AlfaDataRepository() {

    }

    @Override
    public Observable<AltaTaxiUrl> getRegisterTaxiUrl(UserSession userSession) {
        String encodeToken = "";
        try {
            // Percent-encodes the session token for the query string, so a token "a b+c" becomes
            // "a+b%2Bc".
            encodeToken = URLEncoder.encode(userSession.getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String registerTaxiUrl = toolkitEndpoint + "web/Fleet/Index?token=" + encodeToken;
        // Logs only the page path and leaves the token out of the log.
        IfacLogger.d("Alta", toolkitEndpoint + "web/Fleet/Index");
        return Observable.just(new AltaTaxiUrl(registerTaxiUrl));
    }

    @Override
    public Observable<Boolean> setEndpointUrl(UserLogin userLogin) {

        // Development is checked before test, so a login flagged as both gets the development
        // hosts. A login with neither flag gets production.
        if (userLogin.isDevelopmentUser()) {
            toolkitEndpoint = "https://dev.fleet-server.example:9292/";
            licensingEndpoint = "https://dev.fleet-server.example/";
        } else if (userLogin.isTestUser()) {
            toolkitEndpoint = "https://test.fleet-server.example:9292/";
            licensingEndpoint = "https://test.fleet-server.example/";
        } else {
            toolkitEndpoint = "https://fleet-server.example:9292/";
            licensingEndpoint = "https://fleet-server.example/";
        }
        // Runs after the host choice so that the property, when set, overrides it.
        useServerUrlProperty();

        // Kept so setRefreshedEndpointUrl can repeat the choice without being given a login.
        this.userLogin = userLogin;
        IfacLogger.d("AlfaDataRepository", "setEndpointUrl: " + toolkitEndpoint);

        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> setRefreshedEndpointUrl() {

        // Reads the login stored by setEndpointUrl. If that method has not run yet, userLogin is
        // null and this line throws.
        if (userLogin.isDevelopmentUser()) {
            toolkitEndpoint = "https://dev.fleet-server.example:9292/";
            licensingEndpoint = "https://dev.fleet-server.example/";
        } else if (userLogin.isTestUser()) {
            toolkitEndpoint = "https://test.fleet-server.example:9292/";
            licensingEndpoint = "https://test.fleet-server.example/";
        } else {
            toolkitEndpoint = "https://fleet-server.example:9292/";
            licensingEndpoint = "https://fleet-server.example/";
        }
        useServerUrlProperty();

        IfacLogger.d("AlfaDataRepository", "setEndpointUrl: " + toolkitEndpoint);

        return Observable.just(true);
    }

    /**
     * The licensing endpoint gets its own path on that server, because ToolkitApiFactory keeps one
     * last endpoint for both clients and would not build the licensing client for the same URL.
     */
    private void useServerUrlProperty() {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        if (serverUrl != null) {
            // The value is used as given, so it needs a trailing slash for appended paths such as
            // web/Fleet/Index to join correctly.
            toolkitEndpoint = serverUrl;
            licensingEndpoint = serverUrl + "licensing/";
        }
    }

    @Override
    public String getToolkitEndpointUrl() {
        IfacLogger.d("AlfaDataRepository", "getToolkitEndpointUrl: " + toolkitEndpoint);
        return toolkitEndpoint;
    }

    @Override
    public String getLicensingEndpointUrl() {
        IfacLogger.d("AlfaDataRepository", "getLicensingEndpointUrl: " + licensingEndpoint);
        return licensingEndpoint;
    }
}
