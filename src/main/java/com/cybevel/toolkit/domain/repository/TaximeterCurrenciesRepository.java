/*
 * Contract that fetches taximeter currency data for a list of currency strings through an untyped
 * Observable.
 */
package com.cybevel.toolkit.domain.repository;

import java.util.ArrayList;

import rx.Observable;

public interface TaximeterCurrenciesRepository {
  Observable getTaximeterCurrencies(ArrayList<String> currencies);
}
