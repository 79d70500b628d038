/*
 * Manages a user's session by combining a remote token source with local preference storage.
 * getToken remembers the login, fetches a token, and saves its access token locally.
 * startUserSession then builds a UserSession from that login, the stored token and the given
 * lifetime, saves it and reads it back. getRefreshedToken fetches a token again, and
 * refreshUserSession rebuilds the saved session with the newest stored token.
 * finishCurrentUserSession clears both the saved session and the token.
 */
package com.cybevel.toolkit.data.repository.user_session;

import com.cybevel.toolkit.data.net.validate.ValidateUserDto;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionCloudDataStore;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.data.repository.user_session.mapper.TokenDataMapper;
import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.user_session.Token;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton public class UserSessionDataRepository implements UserSessionRepository {

  @Inject UserSessionPrefsDataStore userSessionPrefsDataStore;
  @Inject UserSessionCloudDataStore userSessionCloudDataStore;
  /**
   * Holds the last login passed to startUserSession or getToken. refreshUserSession reads it, so
   * one of those calls must run first on this singleton.
   */
  private UserLogin userLogin;

  @Inject public UserSessionDataRepository() {
  }

  /**
   * The token comes from preferences, not from the login, so getToken must already have saved one.
   * The session is read back after saving, so the caller receives what was persisted.
   */
  @Override public Observable<UserSession> startUserSession(UserLogin userLogin, int expiresIn) {
    this.userLogin = userLogin;

    UserSession userSession =
        new UserSession(userLogin.getUser(), userSessionPrefsDataStore.getToken(), expiresIn);
    userSessionPrefsDataStore.save(userSession);

    return userSessionPrefsDataStore.getUserSession();
  }

  /**
   * Reuses the remembered login and whatever token getRefreshedToken last stored. The new
   * expiresIn replaces the old lifetime.
   */
  @Override public Observable<UserSession> refreshUserSession(int expiresIn) {
    UserSession userSession =
        new UserSession(userLogin.getUser(), userSessionPrefsDataStore.getToken(), expiresIn);
    userSessionPrefsDataStore.save(userSession);
    return userSessionPrefsDataStore.getUserSession();
  }

  @Override public Observable<UserSession> getCurrentUserSession() {
    return userSessionPrefsDataStore.getUserSession();
  }

  @Override public Observable<Boolean> finishCurrentUserSession() {
    return userSessionPrefsDataStore.removeUserSession();
  }

  /**
   * The access token is saved before mapping because the mapped Token keeps only success and
   * lifetime. The raw token string exists only in preferences.
   */
  @Override public Observable<Token> getToken(UserLogin userLogin) {
    this.userLogin = userLogin;
    return userSessionCloudDataStore.getToken(userLogin).doOnNext(
        tokenResponseDto -> userSessionPrefsDataStore.saveToken(
            tokenResponseDto.getAccessToken())).map(new TokenDataMapper()::dataToModel);
  }

  /**
   * Stores the refreshed access token the same way getToken does, so a following
   * refreshUserSession picks it up.
   */
  @Override public Observable<Token> getRefreshedToken() {
    return userSessionCloudDataStore.getRefreshedToken().doOnNext(
        tokenResponseDto -> userSessionPrefsDataStore.saveToken(
            tokenResponseDto.getAccessToken())).map(new TokenDataMapper()::dataToModel);
  }

  @Override public Observable<Boolean> validate() {
    return userSessionCloudDataStore.validate().map(ValidateUserDto::isSuccess);
  }
}
