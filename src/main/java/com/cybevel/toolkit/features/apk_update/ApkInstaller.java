/*
 * Launches the system package installer on a downloaded APK through an ACTION_VIEW intent.
 */
package com.cybevel.toolkit.features.apk_update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

  public static void installApk(Context context, File apkFile) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri uri;

    // Above API 23 the file goes out as a FileProvider content URI, and the read-grant flag lets
    // the installer open it. The authority string must match a registered provider, or
    // getUriForFile throws. Older versions get a plain file URI.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      uri = FileProvider.getUriForFile(context,
          context.getApplicationContext().getPackageName() + ".com.cybevel.toolkit.provider",
          apkFile);
    } else {
      uri = Uri.fromFile(apkFile);
    }

    intent.setDataAndType(uri, "application/vnd.android.package-archive");
    context.startActivity(intent);
  }
}
