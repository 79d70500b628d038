/*
 * Gives the domain layer synchronous access to the current user session by blocking on the
 * reactive session repository.
 */
package com.cybevel.toolkit.data.repository.app_cache;

import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppCacheDataRepository implements AppCacheRepository {

    private UserSessionRepository userSessionRepository;

    @Inject
    public AppCacheDataRepository(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public UserSession getUserSession() {
        // Blocks the calling thread until the session stream completes; single() throws if it
        // emits no item or more than one.
        return userSessionRepository.getCurrentUserSession().toBlocking().single();
    }
}
