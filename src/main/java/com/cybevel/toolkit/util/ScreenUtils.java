package com.cybevel.toolkit.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.core.content.ContextCompat;

public class ScreenUtils {

    /**
     * Large and extra large screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static void tintStatusBar(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
