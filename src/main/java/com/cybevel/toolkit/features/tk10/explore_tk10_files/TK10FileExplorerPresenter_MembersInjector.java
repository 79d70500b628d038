/*
 * Sets each of the presenter's five injected use-case fields on an existing instance, with one
 * static method per field writing straight to the package-private field. Nothing here checks for
 * null or enforces an order. The presenter needs all five set before use: initialize runs the
 * alive-connection use case at once, and the navigation, delete and config paths use the rest. A
 * field that is never set stays null and fails on first use.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;

public final class TK10FileExplorerPresenter_MembersInjector {
  public static void injectReadTK10DirectoryUseCase(TK10FileExplorerPresenter instance,
      ReadTK10DirectoryUseCase readTK10DirectoryUseCase) {
    instance.readTK10DirectoryUseCase = readTK10DirectoryUseCase;
  }

  public static void injectDeleteTK10FilesUseCase(TK10FileExplorerPresenter instance,
      DeleteTK10FileUseCase deleteTK10FilesUseCase) {
    instance.deleteTK10FilesUseCase = deleteTK10FilesUseCase;
  }

  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      TK10FileExplorerPresenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
  }

  public static void injectReadTK10FileConfigUseCase(TK10FileExplorerPresenter instance,
      ReadTK10FileConfigUseCase readTK10FileConfigUseCase) {
    instance.readTK10FileConfigUseCase = readTK10FileConfigUseCase;
  }

  public static void injectSaveFileConfigUseCase(TK10FileExplorerPresenter instance,
      SaveFileConfigUseCase saveFileConfigUseCase) {
    instance.saveFileConfigUseCase = saveFileConfigUseCase;
  }
}
