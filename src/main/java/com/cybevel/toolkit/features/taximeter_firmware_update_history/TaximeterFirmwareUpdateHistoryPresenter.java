/*
 * Loads the firmware update history for the activity and watches the app event bus for device
 * disconnects. initialize subscribes to the bus, and getTaximeterFirmwareUpdateHistory runs the
 * use case, whose subscriber appends each emitted model to the view. A
 * ConnectingDeviceDisconnectedEvent is handled on the UI thread; unless destroy has already set
 * finishing, it marks lostConnection and makes the view navigate up. The view must be set before
 * events or results arrive, since both paths call into it.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.event.ConnectingDeviceDisconnectedEvent;
import com.cybevel.toolkit.domain.features.taximeter_firmware_update_history.GetTaximeterFirmwareUpdateHistoryUseCase;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class TaximeterFirmwareUpdateHistoryPresenter
        extends Presenter<TaximeterFirmwareUpdateHistoryActivity> {

  private static final String TAG = TaximeterFirmwareUpdateHistoryPresenter.class.getSimpleName();
  /**
   * Holds the bus subscription; it stays null until initSubscriber runs, which is why destroy
   * checks it.
   */
  private CompositeSubscription subscriptions;
  /**
   * Set by destroy and read inside the UI-thread runnable, so disconnect events handled after
   * teardown are dropped.
   */
  boolean finishing = false;
  /**
   * Becomes true once a disconnect has been handled while the screen was still open.
   */
  boolean lostConnection = false;
  @Inject GetTaximeterFirmwareUpdateHistoryUseCase getTaximeterFirmwareUpdateHistoryUseCase;
  @Inject EventDispatcher eventDispatcher;

  @Inject public TaximeterFirmwareUpdateHistoryPresenter() {

  }

  private void initSubscriber() {
    subscriptions = new CompositeSubscription();

    // Every bus event is logged, but only ConnectingDeviceDisconnectedEvent leads to any action.
    subscriptions.add(eventDispatcher.toObservable().subscribe(object -> {
      IfacLogger.d(TAG, "!!Event - " + object.getClass() + " --- " + object.toString());
      if (object instanceof ConnectingDeviceDisconnectedEvent) {

        // The work is posted to the activity's UI thread, so navigation runs there whatever thread
        // the bus delivers on.
        view.runOnUiThread(new Runnable() {
          @Override public void run() {
            // finishing is read when the runnable runs, not when it is posted, so an event queued
            // just before destroy is still ignored.
            if (!finishing) {
              lostConnection = true;
              showConnectingDeviceDisconnectedDialog();
            }
          }
        });

      }
    }));
  }

  public void showConnectingDeviceDisconnectedDialog() {
    view.setConnectingDeviceDisconnected();
  }


  public void getTaximeterFirmwareUpdateHistory(){
    // Each call starts a run with a fresh subscriber, whose items go to the view one by one.
    getTaximeterFirmwareUpdateHistoryUseCase.execute(
            new GetTaximeterFirmwareUpdateHistoryUseCaseSubscriber());
  }


  ///////////////////////////////////////////////
  ////////////// USE CASE SUBSCRIBERS ////////////////////
  ///////////////////////////////////////////////

  private final class GetTaximeterFirmwareUpdateHistoryUseCaseSubscriber
          extends DefaultSubscriber<TaximeterFirmwareUpdateHistoryModel> {
    @Override public void onCompleted() {
      super.onCompleted();
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    /**
     * Each emitted model becomes one list row, added after the base class handling.
     */
    @Override public void onNext(TaximeterFirmwareUpdateHistoryModel taximeterFirmwareUpdateHistoryModel) {
      super.onNext(taximeterFirmwareUpdateHistoryModel);

      view.addItemToList(taximeterFirmwareUpdateHistoryModel);
    }
  }

  ///////////////////////////////////////////////
  ///////////// PRESENTER LIFE CYCLE ////////////////
  ///////////////////////////////////////////////

  @Override protected void initialize() {
    initSubscriber();
  }

  @Override public void resume() {

  }

  @Override public void pause() {

  }

  @Override public void destroy() {
    // Set first, so runnables already posted to the UI thread see it and skip the dialog path.
    finishing = true;
    // Guards the case where destroy runs before initialize created the subscription.
    if (subscriptions != null) {
      subscriptions.unsubscribe();
    }
  }
}
