/*
 * Supplies presenter instances for Dagger; each get call builds a fresh presenter through the
 * empty constructor, and this factory sets none of its injected fields.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter;

import dagger.internal.Factory;

public final class SendFileToTaximeterTK10Presenter_Factory implements Factory<SendFileToTaximeterTK10Presenter> {
  @Override
  public SendFileToTaximeterTK10Presenter get() {
    return newSendFileToTaximeterTK10Presenter();
  }

  public static SendFileToTaximeterTK10Presenter newSendFileToTaximeterTK10Presenter() {
    return new SendFileToTaximeterTK10Presenter();
  }
}
