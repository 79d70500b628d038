/*
 * Contract for obtaining a taxi registration URL for a user session and for setting and reading
 * endpoint URLs.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.alta_taxi.AltaTaxiUrl;
import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.user_session.UserSession;

import rx.Observable;

public interface AlfaRepository {
  Observable<AltaTaxiUrl> getRegisterTaxiUrl(UserSession userSession);
  Observable<Boolean> setEndpointUrl(UserLogin userLogin);
  Observable<Boolean> setRefreshedEndpointUrl();
  /**
   * Unlike the setters, these two getters return plain strings at once rather than through an
   * Observable.
   */
  String getToolkitEndpointUrl();
  String getLicensingEndpointUrl();
}
