/*
 * Static setters that each write one of the presenter's six injected use-case fields on an
 * existing instance. They assign the fields directly, so those fields must stay visible within the
 * package.
 */
package com.cybevel.toolkit.features.tools;

import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsFromStorageUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.tools.EraseFlashMemoryUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.AskDeviceWorkshopOwnedToTxUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.SaveWorkshopOwnedToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.workshop_owned.WorkshopOwnedDeviceNotifyServerUseCase;

public  final class ToolsActivityPresenter_MembersInjector {

  public static void injectEraseFlashMemoryUseCase(
      ToolsActivityPresenter instance, EraseFlashMemoryUseCase eraseFlashMemoryUseCase) {
    instance.eraseFlashMemoryUseCase = eraseFlashMemoryUseCase;
  }

  public static void injectResetDateAndHourUseCase(
      ToolsActivityPresenter instance, ResetDateAndHourUseCase resetDateAndHourUseCase) {
    instance.resetDateAndHourUseCase = resetDateAndHourUseCase;
  }

  /**
   * Must run before the presenter starts, because initialize executes this use case straight away.
   */
  public static void injectGetSessionParamsFromStorageUseCase(
      ToolsActivityPresenter instance,
      GetSessionParamsFromStorageUseCase getSessionParamsFromStorageUseCase) {
    instance.getSessionParamsFromStorageUseCase = getSessionParamsFromStorageUseCase;
  }

  /**
   * Needed before the proprietary-device row is clicked, since askIfIsProprietaryDevice runs this
   * use case.
   */
  public static void injectAskDeviceWorkshopOwnedToTxUseCase(
      ToolsActivityPresenter instance,
      AskDeviceWorkshopOwnedToTxUseCase askDeviceWorkshopOwnedToTxUseCase) {
    instance.askDeviceWorkshopOwnedToTxUseCase = askDeviceWorkshopOwnedToTxUseCase;
  }

  public static void injectSaveWorkshopOwnedToTaximeterUseCase(
      ToolsActivityPresenter instance,
      SaveWorkshopOwnedToTaximeterUseCase saveWorkshopOwnedToTaximeterUseCase) {
    instance.saveWorkshopOwnedToTaximeterUseCase = saveWorkshopOwnedToTaximeterUseCase;
  }

  /**
   * Used only after a successful taximeter save, by the save subscriber's onNext.
   */
  public static void injectWorkshopOwnedDeviceNotifyServerUseCase(
      ToolsActivityPresenter instance,
      WorkshopOwnedDeviceNotifyServerUseCase workshopOwnedDeviceNotifyServerUseCase) {
    instance.workshopOwnedDeviceNotifyServerUseCase = workshopOwnedDeviceNotifyServerUseCase;
  }
}
