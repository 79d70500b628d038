/*
 * Assigns the two store dependencies straight into SessionParamsDataRepository's package-access
 * fields, so it has to share that package.
 */
package com.cybevel.toolkit.data.repository.session_params;

import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsCloudDataStore;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsPrefsDataStore;

public final class SessionParamsDataRepository_MembersInjector {
  public static void injectSessionParamsPrefsDataStore(SessionParamsDataRepository instance,
      SessionParamsPrefsDataStore sessionParamsPrefsDataStore) {
    // No null check: whatever is passed, including null, is stored as is.
    instance.sessionParamsPrefsDataStore = sessionParamsPrefsDataStore;
  }

  public static void injectSessionParamsCloudDataStore(SessionParamsDataRepository instance,
      SessionParamsCloudDataStore sessionParamsCloudDataStore) {
    instance.sessionParamsCloudDataStore = sessionParamsCloudDataStore;
  }
}
