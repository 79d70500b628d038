/*
 * Contract to register a TK10 equipment serial number with a workshop id, and to fetch the results
 * of the TK10 workshop list check.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.register_tk10.CheckTK10WorkshopListResponse;
import com.cybevel.toolkit.domain.model.register_tk10.RegisterTK10Response;

import java.util.List;

import rx.Observable;

public interface RegisterTK10Repository {
  Observable<RegisterTK10Response> registerTK10(String equipmentSerialNumber, int workshopId);
  Observable<List<CheckTK10WorkshopListResponse>> checkTK10WorkshopList();
}
