/*
 * Binds the app's domain-layer interfaces to their data-layer implementations for Dagger
 * dependency injection, so callers depend on types such as TimeRepository while the graph supplies
 * the concrete classes. Most methods return the implementation they are handed, typed as the
 * interface. A few build objects themselves: the in-memory response store, the event bus, and two
 * Bluetooth clients told apart by @Named qualifiers. Every method carries @Singleton, so within
 * one component each binding yields one shared instance. Factory classes such as
 * AppModule_AlfaRepositoryFactory call these methods on a module instance and reject a null
 * result.
 */
package com.cybevel.toolkit.internal.di;

import android.app.Application;
import android.content.Context;

import com.cybevel.toolkit.data.UIThread;
import com.cybevel.toolkit.data.bluetooth.BluetoothClient;
import com.cybevel.toolkit.data.bluetooth.ConnectingDeviceBluetoothDataController;
import com.cybevel.toolkit.data.bluetooth.TaxitronicBluetoothClient;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionManager;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeter;
import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterDataRepository;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingConnectingDeviceResponsesMemoryDataStore;
import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bluetooth.tk10.TK10BluetoothDataController;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.data.bus.RxBus;
import com.cybevel.toolkit.data.executor.JobExecutor;
import com.cybevel.toolkit.data.repository.alfa.AlfaDataRepository;
import com.cybevel.toolkit.data.repository.apk.ApkDataRepository;
import com.cybevel.toolkit.data.repository.app_cache.AppCacheDataRepository;
import com.cybevel.toolkit.data.repository.app_config.AppConfigDataRepository;
import com.cybevel.toolkit.data.repository.areas.AreasDataRepository;
import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentDataRepository;
import com.cybevel.toolkit.data.repository.change_password.ChangePasswordDataRepository;
import com.cybevel.toolkit.data.repository.configuration.ConfigurationDataRepository;
import com.cybevel.toolkit.data.repository.connecting_device_check.ConnectingDeviceCheckDataRepository;
import com.cybevel.toolkit.data.repository.device_info.DeviceInfoRepositoryImpl;
import com.cybevel.toolkit.data.repository.devices.DevicesDataRepository;
import com.cybevel.toolkit.data.repository.email.EmailDataManager;
import com.cybevel.toolkit.data.repository.file.FileDataManager;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.CreateFleetDataRepository;
import com.cybevel.toolkit.data.repository.fleet.search_fleet.SearchFleetDataRepository;
import com.cybevel.toolkit.data.repository.hardware.HardwareDataRepository;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository;
import com.cybevel.toolkit.data.repository.orders.OrdersDataRepository;
import com.cybevel.toolkit.data.repository.register_connecting_device.RegisterConnectingConnectingDeviceDataRepository;
import com.cybevel.toolkit.data.repository.register_device.RegisterDeviceRepositoryImpl;
import com.cybevel.toolkit.data.repository.register_recording_to_txm.RegisterRecordingToTxmDataRepository;
import com.cybevel.toolkit.data.repository.register_tk10.RegisterTK10DataRepository;
import com.cybevel.toolkit.data.repository.server_time.TimeRepositoryImpl;
import com.cybevel.toolkit.data.repository.session_params.SessionParamsDataRepository;
import com.cybevel.toolkit.data.repository.signature_key.SignatureKeyDataRepository;
import com.cybevel.toolkit.data.repository.signature_key.TK10DeviceDataRepository;
import com.cybevel.toolkit.data.repository.tariff.TariffDataRepository;
import com.cybevel.toolkit.data.repository.taximeter_currencies.TaximeterCurrenciesSymbolsDataRepository;
import com.cybevel.toolkit.data.repository.taximeter_languages.TaximeterLanguagesDataRepository;
import com.cybevel.toolkit.data.repository.update_firmware.FirmwareDataRepository;
import com.cybevel.toolkit.data.repository.user_session.UserSessionDataRepository;
import com.cybevel.toolkit.data.repository.workshop.owned_device.WorkshopOwnedDeviceDataRepository;
import com.cybevel.toolkit.data.time.TimeDataProvider;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ApkRepository;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;
import com.cybevel.toolkit.domain.repository.DevicesRepository;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.domain.repository.FileManager;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.HardwareRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.repository.OrdersRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;
import com.cybevel.toolkit.domain.time.TimeProvider;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The module has no fields, so each method depends only on its arguments; an instance is still
 * required because the factories call these methods on a module object rather than statically.
 */
public class AppModule {

  @Singleton
  ConnectingDeviceResponsesStore provideDeviceResponsesStore() {
    return new ConnectingConnectingDeviceResponsesMemoryDataStore();
  }

  @Named("taxitronicBluetoothClient")
  @Singleton
  BluetoothClient provideTaxitronicBluetoothClient(EncryptionManager encryptionManager) {
    return new TaxitronicBluetoothClient(encryptionManager);
  }

  @Named("fakeTaximeter")
  @Singleton
  BluetoothClient provideFakeTaximeter(FakeTaximeterDataRepository repository) {
    return new FakeTaximeter(repository);
  }

  /**
   * Requests for Context resolve to the Application object itself, so an injected context lives as
   * long as the process and is never an Activity; the Application has to be given to the component
   * from outside, since no method here creates it.
   */
  @Singleton Context provideApplicationContext(Application application) {
    return application;
  }

  /**
   * Every class that asks for PostExecutionThread receives UIThread, so changing this one line
   * changes the implementation for all callers at once.
   */
  @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
    return uiThread;
  }

  @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  @Singleton TimeProvider provideTimeProvider(TimeDataProvider timeDataProvider) {
    return timeDataProvider;
  }

  @Singleton TimeRepository provideTimeRepository(TimeRepositoryImpl timeRepository) {
    return timeRepository;
  }

  @Singleton EventDispatcher provideEventDispatcher() {
    return new RxBus();
  }

  @Singleton ApkRepository apkRepository(ApkDataRepository apkRepository) {
    return apkRepository;
  }

  /**
   * Only the return type decides what is bound. This method is named userInfoRepository but
   * supplies AreasRepository, and renaming it would also rename the factory class that calls it.
   */
  @Singleton AreasRepository userInfoRepository(AreasDataRepository userInfoRepository) {
    return userInfoRepository;
  }

  /**
   * A single shared UserSessionDataRepository means any state held by that object is the same for
   * every consumer of UserSessionRepository.
   */
  @Singleton UserSessionRepository userSessionRepository(
      UserSessionDataRepository userSessionDataRepository) {
    return userSessionDataRepository;
  }

  @Singleton DevicesRepository devicesRepository(DevicesDataRepository devicesDataRepository) {
    return devicesDataRepository;
  }

  @Singleton OrdersRepository ordersRepository(OrdersDataRepository ordersDataRepository) {
    return ordersDataRepository;
  }

  @Singleton CreateFleetRepository createFleetRepository(
      CreateFleetDataRepository createFleetDataRepository) {
    return createFleetDataRepository;
  }

  @Singleton TariffRepository tariffRepository(
      TariffDataRepository tariffDataRepository) {
    return tariffDataRepository;
  }

  @Singleton SearchFleetRepository searchFleetRepository(
      SearchFleetDataRepository searchFleetDataRepository) {
    return searchFleetDataRepository;
  }

  @Singleton RegisterConnectingDeviceRepository registerConnectingDeviceRepository(
      RegisterConnectingConnectingDeviceDataRepository registerConnectingConnectingDeviceDataRepository) {
    return registerConnectingConnectingDeviceDataRepository;
  }

  /**
   * EmailManager here and FileManager below follow the same interface-to-implementation pattern.
   * The method and parameter names say controller, but the types are what count.
   */
  @Singleton EmailManager emailController(EmailDataManager emailController) {
    return emailController;
  }

  @Singleton FileManager fileController(FileDataManager fileController) {
    return fileController;
  }

  @Singleton ConfigurationRepository configurationRepository(
      ConfigurationDataRepository configurationDataRepository) {
    return configurationDataRepository;
  }

  @Singleton TK10DeviceRepository tk10DeviceRepository(
      TK10DeviceDataRepository tk10DeviceDataRepository) {
    return tk10DeviceDataRepository;
  }

  /**
   * Any class that injects the domain TK10BluetoothController receives this data-layer
   * TK10BluetoothDataController object.
   */
  @Singleton TK10BluetoothController tk10BluetoothController(
      TK10BluetoothDataController tk10BluetoothDataController) {
    return tk10BluetoothDataController;
  }

  @Singleton ConnectingDeviceCheckRepository deviceCheckRepository(
      ConnectingDeviceCheckDataRepository deviceCheckDataRepository) {
    return deviceCheckDataRepository;
  }

  /**
   * ConnectingDeviceBluetoothController maps to ConnectingDeviceBluetoothDataController; the
   * method name taximeterBluetoothController has no effect on which type is bound.
   */
  @Singleton ConnectingDeviceBluetoothController taximeterBluetoothController(
      ConnectingDeviceBluetoothDataController taximeterBluetoothDataDataController) {
    return taximeterBluetoothDataDataController;
  }

  @Singleton DeviceInfoRepository deviceInfoRepository(
      DeviceInfoRepositoryImpl deviceInfoRepositoryImpl) {
    return deviceInfoRepositoryImpl;
  }

  @Singleton FirmwareRepository firmwareRepository(
      FirmwareDataRepository firmwareDataRepository) {
    return firmwareDataRepository;
  }

  @Singleton RegisterTK10Repository registerTK10Repository(
      RegisterTK10DataRepository registerTK10DataRepository) {
    return registerTK10DataRepository;
  }

  @Singleton RegisterRecordingToTxmRepository registerRecordingToTxmRepository(
      RegisterRecordingToTxmDataRepository registerRecordingToTxmDataRepository) {
    return registerRecordingToTxmDataRepository;
  }

  @Singleton HardwareRepository hardwareRepository(
      HardwareDataRepository hardwareDataRepository) {
    return hardwareDataRepository;
  }

  @Singleton AlfaRepository alfaRepository(AlfaDataRepository alfaDataRepository) {
    return alfaDataRepository;
  }

  @Singleton SignatureKeyRepository signatureKeyRepository(
      SignatureKeyDataRepository signatureKeyDataRepository) {
    return signatureKeyDataRepository;
  }

  @Singleton RegisterDeviceRepository registerDeviceRepository(
      RegisterDeviceRepositoryImpl registerDeviceRepositoryImpl) {
    return registerDeviceRepositoryImpl;
  }

  @Singleton ChangePasswordRepository changePasswordRepository(
      ChangePasswordDataRepository changePasswordDataRepository) {
    return changePasswordDataRepository;
  }

  @Singleton FakeTaximeterRepository fakeTaximeterRepository(
      FakeTaximeterDataRepository fakeTaximeterDataRepository) {
    return fakeTaximeterDataRepository;
  }

  /**
   * The factory that calls this method takes its name from the method,
   * AppModule_ChangesSmartTdUserRepositoryFactory, not from the bound
   * BindSmartTdUserToEquipmentRepository type.
   */
  @Singleton BindSmartTdUserToEquipmentRepository changesSmartTdUserRepository(
      BindSmartTdUserToEquipmentDataRepository bindSmartTdUserToEquipmentDataRepository) {
    return bindSmartTdUserToEquipmentDataRepository;
  }

  @Singleton WorkshopRepository workshopRepository(
      WorkshopOwnedDeviceDataRepository workshopOwnedDeviceDataRepository) {
    return workshopOwnedDeviceDataRepository;
  }

  /**
   * This method uses the provide prefix unlike its neighbours; the prefix changes nothing, because
   * bindings are matched on return type.
   */
  @Singleton AppCacheRepository provideAppCacheDataRepository(
      AppCacheDataRepository appCacheDataRepository) {
    return appCacheDataRepository;
  }

  @Singleton AppConfigRepository appConfigRepository(
      AppConfigDataRepository appConfigDataRepository) {
    return appConfigDataRepository;
  }

  @Singleton SessionParamsRepository sessionParamsRepository(
      SessionParamsDataRepository sessionParamsDataRepository) {
    return sessionParamsDataRepository;
  }

  @Singleton LocaleRepository localeRepository(
      LocaleDataRepository localeDataRepository) {
    return localeDataRepository;
  }

  @Singleton TaximeterCurrenciesRepository taximeterCurrenciesSymbolsRepository(
      TaximeterCurrenciesSymbolsDataRepository taximeterCurrenciesSymbolsDataRepository) {
    return taximeterCurrenciesSymbolsDataRepository;
  }

  /**
   * TaximeterLanguagesRepository resolves to TaximeterLanguagesDataRepository; like the currency
   * binding above, the injected object is handed back unchanged.
   */
  @Singleton TaximeterLanguagesRepository taximeterLanguagesRepository(
      TaximeterLanguagesDataRepository taximeterLanguagesDataRepository) {
    return taximeterLanguagesDataRepository;
  }
}
