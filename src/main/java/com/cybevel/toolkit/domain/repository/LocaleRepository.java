/*
 * Contract to store a locale string and read it back.
 */
package com.cybevel.toolkit.domain.repository;

import rx.Observable;

public interface LocaleRepository {
  Observable<Void> setLocale(String locale);
  Observable<String> getLocale();
}
