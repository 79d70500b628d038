/*
 * Turns a FileDataManager from fileDataManagerProvider into the FileManager binding via
 * AppModule.fileController. get forwards its two fields to provideInstance, which resolves the
 * data manager and hands it to proxyFileController for the module call and null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.file.FileDataManager;
import com.cybevel.toolkit.domain.repository.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FileControllerFactory implements Factory<FileManager> {
  private final AppModule module;

  private final Provider<FileDataManager> fileDataManagerProvider;

  public AppModule_FileControllerFactory(AppModule module,
      Provider<FileDataManager> fileDataManagerProvider) {
    this.module = module;
    // Both fields are final and set only here, so a factory is tied to one module and one provider
    // for its whole lifetime.
    this.fileDataManagerProvider = fileDataManagerProvider;
  }

  @Override
  public FileManager get() {
    return provideInstance(module, fileDataManagerProvider);
  }

  public static FileManager provideInstance(AppModule module,
      Provider<FileDataManager> fileDataManagerProvider) {
    return proxyFileController(module, fileDataManagerProvider.get());
  }

  public static AppModule_FileControllerFactory create(AppModule module,
      Provider<FileDataManager> fileDataManagerProvider) {
    return new AppModule_FileControllerFactory(module, fileDataManagerProvider);
  }

  public static FileManager proxyFileController(AppModule instance,
      FileDataManager fileDataManager) {
    // Throws NullPointerException with this message when fileController returns null.
    return Preconditions.checkNotNull(instance.fileController(fileDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
