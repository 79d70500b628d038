package com.cybevel.toolkit.data.repository.apk.datasource;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Date;

import javax.inject.Inject;

/**
 * Reads the installed app's version from the PackageManager. The compilation date is the time
 * this package was installed or last updated.
 */
public class ApkInstalledDataStore {

    private final Context context;

    @Inject
    public ApkInstalledDataStore(Context context) {
        this.context = context;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public String getVersionName() {
        return getPackageInfo().versionName;
    }

    public Date getCompilationDate() {
        return new Date(getPackageInfo().lastUpdateTime);
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs
            throw new IllegalStateException(e);
        }
    }
}
