/*
 * Lets Dagger inject ChangePasswordFragment's members; the abstract Builder is what Dagger's
 * Android injection implements to create it.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.change_password.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
  abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {
  }
}
