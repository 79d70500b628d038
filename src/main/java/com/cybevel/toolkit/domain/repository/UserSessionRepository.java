/*
 * Contract for user sessions, covering tokens from a login or a refresh, starting and refreshing
 * sessions, reading or finishing the current session, and validation.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.user_session.Token;
import com.cybevel.toolkit.domain.model.user_session.UserSession;

import rx.Observable;

public interface UserSessionRepository {
  Observable<Token> getToken(UserLogin userLogin);
  Observable<Token> getRefreshedToken();
  /**
   * Both starting and refreshing a session require the APK version code.
   */
  Observable<UserSession> startUserSession(UserLogin userLogin, int apkVersionCode);
  Observable<UserSession> refreshUserSession(int apkVersionCode);
  Observable<Boolean> finishCurrentUserSession();
  Observable<UserSession> getCurrentUserSession();
  Observable<Boolean> validate();
}
