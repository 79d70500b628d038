/*
 * Contract for downloading the toolkit APK file and reading the installed and remote APK versions,
 * each through an RxJava Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.features.apk_update.ApkFile;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;

import rx.Observable;

public interface ApkRepository {
    Observable<ApkFile> downloadToolkitApkFile();

    Observable<ApkVersion> getInstalledApkVersion();

    Observable<ApkVersion> getRemoteApkVersion();
}
