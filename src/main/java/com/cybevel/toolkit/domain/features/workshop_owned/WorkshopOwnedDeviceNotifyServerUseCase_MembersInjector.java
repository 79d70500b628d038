/*
 * Sets the WorkshopRepository on a WorkshopOwnedDeviceNotifyServerUseCase by writing its
 * package-private field directly, which needs this same package.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.repository.WorkshopRepository;

public final class WorkshopOwnedDeviceNotifyServerUseCase_MembersInjector {
  public static void injectWorkshopRepository(WorkshopOwnedDeviceNotifyServerUseCase instance,
      WorkshopRepository workshopRepository) {
    instance.workshopRepository = workshopRepository;
  }
}
