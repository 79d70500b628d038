/*
 * Shows a registration web page in a WebView, reads the form fields the user submits through
 * injected JavaScript, and uses the captured SmartTD user and password to register the current
 * connecting device. The presenter supplies the start URL, and its host is stored so the
 * JavaScript bridge acts only on pages from that host. When a page finishes loading, the client
 * either completes the registration or injects a script. That script reports a confirmation-page
 * flag and then every input, select and textarea back through the bridge. Captured values build up
 * in static fields, and registration fires when user and password are both known and the
 * confirmation page was seen.
 */
package com.cybevel.toolkit.features.register_taxi;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.alta_taxi.AltaTaxiUrl;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterTaxiFragment extends RootFragment implements IView {

    private static final String TAG = RegisterTaxiFragment.class.getSimpleName();

    @BindView(R.id.altaTaxiWebView)
    WebView altaTaxiWebView;

    @Inject
    RegisterTaxiPresenter presenter;

    @BindView(R.id.layoutProgress)
    View progress;

    /**
     * Created by showRegisteringDialog and null until then, which hideRegisteringDialog checks
     * for.
     */
    AlertDialog progressDialog;

    private WebViewClient webViewClient;

    /**
     * Set by the page script when both create links exist. It is reset at every page start and
     * after registration fires, so finishing only happens on the page that showed the links.
     */
    private boolean confirmationPage;

    /**
     * Host of the presenter's URL. Bridge methods read it on a WebView thread while the UI thread
     * writes it, hence volatile.
     */
    private volatile String registerTaxiHost;

    /**
     * Host of the page now loading, written in onPageStarted and compared with registerTaxiHost by
     * isRegisterTaxiPage.
     */
    private volatile String currentPageHost;

    /**
     * Static, so it outlives a single fragment instance. It is replaced by a fresh object whenever
     * a /Fleet/Create or /taxi/create URL carrying token= starts loading.
     */
    private static RegisterFleetData currentRegisterData;

    /**
     * Captured fields keyed by path, '?' and step type, e.g. path /Fleet/Create with step type
     * Vehicle gives key /Fleet/Create?Vehicle; reset to an empty map in initializeFragment.
     */
    private static Map<String, List<FormField>> fields;

    public static RegisterTaxiFragment newInstance() {
        return new RegisterTaxiFragment();
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_register_taxi;
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * The WebView and presenter are set up before the URL is requested because
     * onRegisterTaxiUrlReceived loads straight into the WebView.
     */
    @Override protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.register_taxi_title));
        initializeWebView();
        initializePresenter();
        fields = new HashMap<String, List<FormField>>();
        presenter.getRegisterTaxiUrl();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables the options menu so the refresh action appears.
        setHasOptionsMenu(true);
        setMenuVisibility(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first stops items from other menus or an earlier inflation from piling up; any
        // running refresh spin is stopped because the menu is rebuilt.
        menu.clear();
        inflater.inflate(R.menu.register_taxi_menu, menu);
        stopRefreshAnimation();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Reloading through the page starts onPageStarted and onPageFinished again, so the
            // script is injected afresh.
            altaTaxiWebView.loadUrl("javascript:window.location.reload( true )");
            startRefreshAnimation();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startRefreshAnimation() {
        View view = getActivity().findViewById(R.id.action_refresh);
        // The action view can be absent, for example when the item sits in the overflow menu, so
        // nothing is animated then.
        if (view != null) {
            Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.refresh_anim);
            // A repeat count of 1 plays the rotation twice in total.
            rotation.setRepeatCount(1);
            view.startAnimation(rotation);
        }
    }

    private void stopRefreshAnimation() {
        View view = getActivity().findViewById(R.id.action_refresh);
        if (view != null) {
            view.clearAnimation();
        }
    }

    /**
     * Precondition: currentRegisterData is non-null with user and password set. A request is sent
     * only when the host activity is LoginSmartTDActivity; otherwise this just logs.
     */
    private void currentRegisterDataFinished() {
        IfacLogger.d(TAG, "===> currentRegisterDataFinished: " + currentRegisterData);
        logFields();
        if (getActivity() instanceof LoginSmartTDActivity) {
            ConnectingDeviceViewModel connectingDeviceViewModel =
                    ((LoginSmartTDActivity) getActivity()).getCurrentConnectingDevice();
            RegisterConnectingDeviceRequest request = new RegisterConnectingDeviceRequest();
            request.setAddress(connectingDeviceViewModel.getAddress());
            request.setSerial(connectingDeviceViewModel.getName());
            request.setUser(currentRegisterData.smartUser);
            request.setPassword(currentRegisterData.smartTDPassword);
            presenter.registerConnectingDevice(request);
        }
    }

    /**
     * Builds a script that reads the hidden StepType value ('' when absent), reports whether both
     * create links exist, and then hooks submission. On /Search paths it wraps the searchFleets
     * button's onclick; elsewhere it replaces the first form's onsubmit. The hook reports every
     * input, select and textarea in document order through processInput, then calls
     * onScriptFinished. webpageName is placed inside single-quoted JavaScript literals.
     */
    private String getJavaScriptCode(String webpageName) {

        StringBuilder builder = new StringBuilder();
        builder.append("javascript:(function() {\n");
        builder.append("var stepType = '';\n");
        builder.append("var stepTypes = document.getElementsByName('StepType');\n");
        builder.append("if (stepTypes.length > 0) stepType = stepTypes[0].value;\n");

        builder.append("var links = document.getElementsByTagName('A');\n");
        builder.append("var taxiCreateLink = false;\n");
        builder.append("var driverCreateLink = false;\n");
        builder.append("for ( var i = 0; i < links.length; i++) {\n");
        builder.append("    if (links[i].href.indexOf('/Taxi/Taxi/Create') >= 0) {\n");
        builder.append("        taxiCreateLink = true;\n");
        builder.append("    }\n");
        builder.append("    if (links[i].href.indexOf('/Driver/Driver/Create') >= 0) {\n");
        builder.append("        driverCreateLink = true;\n");
        builder.append("    }\n");
        builder.append("}\n");
        // Sent to the bridge as soon as the script runs, before any submit, so confirmationPage is
        // set before fields arrive.
        builder.append("var confirmationPageLink = taxiCreateLink && driverCreateLink;\n");
        builder.append("window.").append(WebViewJavaScriptInterface.INTERFACE_NAME)
                .append(".setConfirmationPageLink(confirmationPageLink);\n");

        if (webpageName.contains("/Search")) {
            builder.append("var searchButton = document.getElementById('searchFleets');\n");
            builder.append("var previousHandler = searchButton.onclick;");
            builder.append("searchButton.onclick = function (event) {\n");
        } else {
            builder.append("document.getElementsByTagName('form')[0].onsubmit = function () {\n");
        }
        builder.append("inputs = document.getElementsByTagName('input');\n");
        builder.append("for (var i = 0; i < inputs.length; i++) {\n");
        builder.append("window.").append(WebViewJavaScriptInterface.INTERFACE_NAME).append(".processInput('")
                .append(webpageName)
                .append("', stepType, inputs[i].tagName, inputs[i].name, inputs[i].type, inputs[i].value);\n");
        builder.append("}\n");
        builder.append("selects = document.getElementsByTagName('select');\n");
        builder.append("for (var i = 0; i < selects.length; i++) {\n");
        builder.append("window.").append(WebViewJavaScriptInterface.INTERFACE_NAME).append(".processInput('")
                .append(webpageName)
                .append("', stepType, selects[i].tagName, selects[i].name, selects[i].type, selects[i].value);\n");
        builder.append("}\n");
        builder.append("textAreas = document.getElementsByTagName('textarea');\n");
        builder.append("for (var i = 0; i < textAreas.length; i++) {\n");
        builder.append("window.").append(WebViewJavaScriptInterface.INTERFACE_NAME).append(".processInput('")
                .append(webpageName)
                .append("', stepType, textAreas[i].tagName, textAreas[i].name, textAreas[i].type, textAreas[i].value);\n");
        builder.append("}\n");
        if (webpageName.contains("/Search")) {
            // The original search handler runs only after all fields are reported.
            builder.append("previousHandler(event);\n");
        }
        builder.append("window.").append(WebViewJavaScriptInterface.INTERFACE_NAME).append(".onScriptFinished('")
                .append(webpageName)
                .append("');\n");
        // Returning true lets the form submission go ahead.
        builder.append("return true;\n");
        builder.append("};\n");
        builder.append("})()");

        return builder.toString();
    }

    /**
     * Reads currentRegisterData without a null check, so it needs a non-null object. It is true
     * only when both credentials were captured.
     */
    private boolean chechFinished() {
        return currentRegisterData.smartTDPassword != null && currentRegisterData.smartUser != null;
    }

    /**
     * Returns only the host part, so port, path and query make no difference. It gives null for a
     * null or unparsable URL.
     */
    private static String hostOf(String url) {
        try {
            return url != null ? new URL(url).getHost() : null;
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * The volatile field is read once into a local. The result is false until the presenter's URL
     * arrives or whenever the current host is null; the comparison ignores case.
     */
    private boolean isRegisterTaxiPage() {
        String expected = registerTaxiHost;
        return expected != null && expected.equalsIgnoreCase(currentPageHost);
    }

    /**
     * Prints each path key and its fields; FormField.toString masks password values.
     */
    private void logFields() {
        if (fields != null) {
            IfacLogger.d(TAG, "======= FIELDS =======");
            for (Map.Entry<String, List<FormField>> entry : fields.entrySet()) {
                List<FormField> formFields = entry.getValue();
                if (formFields != null) {
                    IfacLogger.d(TAG, "Path: " + entry.getKey());
                    for (FormField field : formFields) {
                        IfacLogger.d(TAG, field.toString());
                    }
                }
            }
            IfacLogger.d(TAG, "======= END FIELDS =======\n\n");
        }
    }

    private void initializeWebView() {
        // JavaScript must be on for the injected script and for the bridge it calls.
        altaTaxiWebView.getSettings().setJavaScriptEnabled(true);
        // Remote debugging follows the app's debuggable flag, so it is on only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled(
                (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Registered before any page loads so that every page's script can reach the bridge.
        altaTaxiWebView.addJavascriptInterface(new WebViewJavaScriptInterface(),
                WebViewJavaScriptInterface.INTERFACE_NAME);
        altaTaxiWebView.getSettings().getUserAgentString();

        webViewClient = new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                hideLoading();
                IfacLogger.d(TAG, "onPageFinished: URL :" + url.split("\\?")[0]);
                String webpageName;
                // The URL's path becomes the page name; a malformed URL falls back to the whole
                // string.
                try {
                    webpageName = new URL(url).getPath();
                } catch (MalformedURLException e1) {
                    webpageName = url;
                }
                // On the taxi create page with both credentials captured, registration completes
                // and no script is injected.
                if (url.contains("/Taxi/Create") && currentRegisterData != null && chechFinished()) {
                    currentRegisterDataFinished();
                } else if (altaTaxiWebView != null && isPageOfInterest(webpageName)) {
                    // isPageOfInterest always returns true, so every other finished page gets the
                    // script. The result value is ignored.
                    altaTaxiWebView.evaluateJavascript(getJavaScriptCode(webpageName), new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The host is recorded first so bridge calls from the new page are checked against
                // it.
                currentPageHost = hostOf(url);
                showLoading();
                // onReceivedHttpError exists only from API 23, so older devices ask the presenter
                // to validate the user on each page start instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    presenter.validateUser();
                }
                // The path checks are case-sensitive. A token-bearing create URL drops values
                // captured earlier.
                if ((url.contains("/Fleet/Create") && url.contains("token="))
                        || (url.contains("/taxi/create") && url.contains("token="))) {
                    currentRegisterData = new RegisterFleetData();
                }
                // Clears the previous page's confirmation state before the new script reports its
                // own.
                confirmationPage = false;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                IfacLogger.d(TAG, "onReceivedHttpError: " + errorResponse.getStatusCode() + ": " + errorResponse.getReasonPhrase());

                // An expired session (401) sends the user to the login-expired screen and closes
                // the host activity.
                if (errorResponse.getStatusCode() == 401) {
                    presenter.getNavigator().goToLoginExpiredActivity(getActivity());
                    getActivity().finish();
                }
            }

            private boolean isPageOfInterest(String webpageName) {
                return true;
            }
        };
        altaTaxiWebView.setWebViewClient(webViewClient);
    }

    void initializePresenter() {
        // The view is set before start so presenter callbacks have a target.
        presenter.setView(this);
        presenter.start();
    }

    public void showError(String message) {
        showErrorDialog(message);
    }

    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(R.string.error_loading_configuration_dialog_title);
        builder.setMessage(message);
        // OK finishes the activity, so every error shown here closes the screen.
        builder.setPositiveButton(R.string.no_internet_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        builder.show();
    }

    public void showLoading() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public void showRegisteringDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getView().getContext()).inflate(R.layout.progress_dialog, null, false);
        TextView progressText = (TextView) layout.findViewById(R.id.progressText);
        progressText.setText(R.string.registering_device_message);
        progressDialog =
                new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom).create();
        progressDialog.setView(layout);
        progressDialog.setTitle(getString(R.string.registering_device_title));
        // The dialog is not cancelable, so only dismiss() closes it. Any dismissal, including the
        // one from hideRegisteringDialog, calls presenter.cancelRegister.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                presenter.cancelRegister();
            }
        });
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideRegisteringDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onRegisterTaxiUrlReceived(AltaTaxiUrl url) {
        // The host is stored before loading so bridge calls from the first page pass
        // isRegisterTaxiPage.
        registerTaxiHost = hostOf(url.getUrl());
        altaTaxiWebView.loadUrl(url.getUrl());
    }

    @Override public void onDestroyView() {
        // Stops loading before the view goes away so no further client callbacks run.
        altaTaxiWebView.stopLoading();
        this.webViewClient = null;
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    class WebViewJavaScriptInterface {
        static final String INTERFACE_NAME = "IFAC_TOOLKIT";

        @JavascriptInterface
        public void onScriptFinished(String currentPage) {
            if (!isRegisterTaxiPage()) {
                return;
            }
            // Finishes registration on /Fleet/Create when credentials are captured and the
            // confirmation links were seen. It then clears the flag so the same page does not
            // register twice.
            if (currentPage.contains("/Fleet/Create")) {
                if (chechFinished() && confirmationPage) {
                    currentRegisterDataFinished();
                    confirmationPage = false;
                }
            }
        }

        @JavascriptInterface
        public void setConfirmationPageLink(boolean hasLinks) {
            if (!isRegisterTaxiPage()) {
                return;
            }
            // both create links present means this is the confirmation page
            confirmationPage = hasLinks;
        }

        @JavascriptInterface
        public void processInput(final String pagePath, String stepType, String tagName, final String name,
                                 String type, String value) {
            // Records every non-submit field under its page key, then copies known field names
            // into currentRegisterData. The Fleet and taxi pages use different credential field
            // names.
            if (!isRegisterTaxiPage()) {
                return;
            }
            // The map is static and may be null if no fragment initialized it, so it is created on
            // demand.
            if (fields == null) {
                fields = new HashMap<String, List<FormField>>();
            }
            // A select reports type select-one and a textarea reports textarea, so only
            // submit-type inputs are skipped.
            if (type.equalsIgnoreCase("submit")) {
                // we do not need to log button events
                return;
            }
            String pageKey = pagePath + "?" + stepType;
            List<FormField> formFields = fields.get(pageKey);
            // A new list is put into the map; an existing one is put back unchanged.
            if (formFields == null) {
                formFields = new ArrayList<FormField>();
            }
            formFields.add(new FormField(pageKey, tagName, name, type, value));
            fields.put(pageKey, formFields);


            // Path checks are case-sensitive, so /Fleet/Create and /taxi/create match only in this
            // exact casing.
            if (pagePath.contains("/Fleet/Create")) {
                if (currentRegisterData == null) {
                    currentRegisterData = new RegisterFleetData();
                }

                if (name.equalsIgnoreCase("companyId")) {
                    currentRegisterData.companyId = value;
                } else if (name.equalsIgnoreCase("configurationId")) {
                    currentRegisterData.configurationId = value;
                } else if (name.equalsIgnoreCase("vehSmartTDPassword")) {
                    currentRegisterData.smartTDPassword = value;
                } else if (name.equalsIgnoreCase("vehSmartTDUser")) {
                    currentRegisterData.smartUser = value;
                } else if (name.equalsIgnoreCase("CurrentStepIndex")) {
                    // Fields arrive in document order, so this check sees the credentials only if
                    // they come before CurrentStepIndex in the page. If they come later,
                    // onScriptFinished catches the same case after all fields are reported.
                    if (value.equals("2") && currentRegisterData.smartUser != null
                            && currentRegisterData.smartTDPassword != null && confirmationPage) {
                        currentRegisterDataFinished();
                        confirmationPage = false;
                    }
                }
            } else if (pagePath.contains("/taxi/create")) {
                if (currentRegisterData == null) {
                    currentRegisterData = new RegisterFleetData();
                }

                if (name.equalsIgnoreCase("companyId")) {
                    currentRegisterData.companyId = value;
                } else if (name.equalsIgnoreCase("configurationId")) {
                    currentRegisterData.configurationId = value;
                } else if (name.equalsIgnoreCase("smartTDPassword")) {
                    currentRegisterData.smartTDPassword = value;
                } else if (name.equalsIgnoreCase("smartTDUser")) {
                    currentRegisterData.smartUser = value;
                } else if (name.equalsIgnoreCase("CurrentStepIndex")) {
                    if (value.equals("0") && currentRegisterData.smartUser != null) {
                        String password = currentRegisterData.smartTDPassword;
                    }
                }
            }
        }
    }

    /**
     * One field reported by the page script, kept for logging.
     */
    private class FormField {
        FormField(String pagePath, String tagName, String name, String type, String value) {
            this.pagePath = pagePath;
            this.tagName = tagName;
            this.name = name;
            this.value = value;
            this.type = type;
        }

        String pagePath;
        String tagName;
        String name;
        String value;
        String type;

        @Override
        public String toString() {
            // password values are masked so they never reach the logs
            boolean secret = "password".equalsIgnoreCase(type)
                    || (name != null && name.toLowerCase().contains("password"));
            // For example, the name vehSmartTDPassword lowercased contains "password", so its
            // value prints as **** even when the input type is text.
            return pagePath + "\t" + name + "\t" + (secret ? "****" : value) + "\t" + tagName + "\t" + type;
        }
    }

    /**
     * Values collected across the registration pages. Each is null until its field is reported.
     */
    private class RegisterFleetData {
        String configurationId;
        String companyId;
        String smartUser;
        String smartTDPassword;

        @Override
        public String toString() {
            // The password prints only as **** when set, or as null when not captured.
            return configurationId + "\t" + companyId + "\t" + smartUser + "\t"
                    + (smartTDPassword != null ? "****" : null);
        }
    }
}
