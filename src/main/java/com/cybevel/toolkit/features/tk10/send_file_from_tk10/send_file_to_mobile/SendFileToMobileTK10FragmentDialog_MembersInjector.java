/*
 * Injection hook that stores the presenter in the dialog's package-visible field before
 * onActivityCreated uses it.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

public final class SendFileToMobileTK10FragmentDialog_MembersInjector {
  public static void injectPresenter(SendFileToMobileTK10FragmentDialog instance,
      SendFileToMobileTK10Presenter presenter) {
    instance.presenter = presenter;
  }
}
