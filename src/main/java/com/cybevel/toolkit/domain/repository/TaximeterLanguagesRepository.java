/*
 * Contract that fetches taximeter flags and taximeter languages, each for a list of language
 * strings.
 */
package com.cybevel.toolkit.domain.repository;

import java.util.List;

import rx.Observable;

public interface TaximeterLanguagesRepository {
  Observable getTaximeterFlags(List<String> languages);
  Observable getTaximeterLanguages(List<String> languages);
}
