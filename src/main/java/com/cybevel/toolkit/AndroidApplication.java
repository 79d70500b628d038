/*
 * Sets up the application process. On creation it builds the dependency graph and injects this
 * instance, then enables vector drawables from resources and keeps a static reference to the
 * application. Next it plants a file-writing log tree, points the shared IfacLogger at that same
 * tree, and finally logs a device summary. Activities get their injector from the injected
 * dispatcher. Multidex support is installed when the base context attaches.
 */
package com.cybevel.toolkit;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.internal.di.DaggerAppComponent;
import com.cybevel.toolkit.util.TimberLoggerImpl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class AndroidApplication extends MultiDexApplication implements HasActivityInjector {
    private static Context mContext;
    /**
     * Built once when the class loads, so it carries the running device's manufacturer, model,
     * brand and SDK level.
     */
    private static final String initialLog = "\n\nToolkit v1.5.67\nVERSION_CODE = 1567" +
            "\nMANUFACTURER = " + Build.MANUFACTURER + "\nMODEL = " + Build.MODEL + "\nBRAND = " + Build.BRAND + "\nAndroid SDK: " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")";
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection runs before the other steps, so the dispatcher field is populated before
        // anything else in onCreate.
        initializeInjector();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        mContext = this;

        // The file logger is installed before the IfacLogger.d call below, so the startup line
        // goes through the file-backed logger.
        initializeTimberLogs();

        IfacLogger.d("AndroidApplication", "onCreate: " + initialLog);
    }

    private void initializeTimberLogs() {
        // One tree instance is both planted in Timber and handed to TimberLoggerImpl, so both
        // logging paths share the same daily files.
        FileLoggingTree fileTree = new FileLoggingTree(this);
        Timber.plant(fileTree);
        IfacLogger.setLogger(new TimberLoggerImpl(fileTree));
    }

    private void initializeInjector() {
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    /**
     * Dependency injection.
     *
     * @return the dispatching activity injector
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // This runs at base-context attachment, before onCreate, so classes in secondary dex files
        // can load by the time onCreate starts.
        MultiDex.install(this);
    }
}
