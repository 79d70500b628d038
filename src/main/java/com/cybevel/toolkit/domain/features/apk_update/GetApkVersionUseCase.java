/*
 * Wraps ApkRepository's installed-version lookup as an Interactor use case emitting an ApkVersion;
 * unlike the update check it never queries the remote version. The executors go to the base class,
 * and the lookup runs only on subscription.
 */
package com.cybevel.toolkit.domain.features.apk_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;
import com.cybevel.toolkit.domain.repository.ApkRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetApkVersionUseCase extends Interactor{

  private final ApkRepository apkRepository;

  @Inject
  public GetApkVersionUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ApkRepository apkRepository) {
    super(threadExecutor, postExecutionThread);
    this.apkRepository = apkRepository;
  }

  @Override
  protected Observable<ApkVersion> buildUseCaseObservable() {
    // defer calls getInstalledApkVersion again on every subscription, so each one reads the
    // installed version anew.
    return Observable.defer(apkRepository::getInstalledApkVersion);
  }
}
