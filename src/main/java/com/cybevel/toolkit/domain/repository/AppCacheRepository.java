/*
 * Contract that hands out the cached user session directly, without an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.user_session.UserSession;

public interface AppCacheRepository {
  UserSession getUserSession();
}
