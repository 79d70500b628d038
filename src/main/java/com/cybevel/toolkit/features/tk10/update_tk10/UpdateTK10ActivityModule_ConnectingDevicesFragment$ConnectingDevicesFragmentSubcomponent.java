/*
 * Dagger subcomponent that injects a ConnectingDevicesFragment. The dispatching injector creates
 * it through its Builder when that fragment type asks to be injected.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent
        extends AndroidInjector<ConnectingDevicesFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ConnectingDevicesFragment> {}
}
