/*
 * Assigns a SendFileItemAdapter and presenter directly to the dialog's fields, which is why those
 * fields are not private.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;

public final class SendFileToTaximeterTK10FragmentDialog_MembersInjector {

  public static void injectAdapter(SendFileToTaximeterTK10FragmentDialog instance,
      SendFileItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SendFileToTaximeterTK10FragmentDialog instance,
      SendFileToTaximeterTK10Presenter presenter) {
    instance.presenter = presenter;
  }
}
