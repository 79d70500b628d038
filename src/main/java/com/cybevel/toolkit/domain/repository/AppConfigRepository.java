/*
 * Contract to get, load and clear the toolkit configuration, with each result delivered through an
 * RxJava Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;

import rx.Observable;

public interface AppConfigRepository {
  Observable<ToolkitConfig> getToolkitConfig();
  Observable<ToolkitConfig> loadToolkitConfig();
  Observable<Boolean> clearAppConfig();
}
