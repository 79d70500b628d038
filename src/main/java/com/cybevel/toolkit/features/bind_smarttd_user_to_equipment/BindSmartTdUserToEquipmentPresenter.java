/*
 * Checks the user and password from the fragment, runs the bind use case, and turns its response
 * into a single view call. A successful response starts the register use case with the user and
 * password saved before execute. It then tells the view the user was updated without waiting for
 * registration. On a failed response the error code picks the message, and an error on the stream
 * shows the no-server-connection message. destroy unsubscribes the bind use case and nulls that
 * field.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentUseCase;
import com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos.RegisterSmartTDToIqnosUseCase;
import com.cybevel.toolkit.domain.model.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentResponse;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class BindSmartTdUserToEquipmentPresenter
    extends Presenter<BindSmartTdUserToEquipmentFragment> {

  private final String TAG = "BindSmartTdUserToEquipmentPresenter";

  BindSmartTdUserToEquipmentUseCase bindSmartTdUserToEquipmentUseCase;
  private RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase;

  /**
   * Hold the values of the most recent request that passed validation. The bind subscriber reads
   * them on success.
   */
  private String smartTDPassword, smartTDUser;

  @Inject
  BindSmartTdUserToEquipmentPresenter(BindSmartTdUserToEquipmentUseCase bindSmartTdUserToEquipmentUseCase, RegisterSmartTDToIqnosUseCase registerSmartTDToIqnosUseCase) {
    this.registerSmartTDToIqnosUseCase = registerSmartTDToIqnosUseCase;
    this.bindSmartTdUserToEquipmentUseCase = bindSmartTdUserToEquipmentUseCase;
  }

  /**
   * Runs the register use case with a new subscriber that only logs. In this class it is called
   * only from a successful bind response.
   */
  private void registerSmartTDToIqnos(RegisterSmartTDToIqnosRequest request) {
    this.registerSmartTDToIqnosUseCase.execute(request, new RegisterSmartTDToIqnosUseCaseSubscriber());
  }

  @Override protected void initialize() {
  }

  @Override public void resume() {

  }

  @Override public void pause() {

  }

  @Override public void destroy() {
    if (this.bindSmartTdUserToEquipmentUseCase != null) {
      this.bindSmartTdUserToEquipmentUseCase.unsubscribe();
      this.bindSmartTdUserToEquipmentUseCase = null;
    }
  }

  public void bindSmartTDUserToEquipment(String user, String password) {
    // showLoading runs before validation, so each rejected input relies on its view method calling
    // hideLoading.
    this.view.showLoading();

    // The user is checked first, so when both fields are empty only the user error shows. Only the
    // length is tested, so a password of a single space passes.
    if (user.length() == 0) {
      IfacLogger.d(TAG, "> user.length() == 0");
      this.view.showUserCanNotBeEmpty();
    } else if (password.length() == 0) {
      IfacLogger.d(TAG, "> password.length() == 0");
      this.view.showPasswordCanNotBeEmpty();
    } else {
      // Saved here because the success branch of the subscriber needs them to build the register
      // request.
      this.smartTDUser = user;
      this.smartTDPassword = password;
      IfacLogger.d(TAG, "> bindSmartTdUserToEquipmentUseCase.execute(user.length() == 0");
      // A new subscriber is made for each call. It reaches the view and the saved credentials
      // through this presenter.
      this.bindSmartTdUserToEquipmentUseCase.execute(user, password, new BindSmartTdUserToEquipmentUseCaseSubscriber());
    }
  }

  private class BindSmartTdUserToEquipmentUseCaseSubscriber
      extends DefaultSubscriber<BindSmartTdUserToEquipmentResponse> {

    /**
     * Receives the bind result. onNext decides what the view shows, and onError covers a failed
     * stream.
     */
    @Override public void onCompleted() {
      IfacLogger.d(TAG, ">bindSmartTdUser onCompleted()");
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      IfacLogger.d(TAG, ">bindSmartTdUser onError() -> " + e.getLocalizedMessage());
      // Only this callback checks view for null. onNext calls view directly.
      if (view != null) {
        view.showNoServerConnectionFound();
      }
      super.onError(e);
    }

    @Override
    public void onNext(BindSmartTdUserToEquipmentResponse bindSmartTdUserToEquipmentResponse) {
      super.onNext(bindSmartTdUserToEquipmentResponse);
      IfacLogger.d(TAG, ">bindSmartTdUser onNext() -> " + bindSmartTdUserToEquipmentResponse);
      // An error code not listed below falls back to the no server connection message, which also
      // hides the progress panel.
      if (!bindSmartTdUserToEquipmentResponse.isSuccess()) {
        // Server error codes
        switch (bindSmartTdUserToEquipmentResponse.getErrorCode()) {
          // Each listed code maps to its own message. For example, -109 reaches
          // showSmartTDUserNotFound, and -1 shows the same message as the default branch.
          case -111:
            view.showSmartTDUserWrongCredentials();
            break;
          case -171:
            view.showUserAlreadyLinkedToDifferentDevice();
            break;
          case -123:
            view.showBluetoothHardwareVersionNotFound();
            break;
          case -109:
            view.showSmartTDUserNotFound();
            break;
          case -1:
            view.showNoServerConnectionFound();
            break;
          default:
            view.showNoServerConnectionFound();
            break;
        }
      } else {
        // Register SmartTD to Iqnos
        registerSmartTDToIqnos(new RegisterSmartTDToIqnosRequest(smartTDUser, smartTDPassword));
        // Registration was only started on the line above, so the activity finishes whatever the
        // register result turns out to be.
        view.smartTDUserUpdated(smartTDUser);
      }
    }
  }

  /**
   * Only logs the register outcome and never calls the view, so a failed registration is not shown
   * to the user.
   */
  private final class RegisterSmartTDToIqnosUseCaseSubscriber extends DefaultSubscriber {
    @Override
    public void onCompleted() {
      super.onCompleted();
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos onCompleted()");
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos OnError - " + e.getLocalizedMessage());
    }

    @Override
    public void onNext(Object o) {
      super.onNext(o);
      IfacLogger.d(TAG, ">RegisterSmartTDToIqnos onNext()");
    }
  }
}
