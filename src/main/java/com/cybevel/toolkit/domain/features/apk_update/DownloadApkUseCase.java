/*
 * Exposes the repository's APK download as an Interactor use case that emits an ApkFile; nothing
 * is downloaded at build time, because defer calls downloadToolkitApkFile only when the observable
 * is subscribed. Threading comes from the executors given to the base class.
 */
package com.cybevel.toolkit.domain.features.apk_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.ApkRepository;

import javax.inject.Inject;

import rx.Observable;

public class DownloadApkUseCase extends Interactor {

  private final ApkRepository apkRepository;

  @Inject
  public DownloadApkUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            ApkRepository apkRepository) {
    super(threadExecutor, postExecutionThread);
    this.apkRepository = apkRepository;
  }

  @Override
  protected Observable<ApkFile> buildUseCaseObservable() {
    // Each new subscription calls downloadToolkitApkFile again rather than reusing an earlier
    // result.
    return Observable.defer(apkRepository::downloadToolkitApkFile);
  }
}
