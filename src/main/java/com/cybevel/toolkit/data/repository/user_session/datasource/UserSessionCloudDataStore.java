/*
 * Issues remote session requests, getting a fresh API object from the injected factory on each
 * call. getToken records the login it receives, and getRefreshedToken later repeats the same
 * user-and-password request with that stored login. getRefreshedToken therefore needs an earlier
 * getToken on the same instance.
 */
package com.cybevel.toolkit.data.repository.user_session.datasource;

import com.cybevel.toolkit.data.net.ToolkitApi;
import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.user_session.response.TokenResponseDto;
import com.cybevel.toolkit.data.net.validate.ValidateUserDto;
import com.cybevel.toolkit.domain.model.login.UserLogin;

import javax.inject.Inject;

import rx.Observable;

public class UserSessionCloudDataStore {

  @Inject ToolkitApiFactory toolkitApiFactory;
  private UserLogin userLogin;

  @Inject public UserSessionCloudDataStore() {
  }

  /**
   * Sends the remembered credentials again with the same fixed third argument as getToken.
   */
  public Observable<TokenResponseDto> getRefreshedToken() {
    return toolkitApiFactory.createToolkitApi()
        .getToken(userLogin.getUser(), userLogin.getPassword(), "password");
  }

  public Observable<TokenResponseDto> getToken(UserLogin userLogin) {
    ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
    // The login is recorded before the request is built, so getRefreshedToken can use it even if
    // this request later fails.
    this.userLogin = userLogin;
    return toolkitApi.getToken(userLogin.getUser(), userLogin.getPassword(), "password");
  }

  public Observable<ValidateUserDto> validate() {
    ToolkitApi toolkitApi = toolkitApiFactory.createToolkitApi();
    return toolkitApi.validate();
  }
}
