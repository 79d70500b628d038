/*
 * Static methods that each write one dependency into the matching package-visible @Inject field of
 * a ChargerOperationsDialog instance. They perform no checks and impose no order, but the dialog's
 * onActivityCreated reads these fields, so all of them must have been called before then.
 */
package com.cybevel.toolkit.features.charger_operations;

import com.cybevel.toolkit.domain.features.config.LicensingConfigUseCase;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.features.charger_operations.constant.ConstantPresenter;
import com.cybevel.toolkit.features.charger_operations.date.DateAndHourPresenter;
import com.cybevel.toolkit.features.charger_operations.parameters.TaximeterParametersPresenter;
import com.cybevel.toolkit.features.charger_operations.passwords.ChangePasswordsPresenter;
import com.cybevel.toolkit.features.charger_operations.repairs.RepairPresenter;
import com.cybevel.toolkit.features.charger_operations.serial_numbers.ChangeSerialNumbersPresenter;

public final class ChargerOperationsDialog_MembersInjector {
  /**
   * The presenter stored here is the one onActivityCreated attaches with setView and then starts.
   */
  public static void injectPresenter(ChargerOperationsDialog instance, ChargerOperationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateAndHourPresenter(ChargerOperationsDialog instance,
      DateAndHourPresenter dateAndHourPresenter) {
    instance.dateAndHourPresenter = dateAndHourPresenter;
  }

  public static void injectConstantPresenter(ChargerOperationsDialog instance,
      ConstantPresenter constantPresenter) {
    instance.constantPresenter = constantPresenter;
  }

  public static void injectSerialNumbersPresenter(ChargerOperationsDialog instance,
      ChangeSerialNumbersPresenter serialNumbersPresenter) {
    instance.serialNumbersPresenter = serialNumbersPresenter;
  }

  public static void injectChangePasswordsPresenter(ChargerOperationsDialog instance,
      ChangePasswordsPresenter changePasswordsPresenter) {
    instance.changePasswordsPresenter = changePasswordsPresenter;
  }

  public static void injectRepairPresenter(ChargerOperationsDialog instance,
      RepairPresenter repairPresenter) {
    instance.repairPresenter = repairPresenter;
  }

  public static void injectTaximeterParametersPresenter(ChargerOperationsDialog instance,
      TaximeterParametersPresenter taximeterParametersPresenter) {
    instance.taximeterParametersPresenter = taximeterParametersPresenter;
  }

  /**
   * The use case stored here is run by checkCanDeleteTotalizers to decide whether the
   * delete-totalizers entry appears.
   */
  public static void injectLicensingConfigUseCase(ChargerOperationsDialog instance,
      LicensingConfigUseCase licensingConfigUseCase) {
    instance.licensingConfigUseCase = licensingConfigUseCase;
  }

  /**
   * Handed on unchanged to TaximeterParametersDialog when that dialog is built.
   */
  public static void injectAppCacheRepository(ChargerOperationsDialog instance,
      AppCacheRepository appCacheRepository) {
    instance.appCacheRepository = appCacheRepository;
  }
}
