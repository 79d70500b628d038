/*
 * Writes a presenter straight into the fragment's package-visible field.
 */
package com.cybevel.toolkit.features.change_password;

public final class ChangePasswordFragment_MembersInjector {
  public static void injectPresenter(
      ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
