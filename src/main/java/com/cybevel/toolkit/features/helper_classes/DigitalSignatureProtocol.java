/*
 * Runs a chain of asynchronous use cases that moves signed data between a scanned barcode, a
 * server and a TK10 device, with a retry loop for when the server cannot be reached.
 * retrieveSignatureKey starts the chain, and each subscriber's onNext parses its result and
 * executes the next use case, ending with SendRegisterRecordingDataToTK10UseCase. Device messages
 * are split into a JSON part and a trailing key, while server responses supply a JSON body and a
 * "Signature" header. The savingRecording and tryingToRegisterRecordings flags are shared by the
 * subscribers and the retry code. destroy has to be the last call because it nulls every use case.
 */
package com.cybevel.toolkit.features.helper_classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.RegisterRecordingToTxmUseCase;
import com.cybevel.toolkit.domain.features.register_recording_to_txm.SendRegisterRecordingDataToTK10UseCase;
import com.cybevel.toolkit.domain.features.signature_key.SignatureKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.SendTK10DataToUseCase;
import com.cybevel.toolkit.domain.features.tk10_device_data.TK10DeviceDataUseCase;
import com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol.RetrieveAvailableRecordingsFromProtocolUseCase;
import com.cybevel.toolkit.domain.features.tk10_update_server_recordings.UpdateTK10ServerRecordingsUseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailPresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class DigitalSignatureProtocol {

    private final String TAG = "DigitalSignatureProtocol";

    //Required UseCase classes.
    @Inject
    SignatureKeyUseCase signatureKeyUseCase;
    @Inject
    TK10DeviceDataUseCase tk10DeviceDataUseCase;
    @Inject
    SendTK10DataToUseCase sendTK10DataToTK10UseCase;
    @Inject
    RegisterRecordingToTxmUseCase registerRecordingToTxmUseCase;
    @Inject
    SendRegisterRecordingDataToTK10UseCase sendRegisterRecordingDataToTK10UseCase;
    @Inject
    RetrieveAvailableRecordingsFromProtocolUseCase retrieveAvailableRecordingsFromProtocolUseCase;
    @Inject
    UpdateTK10ServerRecordingsUseCase updateTK10ServerRecordingsUseCase;
    @Inject
    BindSmartTdUserToEquipmentUseCase bindSmartTdUserToEquipmentUseCase;

    //Variables
    private TK10 currentTK10;

    /**
     * Used only to reach the connectivity service in isNetworkAvailable.
     */
    private Context context;

    /**
     * Set by retrieveAvailableRecordingsFromProtocol and read by that use case's subscriber; until
     * that method runs it stays null and the subscriber skips its presenter calls.
     */
    private ConnectingDeviceDetailPresenter connectingDeviceDetailPresenter;

    /**
     * True while a recording is being sent or resent; while it is set, checkForInternetConnection
     * does not schedule a retry, and it is cleared by the SendRegisterRecordingDataToTK10
     * callbacks and by RegisterRecordingToTxm errors.
     */
    private boolean savingRecording = false;
    /**
     * Set by checkForInternetConnection and cleared by most completion and error callbacks;
     * RegisterRecordingToTxm onError starts the connectivity check only when it is false.
     */
    private boolean tryingToRegisterRecordings = false;
    private boolean checkingAvailableRecordings = false;

    /**
     * Created on the first retry and reused for every later post, so destroy can remove it by
     * identity.
     */
    CheckInternetRunnable runnable;
    /**
     * Replaced by a new Handler on each retry; destroy removes the pending callback from the most
     * recent one.
     */
    private Handler checkInternetHandler = null;

    @Inject
    public DigitalSignatureProtocol(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored, so the previously set device stays current.
     */
    public void setCurrentTK10(TK10 currentTK10) {
        if (currentTK10 == null) {
            return;
        }

        this.currentTK10 = currentTK10;
    }

    public TK10 getCurrentTK10() {
        return currentTK10;
    }

    /**
     * Stores the presenter before executing, so the subscriber can forward the recording count,
     * the completion or the failure to it.
     */
    public void retrieveAvailableRecordingsFromProtocol(ConnectingDeviceDetailPresenter connectingDeviceDetailPresenter) {
        this.connectingDeviceDetailPresenter = connectingDeviceDetailPresenter;
        checkingAvailableRecordings = true;
        retrieveAvailableRecordingsFromProtocolUseCase.execute(new RetrieveAvailableRecordingsFromProtocolUseCaseSubscriber());
    }

    /**
     * The resulting key message feeds TK10DeviceDataUseCase, its response feeds
     * SendTK10DataToUseCase, and the device reply feeds registerRecording.
     */
    public void retrieveSignatureKey(String barcodeValue) {
        IfacLogger.d(TAG, " >> Retrieve Signature Key! - " + barcodeValue);
        signatureKeyUseCase.execute(barcodeValue, new SignatureKeyUseCaseSubscriber());
    }

    /**
     * Reached from the delayed runnable or from checkForInternetConnection; when offline it goes
     * back to checkForInternetConnection, which posts the runnable again, so the check repeats
     * every 10 seconds until a network appears.
     */
    private void tryToReturnFailedRecording() {
        IfacLogger.d(TAG, ">tryToReturnFailedRecording");
        if (!isNetworkAvailable()) {
            checkForInternetConnection();
        } else {
            IfacLogger.d(TAG, ">retrieve signature key - " + getCurrentTK10());
            // Setting this before the resend stops checkForInternetConnection from scheduling
            // another retry while the resend runs.
            savingRecording = true;

            resendTK10Recordings();
        }
    }

    private void resendTK10Recordings() {
        updateTK10ServerRecordingsUseCase.execute(
                new UpdateTK10ServerRecordingsUseCaseSubscriber());
    }

    /**
     * When online it goes straight to tryToReturnFailedRecording; when offline it posts the 10
     * second retry unless savingRecording is set.
     */
    private void checkForInternetConnection() {
        tryingToRegisterRecordings = true;
        if (!isNetworkAvailable()) {
            IfacLogger.d(TAG, ">isNetworkAvailable -> false");
            if (!savingRecording) {
                runCheckInternetRunnable();
            }
        } else {
            tryToReturnFailedRecording();
        }
    }

    /**
     * Returns false when there is no active network, and also when the active network reports that
     * it is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Marks a recording as being saved, then sends the device JSON and its key to the server;
     * RegisterRecordingToTxmUseCaseSubscriber handles the response.
     */
    private void registerRecording(String json, String keyFirm) {
        IfacLogger.d(TAG, " > register recording -");
        // The null check only decides which message is logged; execute runs either way.
        if (registerRecordingToTxmUseCase != null) {
            IfacLogger.d(TAG, " > not null ");
        } else {
            IfacLogger.d(TAG, " > NULL");
        }
        savingRecording = true;
        registerRecordingToTxmUseCase.execute(json, keyFirm, new RegisterRecordingToTxmUseCaseSubscriber());
    }

    /**
     * Posted with a delay by runCheckInternetRunnable; each run repeats the connectivity test.
     */
    public class CheckInternetRunnable implements Runnable {
        @Override
        public void run() {
            tryToReturnFailedRecording();
        }
    }

    /**
     * Last step of the chain: handles the device's reply after the server result has been written
     * to it, and clears both flags whether the step ends normally or with an error.
     */
    private class SendRegisterRecordingDataToTK10UseCaseSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            tryingToRegisterRecordings = false;
            savingRecording = false;
            IfacLogger.d(TAG, ">>SendRegisterRecordingDataToTK10 OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            tryingToRegisterRecordings = false;
            savingRecording = false;
            IfacLogger.d(TAG, ">>SendRegisterRecordingDataToTK10 OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            String message = (String) o;
            int index0 = 0;
            int index1 = 0;
            // The loop records the last '}' and the last '=' separately; for {"a":1}KEY= it gives
            // index0 6 and index1 10, so json is {"a":1} and keyFirm is KEY=.
            for (int i = 0; i < message.length(); i++) {
                if (message.charAt(i) == '}') {
                    index0 = i;
                } else if (message.charAt(i) == '=') {
                    index1 = i;
                }
            }
            String json = message.substring(0, index0 + 1);
            String keyFirm = message.substring(index0 + 1, index1 + 1);
            IfacLogger.d(TAG, ">>SendRegisterRecordingDataToTK10 Retrieved key  - " + json + " -- " + keyFirm);
            try {
                // The JSON is parsed only so it can be logged; a parse failure is logged and
                // nothing further happens.
                JSONObject jsonObject = new JSONObject(json);
                IfacLogger.d(TAG, " >> json . " + jsonObject.toString());
            } catch (JSONException jx) {
                IfacLogger.d(TAG, "> Error - " + jx.getLocalizedMessage());
            }
            IfacLogger.d(TAG, ">>SendRegisterRecordingDataToTK10 onNext --- ");
        }
    }

    /**
     * Handles the server's answer to registerRecording: a Response is forwarded to the device, and
     * host lookup or connection failures start the offline retry loop.
     */
    private class RegisterRecordingToTxmUseCaseSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>RegisterRecordingToTxm OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, ">>RegisterRecordingToTxm OnError - " + e.getLocalizedMessage());
            // Cleared first so that checkForInternetConnection below is allowed to schedule a
            // retry.
            savingRecording = false;
            String errorMessage = e.getLocalizedMessage();
            // Only these two message fragments count as the server being unreachable; any other
            // error, or a null message, just ends the attempt.
            boolean imgsDigitalSyncError = errorMessage != null && (errorMessage.contains(
                    "No address associated with hostname") ||
                    errorMessage.contains("failed to connect"));
            if (imgsDigitalSyncError) {
                if (!tryingToRegisterRecordings) {
                    IfacLogger.d(TAG, ">>Recording not register because server can't be reached");
                    checkForInternetConnection();
                }
            }
            // Runs after the check, so the flag that checkForInternetConnection has just set is
            // cleared again before this handler returns.
            tryingToRegisterRecordings = false;
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            // A value that is not a Response ends the attempt by clearing
            // tryingToRegisterRecordings, and nothing is sent to the device.
            if (o instanceof Response) {
                String signature = ((Response) o).headers().get("Signature");
                String json = "empty";
                try {
                    ResponseBody responseBody = (ResponseBody) ((Response) o).body();
                    // The body is read once into a string; a missing or non-boolean "success"
                    // field throws here, the catch logs it, and nothing is sent to the device.
                    JSONObject jsonObject = new JSONObject(responseBody.string());
                    Boolean isSuccess = jsonObject.getBoolean("success");
                    json = jsonObject.toString();
                    if (json.isEmpty()) {
                        IfacLogger.d(TAG, " >> json body EMPTY");
                    } else {
                        IfacLogger.d(TAG, ">> json body - " + json);
                    }
                    // isSuccess is only logged; the body goes to the device whether it is true or
                    // false.
                    IfacLogger.d(TAG, "Success registering recording - " + isSuccess);
                    //Send json to the device.
                    sendRegisterRecordingDataToTK10UseCase.execute(
                            json,
                            signature,
                            new SendRegisterRecordingDataToTK10UseCaseSubscriber());
                } catch (Exception ex) {
                    IfacLogger.d(TAG, " >> error - " + ex.getLocalizedMessage());
                }
                IfacLogger.d(TAG, ">>RegisterRecordingToTxm onNext --- signature-" + signature + " - json - " + json);
            } else {
                tryingToRegisterRecordings = false;
            }
        }
    }

    /**
     * Handles the device's reply to the signed server data: the reply is split like the signature
     * key message and, when its JSON part parses, passed to registerRecording.
     */
    private class SendTK10DataToTK10UseCaseSubscriber extends DefaultSubscriber {

        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">>SendTK10DataToTK10UseCase OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>SendTK10DataToTK10UseCase OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            IfacLogger.d(TAG, ">>SendTK10DataToTK10UseCase OnNext Retrieved key  - " + o.toString());
            // The cast expects the device reply to be a String; any other type throws
            // ClassCastException.
            String message = (String) o;
            int index0 = 0;
            int index1 = 0;
            for (int i = 0; i < message.length(); i++) {
                if (message.charAt(i) == '}') {
                    index0 = i;
                } else if (message.charAt(i) == '=') {
                    index1 = i;
                }
            }
            String json = message.substring(0, index0 + 1);
            String keyFirm = message.substring(index0 + 1, index1 + 1);
            try {
                JSONObject jsonObject = new JSONObject(json);
                IfacLogger.d(TAG, " >> json . " + jsonObject.toString());
                // Reached only when the JSON part parses, so a malformed reply is never registered
                // with the server.
                registerRecording(json, keyFirm);
            } catch (JSONException jx) {
                IfacLogger.d(TAG, "> Error - " + jx.getLocalizedMessage());
            }
            IfacLogger.d(TAG, ">>SendTK10DataToTK10UseCase onNext --- ");
        }
    }

    /**
     * Subscriber for the resend started by tryToReturnFailedRecording; it only logs results, and
     * its error path clears tryingToRegisterRecordings but leaves savingRecording set.
     */
    private class UpdateTK10ServerRecordingsUseCaseSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">>UpdateTK10ServerRecordingsUseCaseSubscriber OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>UpdateTK10ServerRecordingsUseCaseSubscriber OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            IfacLogger.d(TAG, ">> UpdateTK10ServerRecordingsUseCaseSubscriber onNext-" + o.toString());
        }
    }

    /**
     * Receives the server response for the device data request and passes its body and "Signature"
     * header to SendTK10DataToUseCase.
     */
    private class TK10DeviceDataUseCaseSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">>TK10DeviceDataUseCaseSubscriber OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>TK10DeviceDataUseCaseSubscriber OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            IfacLogger.d(TAG, ">>TK10DeviceDataUseCaseSubscriber onNext-" + o.toString());
            // A value that is not a Response is only logged, which ends the chain at this step.
            if (o instanceof Response) {
                String signature = ((Response) o).headers().get("Signature");
                try {
                    ResponseBody responseBody = (ResponseBody) ((Response) o).body();
                    String json = responseBody.string();
                    IfacLogger.d(TAG, ">>TK10DeviceData onNext sendTK10DataToTk10--- signature-" + signature + " - json - " + json);
                    sendTK10DataToTK10UseCase.execute(json, signature,
                            new SendTK10DataToTK10UseCaseSubscriber());
                } catch (Exception ex) {
                    IfacLogger.d(TAG, " >> error - " + ex.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Receives the key message for a scanned barcode and splits it into the JSON and key that
     * TK10DeviceDataUseCase expects.
     */
    private class SignatureKeyUseCaseSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">>SignatureKey OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>SignatureKey OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            String message = (String) o;
            int index0 = 0;
            int index1 = 0;
            for (int i = 0; i < message.length(); i++) {
                if (message.charAt(i) == '}') {
                    index0 = i;
                } else if (message.charAt(i) == '=') {
                    index1 = i;
                }
            }
            // If no '=' follows the last '}', index1 + 1 is smaller than index0 + 1 and substring
            // throws before the try block; if there is no '}', json is only the first character,
            // and an empty message throws.
            String json = message.substring(0, index0 + 1);
            String keyFirm = message.substring(index0 + 1, index1 + 1);
            IfacLogger.d(TAG, ">>SignatureKey OnNext Retrieved key  - " + json + " -- " + keyFirm);
            try {
                IfacLogger.d(TAG, " >> jsonBody- " + json + " !keyFirm - " + keyFirm);
                tk10DeviceDataUseCase.execute(json, keyFirm, new TK10DeviceDataUseCaseSubscriber());
            } catch (Exception jx) {
                IfacLogger.d(TAG, "> Error - " + jx.getLocalizedMessage());
            }
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
     * that has one; the retry fires after 10000 ms.
     */
    private void runCheckInternetRunnable() {
        IfacLogger.d(TAG, " >> runCheckInternetRunnable");
        if (runnable == null) {
            runnable = new CheckInternetRunnable();
        }

        checkInternetHandler = new Handler();
        checkInternetHandler.postDelayed(runnable, 10000);
    }

    /**
     * Must be the last call: each use case is unsubscribed and nulled, so any later method that
     * executes a use case dereferences null, and so does a second destroy.
     */
    public void destroy() {
        // Removes a retry that is still pending so the runnable does not fire after teardown.
        if (checkInternetHandler != null && runnable != null) {
            checkInternetHandler.removeCallbacks(runnable);
        }
        signatureKeyUseCase.unsubscribe();
        signatureKeyUseCase = null;

        tk10DeviceDataUseCase.unsubscribe();
        tk10DeviceDataUseCase = null;

        sendTK10DataToTK10UseCase.unsubscribe();
        sendTK10DataToTK10UseCase = null;

        registerRecordingToTxmUseCase.unsubscribe();
        registerRecordingToTxmUseCase = null;

        sendRegisterRecordingDataToTK10UseCase.unsubscribe();
        sendRegisterRecordingDataToTK10UseCase = null;

        retrieveAvailableRecordingsFromProtocolUseCase.unsubscribe();
        retrieveAvailableRecordingsFromProtocolUseCase = null;

        updateTK10ServerRecordingsUseCase.unsubscribe();
        updateTK10ServerRecordingsUseCase = null;

        bindSmartTdUserToEquipmentUseCase.unsubscribe();
        bindSmartTdUserToEquipmentUseCase = null;
    }

    /**
     * Forwards the count from each onNext, and then the completion or the failure, to the
     * presenter stored by retrieveAvailableRecordingsFromProtocol.
     */
    private class RetrieveAvailableRecordingsFromProtocolUseCaseSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            super.onCompleted();
            if (connectingDeviceDetailPresenter != null) {
                connectingDeviceDetailPresenter.cancelTK10RefreshRecordings();
            }
            IfacLogger.d(TAG, ">>RetrieveAvailableRecordingsFromProtocol OnCompleted");
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (connectingDeviceDetailPresenter != null) {
                connectingDeviceDetailPresenter.errorFetchingTK10Recordings();
            }
            tryingToRegisterRecordings = false;
            IfacLogger.d(TAG, ">>RetrieveAvailableRecordingsFromProtocol OnError - " + e.getLocalizedMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            if (connectingDeviceDetailPresenter != null) {
                // The value is cast to Integer, so the use case has to emit integers here.
                connectingDeviceDetailPresenter.changeConnectedTK10Recordings((Integer)o);
            }
            IfacLogger.d(TAG, " >>> Object -> o => " + o.toString());
        }
    }
}
