/*
 * Drives a two-step registration from the login screen. registerConnectingDevice saves the entered
 * user, builds the request for the second step and runs the first use case. That subscriber's
 * onNext builds a ConnectingDeviceViewModel, keeps it in a field and starts
 * registerSmartTDToIqnos, whose onCompleted opens the device detail screen with that model and
 * finishes the activity. A failure at either step goes through ErrorMessageFactory, shows its
 * message and hides loading. The fields smartTDUser, registerDeviceRequest and connectingDevice
 * carry state between the two asynchronous steps, so registerConnectingDevice must run before any
 * subscriber fires.
 */
package com.cybevel.toolkit.features.login_smarttd;

import android.text.TextUtils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.exception.ErrorMessageFactory;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class LoginSmartTDPresenter extends Presenter<LoginSmartTDFragment> {

  /**
   * Log tag shared by both inner subscribers through the outer instance.
   */
  private final String TAG = "LoginSmartTDPresenter";

  private RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase;

  /**
   * Null until the first step's onNext sets it, then read by the second step's onCompleted to pass
   * to the navigator.
   */
  private ConnectingDeviceViewModel connectingDevice;

  /**
   * Built from the same user and password as the first request and held until the first step
   * succeeds.
   */
  private RegisterSmartTDToIqnosRequest registerDeviceRequest;
  private RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase;
  private AppCacheRepository appCacheRepository;
  /**
   * The user exactly as entered, before any environment suffix is added in onNext.
   */
  private String smartTDUser;

  @Inject
  public LoginSmartTDPresenter(RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase,
      AppCacheRepository appCacheRepository,
      RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase) {
    this.registerSmartTDToIqnosUseCase = registerSmartTDToIqnosUseCase;
    this.registerConnectingDeviceUseCase = registerConnectingDeviceUseCase;
    this.appCacheRepository = appCacheRepository;
  }

  public void registerConnectingDevice(RegisterConnectingDeviceRequest request) {
    // Both values are stored before execute so the subscribers can read them when results arrive
    // later.
    smartTDUser = request.getUser();
    registerDeviceRequest =
        new RegisterSmartTDToIqnosRequest(request.getUser(), request.getPassword());

    registerConnectingDeviceUseCase.execute(request, new RegisterConnectingDeviceUseCaseSubscriber());
  }

  private void registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest registerDeviceRequest) {
    registerSmartTDToIqnosUseCase.execute(registerDeviceRequest, new RegisterSmartTDToIqnosUseCaseSubscriber());
  }

  /**
   * Returns null when the user has text, otherwise the localized empty-user message;
   * TextUtils.isEmpty treats null as empty too. It reads the string through the view's context, so
   * a view must be attached.
   */
  public String checkUser(String user) {
    String errorMessage = null;

    if (TextUtils.isEmpty(user)) {
      errorMessage = getView().getContext().getString(R.string.login_error_empty_user);
    }

    return errorMessage;
  }

  /**
   * Same contract as checkUser, for the password: null means valid.
   */
  public String checkPassword(String password) {

    String errorMessage = null;

    if (TextUtils.isEmpty(password)) {
      errorMessage = getView().getContext().getString(R.string.login_error_empty_password);
    }

    return errorMessage;
  }

  @Override protected void initialize() {

  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  /**
   * Both use cases are released here, and the device-registration field is nulled, so
   * registerConnectingDevice must not be called after destroy.
   */
  @Override public void destroy() {
    registerConnectingDeviceUseCase.unsubscribe();
    registerSmartTDToIqnosUseCase.unsubscribe();
    registerConnectingDeviceUseCase = null;
  }

  private final class RegisterConnectingDeviceUseCaseSubscriber
      extends DefaultSubscriber<RegisterConnectingDeviceResponse> {

    @Override public void onCompleted() {
      IfacLogger.d(TAG, ">>> RegisterDevice onCompleted");
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, ">>> RegisterDevice onError -> " + e.getLocalizedMessage());

      String errorMessage = ErrorMessageFactory.create(getView().getContext(), new Exception(e));
      getView().showError(errorMessage);
      getView().hideLoading();
    }

    @Override public void onNext(RegisterConnectingDeviceResponse response) {
      super.onNext(response);
      IfacLogger.d(TAG, ">>> RegisterDevice onNext -> " + response);
      // Loading is hidden here even though the second step still follows; its success path leaves
      // the screen instead of hiding loading.
      getView().hideLoading();
      ConnectingDeviceViewModel connectingDevice =
          new ConnectingDeviceViewModel();

      connectingDevice.setName(response.getSerial());
      connectingDevice.setAddress(response.getAddress());
      // Carry the environment suffix of the logged user over to the SmartTD user
      if(getUser().split("@").length > 1) {
        // Only the part after the first @ is compared. Example: session id "a@dev" gives
        // smartTDUser + "@dev", and "a@tst" gives "@tst". "a@prod" and "a" both keep smartTDUser
        // unchanged. "" (no session) and "a@" split into one element and take the outer else.
        if(getUser().split("@")[1].equals("dev")) {
          connectingDevice.setSmartTDUser(smartTDUser + "@dev");
        } else if (getUser().split("@")[1].equals("tst")) {
          connectingDevice.setSmartTDUser(smartTDUser + "@tst");
        } else {
          connectingDevice.setSmartTDUser(smartTDUser);
        }
      } else {
        connectingDevice.setSmartTDUser(smartTDUser);
      }
      // Stored on the outer presenter, not the local, so the second subscriber can reach it.
      LoginSmartTDPresenter.this.connectingDevice = connectingDevice;

      // The second use case starts only after the first delivers a response, using the request
      // built in registerConnectingDevice.
      registerSmartTDToIqnos(registerDeviceRequest);
    }

  }

  /**
   * Raw DefaultSubscriber, so onNext receives an Object that is only logged; the success action
   * happens on onCompleted.
   */
  private final class RegisterSmartTDToIqnosUseCaseSubscriber extends DefaultSubscriber {

    @Override public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos onCompleted()");
      // Passes the model saved by the first step, then finishes the hosting activity so back
      // navigation does not return to this login screen.
      navigator.gotoConnectingDeviceDetailActivity(getView().getActivity(), connectingDevice);
      getView().getActivity().finish();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos OnError - " + e.getLocalizedMessage());
      String errorMessage = ErrorMessageFactory.create(getView().getContext(), new Exception(e));
      getView().showError(errorMessage);
      getView().hideLoading();
    }

    @Override public void onNext(Object o) {
      super.onNext(o);
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos onNext()");
    }
  }

  /**
   * Returns the cached session's user id, or an empty string when no session is cached; the suffix
   * check in onNext treats that as having no suffix.
   */
  private String getUser() {
    UserSession userSession = appCacheRepository.getUserSession();
    return (userSession != null) ? userSession.getUserId() : "";
  }
}
