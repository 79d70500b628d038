/*
 * Posts a recording-registration JSON payload through a toolkit API client bound to a signature
 * key. The body string is parsed with org.json, re-serialized and sent as an application/json
 * OkHttp body. A parse failure becomes an error Observable, and a missing argument yields null.
 * toolkitApiFactory is set by field injection after construction, so it must be filled before
 * registerRecordingToTxm is called.
 */
package com.cybevel.toolkit.data.repository.register_recording_to_txm.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;

public class RegisterRecordingToTxmDataSource {
    @Inject
    ToolkitApiFactory toolkitApiFactory;
    JSONObject json;
    String jsonBody;
    String signatureKey;

    @Inject
    public RegisterRecordingToTxmDataSource() {
    }

    public Observable<Response<ResponseBody>> registerRecordingToTxm(
            String jsonBody,
            String signatureKey) {
        json = null;
        this.jsonBody=jsonBody;
        this.signatureKey=signatureKey;
        RequestBody body;
        if (jsonBody != null && signatureKey != null) {
            try {
                json = new JSONObject(jsonBody);
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed body never reaches the network, and subscribers receive the
                // JSONException through onError.
                return Observable.error(e);
            }
            body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            return toolkitApiFactory
                    .createToolkitApiWithSignatureKey(signatureKey)
                    .registerRecordingToTxm(body);
        } else {
            return null;
        }
    }

}
