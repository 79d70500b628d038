/*
 * Supplies presenters for injection: get builds a new one on every call through the empty
 * constructor, leaving its injected fields for the members injector.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

import dagger.internal.Factory;

public final class SendFileToMobileTK10Presenter_Factory implements Factory<SendFileToMobileTK10Presenter> {
  @Override
  public SendFileToMobileTK10Presenter get() {
    return newSendFileToMobileTK10Presenter();
  }

  public static SendFileToMobileTK10Presenter newSendFileToMobileTK10Presenter() {
    return new SendFileToMobileTK10Presenter();
  }
}
