/*
 * Supplies app version and update package data: the latest version the server reports, the version
 * of the installed app, and the downloaded package file. The remote version and the download come
 * from the cloud store. Each download is written through the local store before it is mapped to an
 * ApkFile. Installed data comes from the installed store. All three stores are set by field
 * injection after the empty constructor, so the methods need that injection first.
 */
package com.cybevel.toolkit.data.repository.apk;

import com.cybevel.toolkit.data.repository.apk.datasource.ApkCloudDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkInstalledDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkLocalDataStore;
import com.cybevel.toolkit.data.repository.apk.mapper.ApkFileDataMapper;
import com.cybevel.toolkit.data.repository.apk.mapper.ApkVersionDataMapper;
import com.cybevel.toolkit.domain.features.apk_update.ApkFile;
import com.cybevel.toolkit.domain.model.apk.ApkVersion;
import com.cybevel.toolkit.domain.repository.ApkRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class ApkDataRepository implements ApkRepository {

    @Inject
    ApkCloudDataStore apkCloudDataStore;
    @Inject
    ApkLocalDataStore apkLocalDataStore;
    @Inject
    ApkInstalledDataStore apkInstalledDataStore;

    @Inject
    public ApkDataRepository() {

    }

    @Override
    public Observable<ApkVersion> getRemoteApkVersion() {
        return apkCloudDataStore.getApkVersion().map(data -> {

            ApkVersionDataMapper apkVersionDataMapper = new ApkVersionDataMapper();
            return apkVersionDataMapper.dataToModel(data);
        });
    }

    @Override
    public Observable<ApkVersion> getInstalledApkVersion() {
        ApkVersion installedApkVersion = new ApkVersion();
        // Built from the running package rather than a server reply, so tolerance is fixed at 0
        // and success at true.
        installedApkVersion.setPackageDaysTolerance(0);
        installedApkVersion.setVersionCode(apkInstalledDataStore.getVersionCode());
        installedApkVersion.setVersionName(apkInstalledDataStore.getVersionName());
        // The installed build's compilation date fills the mandatory version date slot, the same
        // field a server reply fills.
        installedApkVersion.setPackageMandatoryVersionDate(apkInstalledDataStore.getCompilationDate());
        installedApkVersion.setSuccess(true);

        return Observable.just(installedApkVersion);
    }

    @Override
    public Observable<ApkFile> downloadToolkitApkFile() {
        // The save starts only after the download emits its response. An error from either step
        // ends the stream before mapping.
        return apkCloudDataStore.downloadToolkitApk()
                .flatMap(data -> apkLocalDataStore.saveToolkitApkFile(data))
                .map(dataMap -> {
                    ApkFileDataMapper apkFileDataMapper = new ApkFileDataMapper();
                    return apkFileDataMapper.dataToModel(dataMap);
                });
    }
}
