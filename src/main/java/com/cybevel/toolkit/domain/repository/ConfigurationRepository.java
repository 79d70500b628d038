/*
 * Contract for listing configuration file info for a connecting device and then fetching a single
 * configuration file by its integer id, both through Observables.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;

import java.util.List;

import rx.Observable;

public interface ConfigurationRepository {
  Observable<List<ConfigurationFileInfo>> getConfigurationFileList(ConnectingDevice connectingDevice);
  Observable<ConfigurationFile> getConfigurationFile(int configurationId);
}
