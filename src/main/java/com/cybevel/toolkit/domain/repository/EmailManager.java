/*
 * Contract to send a configuration file or a log file by email, given its path.
 */
package com.cybevel.toolkit.domain.repository;

import rx.Observable;

public interface EmailManager {
  Observable<Void> sendConfigurationByEmail(String configFilePath);
  Observable<Void> sendLogByEmail(String logFilePath);
}
