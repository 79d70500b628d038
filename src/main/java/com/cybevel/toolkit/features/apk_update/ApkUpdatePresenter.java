/*
 * Drives the APK update screen. It runs the check-for-update and download use cases and relays
 * their results, plus download progress events from the shared event bus, to ApkUpdateActivity. A
 * download passes a connection-type check and a storage-permission check before its use case
 * starts. eventDispatcher must be injected before initialize subscribes to it. destroy cancels
 * both use cases and the bus subscription and leaves the presenter unusable.
 */
package com.cybevel.toolkit.features.apk_update;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.features.apk_update.ApkFile;
import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.apk_update.DownloadApkUseCase;
import com.cybevel.toolkit.domain.model.apk.CheckForApkUpdateResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.exception.ErrorMessageFactory;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ConnectionUtils;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ApkUpdatePresenter extends Presenter<ApkUpdateActivity> {
  CheckForApkUpdateUseCase checkForApkUpdateUseCase;
  DownloadApkUseCase downloadApkUseCase;
  @Inject
  EventDispatcher eventDispatcher;
  /**
   * Created in initSubscriber and read in destroy, so destroy throws NullPointerException if
   * initialize never ran.
   */
  private CompositeSubscription subscriptions;

  @Inject
  public ApkUpdatePresenter(CheckForApkUpdateUseCase checkForApkUpdateUseCase,
      DownloadApkUseCase downloadApkUseCase) {
    this.checkForApkUpdateUseCase = checkForApkUpdateUseCase;
    this.downloadApkUseCase = downloadApkUseCase;
  }

  @Override protected void initialize() {
    initSubscriber();
  }

  private void initSubscriber() {
    subscriptions = new CompositeSubscription();
    // Every bus object reaches this callback, but only DownloadProgressEvent is acted on; all
    // other types are ignored.
    final Subscription mainSubscription =
        eventDispatcher.toObservable().subscribe(new Action1<Object>() {
          @Override public void call(Object object) {
            if (object instanceof DownloadProgressEvent) {
              final DownloadProgressEvent downloadProgressEvent = (DownloadProgressEvent) object;
              // Android requires view changes on the main thread, so the update is posted there
              // whatever thread published the event.
              getView().runOnUiThread(new Runnable() {
                @Override public void run() {
                  getView().onStateDownloadProgressUpdated(downloadProgressEvent);
                }
              });
            }
          }
        });
    subscriptions.add(mainSubscription);
  }

  /**
   * Both use cases and the subscription set are nulled, so any later call on this instance that
   * reaches them throws NullPointerException.
   */
  @Override public void destroy() {
      checkForApkUpdateUseCase.unsubscribe();
      checkForApkUpdateUseCase = null;
      downloadApkUseCase.unsubscribe();
      downloadApkUseCase = null;
      subscriptions.unsubscribe();
      subscriptions = null;
  }

  @Override public void pause() {

  }

  @Override public void resume() {

  }

  public void checkForApkUpdate() {
    checkForApkUpdateUseCase.execute(new CheckForApkUpdateUseCaseSubscriber());
  }

  /**
   * Only WRITE_EXTERNAL_STORAGE is checked, with the activity serving as the Context.
   */
  public boolean hasPermissions() {
    int res = ContextCompat.checkSelfPermission(getView(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (res != PackageManager.PERMISSION_GRANTED) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Does nothing when the permission is already held. When the system says a rationale is due, the
   * activity's settings dialog appears instead of a new request. Otherwise the system prompt is
   * raised with request code 1, which ApkUpdateActivity.onRequestPermissionsResult matches.
   */
  private void requestPermissions() {
    if (!hasPermissions()) {
      boolean shouldProvideRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(getView(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
      // Provide an additional rationale to the user. This would happen if the user denied the
      // request previously, but didn't check the "Don't ask again" checkbox.
      if (shouldProvideRationale1) {
        getView().showPermissionAlert();
      } else {
        ActivityCompat.requestPermissions(
            getView(),
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            1);
      }
    }
  }

  /**
   * Wifi starts the download at once. Any other working connection asks first through the no-wifi
   * dialog, and no connection shows a plain notice.
   */
  void checkConnectionTypeBeforeDownload() {
    if (ConnectionUtils.isWifiConnected(getView().getContext())) {
      downloadApk();
    } else if (ConnectionUtils.hasInternetConnection((getView()))) {
      getView().showNoWifiAlertDialog();
    } else {
      getView().showNoConnectionAlertDialog();
    }
  }

  /**
   * Reached from the connection check, the no-wifi dialog and the permission callback, so the
   * permission is re-checked each time. The view enters its progress state before the use case
   * runs, so progress events find a visible bar.
   */
  void downloadApk() {
    if (!hasPermissions()) {
      requestPermissions();
    } else {
      getView().onStateDownloadStarted();
      downloadApkUseCase.execute(new DownloadApkUseCaseSubscriber());
    }
  }

  private final class DownloadApkUseCaseSubscriber extends DefaultSubscriber<ApkFile> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    /**
     * Wrapping e in a new Exception makes e the cause that ErrorMessageFactory inspects; e.g. an
     * UnknownHostException yields the no-connection message.
     */
    @Override public void onError(Throwable e) {
      IfacLogger.d("ApkUpdatePresenter", "onError: ", e);
      super.onError(e);
      String message = ErrorMessageFactory.create(getView().getContext(), new Exception(e));
      getView().onStateDownloadFailed(message);
    }

    /**
     * The view installs the returned file and then triggers a fresh update check.
     */
    @Override public void onNext(ApkFile apkFile) {
      super.onNext(apkFile);
      getView().onStateDownloadSuccess(apkFile);
    }
  }

  private final class CheckForApkUpdateUseCaseSubscriber
      extends DefaultSubscriber<CheckForApkUpdateResponse> {

    @Override public void onCompleted() {
      super.onCompleted();
    }

    /**
     * A failed check is only logged; the view keeps whatever text its layout shows.
     */
    @Override public void onError(Throwable e) {
      IfacLogger.d("ApkUpdatePresenter", "onError: ", e);
      super.onError(e);
    }

    @Override public void onNext(CheckForApkUpdateResponse checkForApkUpdateResponse) {
      super.onNext(checkForApkUpdateResponse);
      getView().onCheckForApkUpdateResponseReceived(checkForApkUpdateResponse);
    }
  }
}
