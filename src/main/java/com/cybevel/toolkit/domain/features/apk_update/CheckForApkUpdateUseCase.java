/*
 * Decides whether an APK update is due by fetching the remote and installed APK versions from
 * ApkRepository and merging them into one CheckForApkUpdateResponse that carries both versions
 * plus an int code. The code is 0 unless both lookups succeeded and the remote versionCode is
 * strictly higher; then it is 3 when the remote version has no mandatory date or the current time
 * from TimeProvider is past that date plus the tolerance days, and 2 otherwise. The executors go
 * straight to the Interactor base class; this class only builds the observable.
 */
package com.cybevel.toolkit.domain.features.apk_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;
import com.cybevel.toolkit.domain.model.apk.CheckForApkUpdateResponse;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.time.TimeProvider;
import com.cybevel.toolkit.domain.util.DateUtils;

import javax.inject.Inject;

import rx.Observable;

public class CheckForApkUpdateUseCase extends Interactor {

  private final ApkRepository apkRepository;

  private final TimeProvider timeProvider;

  @Inject
  public CheckForApkUpdateUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  ApkRepository apkRepository,
                                  TimeProvider timeProvider) {
    super(threadExecutor, postExecutionThread);
    this.apkRepository = apkRepository;
    this.timeProvider = timeProvider;
  }

  @Override
  protected Observable<CheckForApkUpdateResponse> buildUseCaseObservable() {
    // defer waits until subscription to call the repository, so each subscription fetches both
    // versions afresh; zip pairs their emissions in order and fails if either source fails.
    return Observable.defer(() -> Observable.zip(apkRepository.getRemoteApkVersion(),
        apkRepository.getInstalledApkVersion(),
        this::compareApkVersions));
  }

  private CheckForApkUpdateResponse compareApkVersions(ApkVersion remoteApkVersion,
      ApkVersion installedApkVersion) {

    CheckForApkUpdateResponse checkForApkUpdateResponse = new CheckForApkUpdateResponse();

    // This default stays when either lookup failed or the remote versionCode is not strictly
    // greater, e.g. remote 12 against installed 12 gives 0.
    checkForApkUpdateResponse.setResponse(0);
    checkForApkUpdateResponse.setRemoteApkVersion(remoteApkVersion);
    checkForApkUpdateResponse.setInstalledApkVersion(installedApkVersion);

    // Both versions are stored before this check, so callers can inspect them even when the code
    // stays 0.
    if (remoteApkVersion.isSuccess() && installedApkVersion.isSuccess()) {
      if (remoteApkVersion.getVersionCode() > installedApkVersion.getVersionCode()) {
        // Example: installed 10, remote 11, mandatory date plus 5 tolerance days; before that
        // cutoff the code is 2, after it 3, and because compareTo must be strictly positive, a
        // current date equal to the cutoff still gives 2.
        if (remoteApkVersion.getPackageMandatoryVersionDate() != null) {
          // Mandatory once the tolerance period after the mandatory date has passed
          if (timeProvider.getCurrentDate().compareTo(
              DateUtils.addDays(remoteApkVersion.getPackageMandatoryVersionDate(),
                  remoteApkVersion.getPackageDaysTolerance())) > 0) {
            checkForApkUpdateResponse.setResponse(3);
          } else {
            checkForApkUpdateResponse.setResponse(2);
          }
        } else {
          // A newer version with no mandatory date goes straight to 3, with no tolerance window.
          checkForApkUpdateResponse.setResponse(3);
        }
      }
    }
    return checkForApkUpdateResponse;
  }
}
