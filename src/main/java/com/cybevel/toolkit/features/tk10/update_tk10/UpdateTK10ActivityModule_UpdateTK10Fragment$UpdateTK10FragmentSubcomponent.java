/*
 * Dagger subcomponent that injects UpdateTK10Fragment, created through its Builder by the
 * activity's dispatching injector.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent
        extends AndroidInjector<UpdateTK10Fragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UpdateTK10Fragment> {}
}
