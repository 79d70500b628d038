/*
 * Drives the TK10 link state shown by the detail fragment through injected use cases, each run
 * with a nested subscriber that reacts to its result. On start it checks whether the link is
 * alive. If it is, it subscribes to link-loss events and loads the connected TK10 into the view;
 * if not, it asks whether a reconnect is allowed. reconnectWithTK10 connects to the remembered
 * connectedTK10, then sends the PIN, and a set PIN restores the screen and re-creates the
 * link-loss subscription. The link-loss subscriber field is shared by these paths, and each
 * creation site checks it for null first.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class TaximeterWithoutBluetoothPresenter extends Presenter<TaximeterWithoutBluetoothDetailFragment> {
  private static final String TAG = "TaximeterWithoutBluetoothPresenter";

  /*
    use cases
   */

  @Inject CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase;
  @Inject GetTK10ConnectedUseCase getTK10ConnectedUseCase;
  @Inject StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase;
  @Inject CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;
  @Inject SendTK10PinUseCase sendTK10PinUseCase;
  @Inject IsRecconectAllowedUseCase isRecconectAllowedUseCase;

  /**
   * Null until first created, and set back to null on complete, on error and in destroy. Both
   * creation sites test for null, so no second subscription starts while one is held.
   */
  private DefaultSubscriber<Boolean> tk10BluetoothAliveConnectionSubscriber;
  /**
   * Set by GetTK10ConnectedUseCaseSubscriber or IsReconnectionAllowedUseCaseSubscriber and passed
   * as-is by reconnectWithTK10, so it is null until one of them has delivered a TK10.
   */
  private TK10 connectedTK10;

  @Inject
  public TaximeterWithoutBluetoothPresenter() {
    //explicit injection constructor
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void destroy() {
    if (tk10BluetoothAliveConnectionSubscriber != null) {
      tk10BluetoothAliveConnectionSubscriber.unsubscribe();
      tk10BluetoothAliveConnectionSubscriber = null;
    }
  }

  @Override
  protected void initialize() {
    //perform on start tasks
    checkIfTK10Connected();
  }

  private void initializeTK10BluetoothConnectionSubscriber() {
    // Every onNext is treated as a lost link; the Boolean value is not inspected.
    tk10BluetoothAliveConnectionSubscriber = new DefaultSubscriber<Boolean>() {
      @Override
      public void onCompleted() {
        super.onCompleted();
        // Clearing the field lets a later alive check or PIN success create a fresh subscription.
        tk10BluetoothAliveConnectionSubscriber = null;
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        tk10BluetoothAliveConnectionSubscriber = null;
      }

      @Override
      public void onNext(Boolean result) {
        super.onNext(result);
        view.showTK10BluetoothConnectionLost();
      }
    };
  }

  private void checkIfTK10Connected() {
    checkTK10BluetoothConnectionAliveUseCase.execute(new CheckTK10BluetoothConnectionAliveUseCaseSubscriber());
  }

  /**
   * Called from the fragment's status-row tap. It shows the connecting state before starting the
   * connection use case.
   */
  public void reconnectWithTK10() {
    view.showConnectingToTK10();
    startTK10BluetoothConnectionUseCase.execute(connectedTK10, new StartTK10BluetoothConnectionUseCaseSubscriber());
  }

  private class CheckTK10BluetoothConnectionAliveUseCaseSubscriber extends DefaultSubscriber<Boolean> {
    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(Boolean isAlive) {
      super.onNext(isAlive);
      if (isAlive) {
        // If a subscription is already held it is reused, and the connected TK10 is still fetched.
        if (tk10BluetoothAliveConnectionSubscriber == null) {
          initializeTK10BluetoothConnectionSubscriber();
          createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothAliveConnectionSubscriber);
        }
        getTK10ConnectedUseCase.execute(new GetTK10ConnectedUseCaseSubscriber());
      } else {
        isRecconectAllowedUseCase.execute(new IsReconnectionAllowedUseCaseSubscriber());
      }
    }
  }

  private class StartTK10BluetoothConnectionUseCaseSubscriber extends DefaultSubscriber<TK10> {
    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      IfacLogger.d(TAG, "onError: StartTK10BluetoothConnectionUseCaseSubscriber");
      super.onError(e);
      // When no view is attached, the failure is only logged.
      if (view != null) {
        view.hideConnectingToTK10();
      }

    }

    @Override
    public void onNext(TK10 tk10Connected) {
      IfacLogger.d(TAG, "onNext: StartTK10BluetoothConnectionUseCaseSubscriber");
      super.onNext(tk10Connected);
      // The connected TK10 is not handed on; the PIN use case is run without arguments.
      sendTK10PinUseCase.execute(new SendTK10PinUseCaseSubscriber());
    }
  }

  private class SendTK10PinUseCaseSubscriber extends DefaultSubscriber<TK10> {
    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      view.hideConnectingToTK10();
      IfacLogger.d(TAG, "onError: SendTK10PinUseCaseSubscriber");
    }

    @Override
    public void onNext(TK10 tk10) {
      super.onNext(tk10);
      IfacLogger.d(TAG, "onNext: SendTK10PinUseCaseSubscriber");
      // When the PIN is not reported as set, no view method is called from here.
      if (tk10.isPinSetted()) {
        // A TK10 with serial 42 yields the text "TK10-42".
        view.reconnectedToTK10("TK10-" + tk10.getSerialNumber());
        if (tk10BluetoothAliveConnectionSubscriber == null) {
          initializeTK10BluetoothConnectionSubscriber();
          createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothAliveConnectionSubscriber);
        }
      }
    }
  }

  private class GetTK10ConnectedUseCaseSubscriber extends DefaultSubscriber<TK10> {
    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(TK10 connectedTK10) {
      super.onNext(connectedTK10);
      view.updateTK10ConnectedInfo(connectedTK10);
      // Remembered so a later reconnectWithTK10 knows which TK10 to connect to.
      TaximeterWithoutBluetoothPresenter.this.connectedTK10 = connectedTK10;
    }
  }

  private class IsReconnectionAllowedUseCaseSubscriber extends DefaultSubscriber<TK10> {
    @Override
    public void onCompleted() {
      super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
    }

    @Override
    public void onNext(TK10 tk10) {
      super.onNext(tk10);
      // Only a TK10 marked as previously connected gets the reconnect prompt and is remembered for
      // reconnectWithTK10; otherwise nothing changes.
      if (tk10.isBeenPreviousConnected()) {
        view.hideConnectingToTK10();
        TaximeterWithoutBluetoothPresenter.this.connectedTK10 = tk10;
      }
    }
  }
}
