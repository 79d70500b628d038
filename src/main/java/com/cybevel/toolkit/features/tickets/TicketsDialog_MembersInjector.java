/*
 * Assigns the given presenter to the dialog's injected field, replacing any earlier value.
 */
package com.cybevel.toolkit.features.tickets;

public final class TicketsDialog_MembersInjector {
  public static void injectPresenter(TicketsDialog instance, TicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
