/*
 * Dagger Android subcomponent with a builder, used to inject a LoginSmartTDFragment.
 */
package com.cybevel.toolkit.features.login_smarttd;

import dagger.android.AndroidInjector;

public interface LoginSmartTDActivityModule_LoginSmartTDFragment$LoginSmartTDFragmentSubcomponent extends AndroidInjector<LoginSmartTDFragment> {
  abstract class Builder extends AndroidInjector.Builder<LoginSmartTDFragment> {}
}
