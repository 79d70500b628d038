/*
 * Contract that supplies tariff areas and configuration areas as separate Observable streams.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.user_info.Areas;

import rx.Observable;

public interface AreasRepository {
  Observable<Areas> getTariffAreas();
  Observable<Areas> getConfigurationAreas();
}
