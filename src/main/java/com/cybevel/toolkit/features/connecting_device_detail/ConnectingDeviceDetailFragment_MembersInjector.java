package com.cybevel.toolkit.features.connecting_device_detail;

public final class ConnectingDeviceDetailFragment_MembersInjector {
  /**
   * Assigns the field directly, which is why presenter is not private in the fragment.
   */
  public static void injectPresenter(ConnectingDeviceDetailFragment instance,
      ConnectingDeviceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
