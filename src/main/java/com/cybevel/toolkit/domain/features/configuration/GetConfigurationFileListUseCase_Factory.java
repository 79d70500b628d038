package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;

public final class GetConfigurationFileListUseCase_Factory implements Factory<GetConfigurationFileListUseCase> {
  public static GetConfigurationFileListUseCase newGetConfigurationFileListUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConfigurationRepository configurationRepository) {
    return new GetConfigurationFileListUseCase(
        threadExecutor, postExecutionThread, configurationRepository);
  }
}
