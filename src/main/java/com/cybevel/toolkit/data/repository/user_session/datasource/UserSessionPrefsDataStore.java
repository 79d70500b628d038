/*
 * Persists the session and access token in one named preference file. The session is serialized to
 * a string under one key, and the token is stored as a plain string under a second key.
 * removeUserSession deletes both keys together. The repository depends on the token being saved
 * here before a session is built.
 */
package com.cybevel.toolkit.data.repository.user_session.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.model.user_session.UserSession;

import javax.inject.Inject;

import rx.Observable;

public class UserSessionPrefsDataStore {

  private static final String USER_PREFERENCE_FILE_NAME = "com.cybevel.toolkit.prefs.user_session";
  /**
   * The session key extends the file name with a suffix. Example: the file name followed by
   * ".user".
   */
  private static final String USER_SESSION_PREFERENCE_KEY =
      USER_PREFERENCE_FILE_NAME + ".user";

  /**
   * This key is not derived from the file name, but it still lives in the same file because every
   * access goes through prefsDataStore.
   */
  private static final String USER_TOKEN_PREFERENCE_KEY =
      "com.cybevel.toolkit.prefs.user_token";

  private PrefsDataStore prefsDataStore;

  @Inject public UserSessionPrefsDataStore(Context context) {
    // The preference store is opened once in the constructor, so every method below targets the
    // same file.
    prefsDataStore = new PrefsDataStore(USER_PREFERENCE_FILE_NAME, context);
  }

  public void save(UserSession user) {
    String serializedUser = StringUtils.serialize(user, UserSession.class);
    prefsDataStore.setStringProperty(USER_SESSION_PREFERENCE_KEY, serializedUser);
  }

  public Observable<UserSession> getUserSession() {

    // Reads and deserializes immediately when called, not on subscription, and wraps the result in
    // a single-item Observable.
    return Observable.just(StringUtils.deserializeObject(
        prefsDataStore.getStringProperty(USER_SESSION_PREFERENCE_KEY), UserSession.class));
  }

  /**
   * Both keys are removed before the Observable is built, and the result is always true regardless
   * of what was stored.
   */
  public Observable<Boolean> removeUserSession() {
    prefsDataStore.removeProperty(USER_SESSION_PREFERENCE_KEY);
    prefsDataStore.removeProperty(USER_TOKEN_PREFERENCE_KEY);
    return Observable.just(true);
  }

  public void saveToken(String token) {
    prefsDataStore.setStringProperty(USER_TOKEN_PREFERENCE_KEY, token);
  }

  public String getToken() {
    return prefsDataStore.getStringProperty(USER_TOKEN_PREFERENCE_KEY);
  }

  public boolean hasToken() {
    return prefsDataStore.hasProperty(USER_TOKEN_PREFERENCE_KEY);
  }
}
