/*
 * Fills HomeActivity's @Inject fields with values from the Dagger graph, using one static method
 * per field. The methods write the fields directly, so those fields in HomeActivity have to stay
 * non-private and within this package. The methods are independent and can run in any order.
 */
package com.cybevel.toolkit.features.home;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.exception.UserMessageManager;

import dagger.android.DispatchingAndroidInjector;

public final class HomeActivity_MembersInjector {
  /**
   * Each method stores its argument exactly as given, with no null check.
   */
  public static void injectCheckTK10BluetoothConnectionAliveUseCase(
      HomeActivity instance,
      CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
    instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
  }

  public static void injectStopBluetoothConnectionTK10UseCase(HomeActivity instance,
      StopBluetoothConnectionTK10UseCase stopBluetoothConnectionTK10UseCase) {
    instance.stopBluetoothConnectionTK10UseCase = stopBluetoothConnectionTK10UseCase;
  }

  public static void injectFragmentDispatchingAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectUserMessageManager(HomeActivity instance,
      UserMessageManager userMessageManager) {
    instance.userMessageManager = userMessageManager;
  }

  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
