/*
 * Screen that shows the installed and remote app versions, downloads a newer APK and hands it to
 * the installer. On creation it binds itself to ApkUpdatePresenter and asks it to check for an
 * update. The presenter then calls back into this class's public state and dialog methods, which
 * switch between the info layout and the progress layout. Tapping update runs the presenter's
 * connection and permission checks, whose permission request code 1 is matched in
 * onRequestPermissionsResult. A finished download launches ApkInstaller and re-runs the update
 * check.
 */
package com.cybevel.toolkit.features.apk_update;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.features.apk_update.ApkFile;
import com.cybevel.toolkit.domain.model.apk.CheckForApkUpdateResponse;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

import javax.inject.Inject;

public class ApkUpdateActivity extends RootActivity {
  /**
   * ApkUpdateActivity_MembersInjector assigns this field, and it must be set before
   * initializePresenter dereferences it in onCreate.
   */
  @Inject
  ApkUpdatePresenter presenter;

  @BindView(R.id.layoutInfo)
  View layoutInfo;

  @BindView(R.id.layoutProgress)
  View layoutProgress;

  @BindView(R.id.apkUpdateTitle)
  TextView title;

  @BindView(R.id.apkUpdateMessage)
  TextView message;

  @BindView(R.id.apkInstalledVersion)
  TextView apkInstalledVersion;

  @BindView(R.id.apkRemoteVersion)
  TextView apkRemoteVersion;

  @BindView(R.id.percentageText)
  TextView percentageText;

  @BindView(R.id.updatingProgress)
  ProgressBar updatingProgress;

  @BindView(R.id.buttonUpdate)
  Button buttonUpdate;

  /**
   * The presenter decides among wifi, other connection and none, and may start the download or
   * show one of this screen's dialogs.
   */
  @OnClick(R.id.buttonUpdate)
  public void onClickUpdate() {
    presenter.checkConnectionTypeBeforeDownload();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScreenUtils.tintStatusBar(this, R.color.corporate_green);
    // The view must be attached before checkForApkUpdate, because the presenter's subscribers call
    // back through getView().
    initializePresenter();
    presenter.checkForApkUpdate();
  }

  private void initializePresenter() {
    presenter.setView(this);
    presenter.start();
  }

  /**
   * Shown when the user previously denied storage access. Back or an outside tap cannot dismiss
   * it. The positive button opens this app's settings page, and the negative button only closes
   * the dialog.
   */
  public void showPermissionAlert() {
    String msg = getResources().getString(R.string.apk_update_permission_message);
    String positive = getResources().getString(R.string.apk_update_permission_settings);
    String negative = getResources().getString(R.string.apk_update_permission_cancel);
    String title = getResources().getString(R.string.apk_update_permission_title);
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    builder.setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(positive.toUpperCase(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int id) {
            showAppSettings();
          }
        })
        .setNegativeButton(negative.toUpperCase(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(final DialogInterface dialog, final int id) {
          }
        })
        .setTitle(title);

    AlertDialog alert = builder.create();
    alert.show();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 1 is the request code ApkUpdatePresenter.requestPermissions passes. grantResults is
    // never read; downloadApk checks the permission again, so a denial goes back into the request
    // path instead of starting the download.
    switch (requestCode) {
      case 1: {
        for (String permission : permissions) {
          if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            presenter.downloadApk();
          }
        }
      }
    }
  }

  /**
   * The package: URI targets this app's own details page, where storage permission can be granted
   * by hand.
   */
  public void showAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setData(Uri.parse("package:" + getPackageName()));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  public Presenter getPresenter() {
    return presenter;
  }

  /**
   * Reads both version names directly, so the response must carry non-null installed and remote
   * versions.
   */
  public void onStateUpdateNeeded(CheckForApkUpdateResponse checkForApkUpdateResponse) {
    title.setText(R.string.apk_update_apk_expired_title);
    message.setText(R.string.apk_update_apk_expired_message);
    apkInstalledVersion.setText(getString(R.string.apk_installed_version,
        checkForApkUpdateResponse.getInstalledApkVersion().getVersionName()));
    apkRemoteVersion.setText(getString(R.string.apk_remote_version,
        checkForApkUpdateResponse.getRemoteApkVersion().getVersionName()));
  }

  /**
   * The info block and update button become INVISIBLE, keeping their layout space but preventing a
   * second tap while a download runs.
   */
  public void onStateDownloadStarted() {
    layoutInfo.setVisibility(View.INVISIBLE);
    layoutProgress.setVisibility(View.VISIBLE);
    updatingProgress.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
    buttonUpdate.setVisibility(View.INVISIBLE);
  }

  /**
   * When the event reports 2621440 of 10485760 bytes at 25, the text reads "2.50 Mb / 10.00 Mb
   * (25%)". The bar leaves indeterminate mode on the first event.
   */
  public void onStateDownloadProgressUpdated(DownloadProgressEvent downloadProgressEvent) {
    String progressResult = bytesLongToMbString(downloadProgressEvent.getBytesRead())
        + " Mb / " + bytesLongToMbString(downloadProgressEvent.getContentLength()) + " Mb " + "(" +
        downloadProgressEvent.getProgress() + "%)";
    updatingProgress.setIndeterminate(false);
    percentageText.setText(progressResult);
    updatingProgress.setProgress(downloadProgressEvent.getProgress());
  }

  /**
   * Divides by 1048576; e.g. 5242880 bytes gives "5.00". String.format uses the default locale, so
   * the decimal separator may be a comma.
   */
  private String bytesLongToMbString(long bytesRead) {
    return String.format("%.2f", ((float) bytesRead / (1024 * 1024)));
  }

  /**
   * The info layout and button come back before the installer starts. The update check then runs
   * again so the version labels refresh.
   */
  public void onStateDownloadSuccess(ApkFile apkFile) {
    layoutInfo.setVisibility(View.VISIBLE);
    buttonUpdate.setVisibility(View.VISIBLE);
    resetProgress();
    ApkInstaller.installApk(this, apkFile.getFile());
    presenter.checkForApkUpdate();
  }

  /**
   * Setting indeterminate again means the next download shows a spinning bar until its first
   * progress event arrives.
   */
  private void resetProgress() {
    updatingProgress.setIndeterminate(true);
    percentageText.setText("");
    layoutProgress.setVisibility(View.GONE);
  }

  /**
   * The message may be empty when ErrorMessageFactory recognises no error type. The update button
   * reappears so the user can retry.
   */
  public void onStateDownloadFailed(String message) {
    title.setText(R.string.apk_update_download_failed_title);
    this.message.setText(message);
    layoutInfo.setVisibility(View.VISIBLE);
    layoutProgress.setVisibility(View.GONE);
    buttonUpdate.setVisibility(View.VISIBLE);
  }

  /**
   * Every check response is shown as an update being needed; the versions are not compared here.
   */
  public void onCheckForApkUpdateResponseReceived(
      CheckForApkUpdateResponse checkForApkUpdateResponse) {
    onStateUpdateNeeded(checkForApkUpdateResponse);
  }

  /**
   * Offered on a non-wifi connection. The positive button calls downloadApk directly, skipping the
   * connection check but not the permission check.
   */
  public void showNoWifiAlertDialog() {
    AlertDialog.Builder dialogNoWifi = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    dialogNoWifi.setTitle(R.string.apk_download_no_wifi_dialog_title);
    dialogNoWifi.setMessage(R.string.apk_download_no_wifi_dialog_message);
    dialogNoWifi.setPositiveButton(R.string.apk_download_no_wifi_dialog_positive,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            presenter.downloadApk();
          }
        });

    dialogNoWifi.setNegativeButton(getString(R.string.reset_device_dialog_cancel),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });
    dialogNoWifi.show();
  }

  /**
   * Shown when there is no connection at all; its single button only closes it.
   */
  public void showNoConnectionAlertDialog() {
    AlertDialog.Builder dialogNoConnection =
        new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    dialogNoConnection.setTitle(getString(R.string.no_internet_dialog_title));
    dialogNoConnection.setMessage(getString(R.string.no_internet_dialog_message));
    dialogNoConnection.setPositiveButton(getString(R.string.no_internet_dialog_ok),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
          }
        });
    dialogNoConnection.show();
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_apk_update;
  }

  /**
   * Plain explicit intent for this screen, with no extras.
   */
  public static Intent getCallingIntent(Context context) {
    Intent intent = new Intent(context, ApkUpdateActivity.class);
    return intent;
  }
}
