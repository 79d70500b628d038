/*
 * Puts a WorkshopRepository on a CheckIfDeviceIsWorkshopOwnedUseCase by writing its
 * package-private field directly, which needs this same package.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.repository.WorkshopRepository;

public final class CheckIfDeviceIsWorkshopOwnedUseCase_MembersInjector {
  public static void injectWorkshopRepository(CheckIfDeviceIsWorkshopOwnedUseCase instance,
      WorkshopRepository workshopRepository) {
    instance.workshopRepository = workshopRepository;
  }
}
