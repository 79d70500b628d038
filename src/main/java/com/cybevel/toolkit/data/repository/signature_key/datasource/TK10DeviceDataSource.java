/*
 * Sends a JSON body to the TK10 data endpoint through an API client built with the given signature
 * key, and returns the raw Retrofit response. The identifier string must itself be valid JSON. A
 * parse failure or a null argument comes back as an Observable error rather than a thrown
 * exception. The parsed object and both strings are kept in instance fields that each call
 * overwrites.
 */
package com.cybevel.toolkit.data.repository.signature_key.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;

public class TK10DeviceDataSource {

    /**
     * Set by field injection after construction. It stays null until the members injector runs, so
     * a request made before then has no factory to call.
     */
    @Inject
    ToolkitApiFactory toolkitApiFactory;

    JSONObject json;
    String jsonToSend, signatureKeyToSend;

    @Inject
    public TK10DeviceDataSource() {
    }

    public Observable<Response<ResponseBody>> getTK10DeviceData(String identificer, String signature) {
        // The signature is masked in the log, so the log shows only whether it was null.
        IfacLogger.d("TK10DeviceDataSource", ">> identificer- " + identificer + " -- signature- " + (signature != null ? "***" : null));
        // Reset so a value parsed in an earlier call can't be sent now. It stays null whenever
        // either argument is null.
        json = null;
        if(identificer!= null && signature != null){
            jsonToSend = identificer;
            signatureKeyToSend = signature;

            try {
                json = new JSONObject(jsonToSend);
            } catch (JSONException e) {
                IfacLogger.d("TK10DataSource"," > Error- " + e.getLocalizedMessage());
                return Observable.error(e);
            }
        }
        if (json == null) {
            return Observable.error(new IllegalArgumentException("identificer and signature must not be null"));
        }
        // The body is the re-serialised JSONObject, so its whitespace and key order may differ
        // from the caller's text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        return toolkitApiFactory.createToolkitApiWithSignatureKey(signatureKeyToSend).getTK10Data(body);
    }
}
