/*
 * Static setters used by injection. Each one assigns a single dependency, the presenter or the
 * cache repository, into a package-visible field of the given fragment.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.domain.repository.AppCacheRepository;

public final class BindSmartTdUserToEquipmentFragment_MembersInjector {
  public static void injectPresenter(BindSmartTdUserToEquipmentFragment instance,
      BindSmartTdUserToEquipmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppCacheRepository(BindSmartTdUserToEquipmentFragment instance,
      AppCacheRepository appCacheRepository) {
    instance.appCacheRepository = appCacheRepository;
  }
}
