package com.cybevel.toolkit.internal.di;

import android.content.Context;

import com.cybevel.toolkit.AndroidApplication;
import com.cybevel.toolkit.AndroidApplication_MembersInjector;
import com.cybevel.toolkit.data.net.ToolkitApiFactory_Factory;
import com.cybevel.toolkit.data.repository.areas.AreasDataRepository;
import com.cybevel.toolkit.data.repository.areas.AreasDataRepository_Factory;
import com.cybevel.toolkit.data.repository.areas.datasource.AreasCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.change_password.ChangePasswordDataRepository_Factory;
import com.cybevel.toolkit.data.repository.change_password.datasource.ChangePasswordCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.configuration.ConfigurationDataRepository_Factory;
import com.cybevel.toolkit.data.repository.configuration.datasource.ConfigurationCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.device_info.DeviceInfoRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.device_info.datasource.DeviceInfoDataSource_Factory;
import com.cybevel.toolkit.data.repository.devices.DevicesDataRepository_Factory;
import com.cybevel.toolkit.data.repository.devices.datasource.DevicesDataSource_Factory;
import com.cybevel.toolkit.data.repository.email.EmailDataManager_Factory;
import com.cybevel.toolkit.data.repository.file.FileDataManager_Factory;
import com.cybevel.toolkit.data.repository.hardware.HardwareDataRepository_Factory;
import com.cybevel.toolkit.data.repository.hardware.datasource.HardwareDeviceDataStore_Factory;
import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository;
import com.cybevel.toolkit.data.repository.orders.OrdersDataRepository_Factory;
import com.cybevel.toolkit.data.repository.orders.datasource.OrdersDataSource_Factory;
import com.cybevel.toolkit.data.repository.register_device.RegisterDeviceRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.register_device.datasource.RegisterDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.register_tk10.RegisterTK10DataRepository_Factory;
import com.cybevel.toolkit.data.repository.register_tk10.datasource.RegisterTK10DataSource_Factory;
import com.cybevel.toolkit.data.repository.server_time.TimeRepositoryImpl_Factory;
import com.cybevel.toolkit.data.repository.server_time.datasource.TimeRepositoryCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.tariff.TariffDataRepository_Factory;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.tariff.datasource.TariffRAMDataStore_Factory;
import com.cybevel.toolkit.data.repository.taximeter_currencies.TaximeterCurrenciesSymbolsDataRepository;
import com.cybevel.toolkit.data.repository.taximeter_currencies.TaximeterCurrenciesSymbolsDataRepository_Factory;
import com.cybevel.toolkit.data.repository.taximeter_currencies.datasource.CurrenciesCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.taximeter_languages.TaximeterLanguagesDataRepository_Factory;
import com.cybevel.toolkit.data.repository.taximeter_languages.datasource.TaximeterLanguagesCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.FirmwareDataRepository_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCacheDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwareCloudDataStore_Factory;
import com.cybevel.toolkit.data.repository.update_firmware.datasource.FirmwarePrefsDataStore_Factory;
import com.cybevel.toolkit.data.repository.workshop.owned_device.WorkshopOwnedDeviceDataRepository_Factory;
import com.cybevel.toolkit.data.repository.workshop.owned_device.datasource.WorkshopOwnedDeviceCloudDataStore_Factory;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;
import com.cybevel.toolkit.domain.repository.DevicesRepository;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.domain.repository.FileManager;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.HardwareRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.repository.OrdersRepository;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker_Factory;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Object graph for the whole application. Every provider below that is wrapped in DoubleCheck
 * hands out one shared instance for the lifetime of this component; the bare factory fields build
 * a new object on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * A bare factory rather than a scoped provider, so each data store that receives it gets
   * whatever ToolkitApiFactory_Factory builds on each call, not one shared instance held here.
   */
  private ToolkitApiFactory_Factory toolkitApiFactoryProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<LocaleDataRepository> localeDataRepositoryProvider;

  private Provider<LocaleRepository> localeRepositoryProvider;

  private ChangePasswordCloudDataStore_Factory changePasswordCloudDataStoreProvider;

  private ChangePasswordDataRepository_Factory changePasswordDataRepositoryProvider;

  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private CheckTK10BatteryStatusUseCase_Factory checkTK10BatteryStatusUseCaseProvider;

  private CreateSubscriptionTK10AliveConnectionUseCase_Factory
          createSubscriptionTK10AliveConnectionUseCaseProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  private RegisterTK10DataSource_Factory registerTK10DataSourceProvider;

  private RegisterTK10DataRepository_Factory registerTK10DataRepositoryProvider;

  private Provider<RegisterTK10Repository> registerTK10RepositoryProvider;

  private TariffCloudDataStore_Factory tariffCloudDataStoreProvider;

  private TariffDataRepository_Factory tariffDataRepositoryProvider;

  private Provider<TariffRepository> tariffRepositoryProvider;

  private TimeRepositoryCloudDataStore_Factory timeRepositoryCloudDataStoreProvider;

  private TimeRepositoryImpl_Factory timeRepositoryImplProvider;

  private Provider<TimeRepository> provideTimeRepositoryProvider;

  private OrdersDataSource_Factory ordersDataSourceProvider;

  private OrdersDataRepository_Factory ordersDataRepositoryProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  private FirmwarePrefsDataStore_Factory firmwarePrefsDataStoreProvider;

  private FirmwareCloudDataStore_Factory firmwareCloudDataStoreProvider;

  private FirmwareCacheDataStore_Factory firmwareCacheDataStoreProvider;

  private FirmwareDataRepository_Factory firmwareDataRepositoryProvider;

  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  private DeviceInfoDataSource_Factory deviceInfoDataSourceProvider;

  private DeviceInfoRepositoryImpl_Factory deviceInfoRepositoryImplProvider;

  private Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private DevicesDataSource_Factory devicesDataSourceProvider;

  private DevicesDataRepository_Factory devicesDataRepositoryProvider;

  private Provider<DevicesRepository> devicesRepositoryProvider;

  private AreasCloudDataStore_Factory areasCloudDataStoreProvider;

  private Provider<AreasDataRepository> areasDataRepositoryProvider;

  private Provider<AreasRepository> userInfoRepositoryProvider;

  private ConfigurationCloudDataStore_Factory configurationCloudDataStoreProvider;

  private ConfigurationDataRepository_Factory configurationDataRepositoryProvider;

  private Provider<ConfigurationRepository> configurationRepositoryProvider;

  private RegisterDeviceCloudDataStore_Factory registerDeviceCloudDataStoreProvider;

  private RegisterDeviceRepositoryImpl_Factory registerDeviceRepositoryImplProvider;

  private Provider<RegisterDeviceRepository> registerDeviceRepositoryProvider;

  private TaximeterLanguagesCloudDataStore_Factory taximeterLanguagesCloudDataStoreProvider;

  private TaximeterLanguagesDataRepository_Factory taximeterLanguagesDataRepositoryProvider;

  private Provider<TaximeterLanguagesRepository> taximeterLanguagesRepositoryProvider;

  private CurrenciesCloudDataStore_Factory currenciesCloudDataStoreProvider;

  private Provider<TaximeterCurrenciesSymbolsDataRepository>
          taximeterCurrenciesSymbolsDataRepositoryProvider;

  private Provider<TaximeterCurrenciesRepository> taximeterCurrenciesSymbolsRepositoryProvider;

  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  private EmailDataManager_Factory emailDataManagerProvider;

  private Provider<EmailManager> emailControllerProvider;

  private HardwareDeviceDataStore_Factory hardwareDeviceDataStoreProvider;

  private HardwareDataRepository_Factory hardwareDataRepositoryProvider;

  private Provider<HardwareRepository> hardwareRepositoryProvider;

  private FileDataManager_Factory fileDataManagerProvider;

  private Provider<FileManager> fileControllerProvider;

  /**
   * Second half of the provider wiring. Each factory keeps the provider reference it is handed at
   * create time, so every field read here (application context, thread executor, post-execution
   * thread, API factory, the two Bluetooth controllers, locale data repository, app cache
   * repository) must already hold its final provider when this runs. A field that is still null at
   * that point stays null inside the factory, and the failure only shows when that dependency is
   * first requested. For the same reason, each assignment below must come before any line that
   * passes that field on.
   */
  private void initialize2(final DaggerAppComponent.Builder builder) {
    // DoubleCheck makes the wrapped factory run at most once, on first get(), under a lock. Later
    // calls from any thread return that same LocaleRepository.
    this.localeRepositoryProvider =
        DoubleCheck.provider(
            AppModule_LocaleRepositoryFactory.create(
                builder.appModule, localeDataRepositoryProvider));
    this.changePasswordCloudDataStoreProvider =
        ChangePasswordCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    this.changePasswordDataRepositoryProvider =
        ChangePasswordDataRepository_Factory.create(changePasswordCloudDataStoreProvider);
    this.changePasswordRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ChangePasswordRepositoryFactory.create(
                builder.appModule, changePasswordDataRepositoryProvider));
    // Left unscoped: each get() builds a fresh use case. TK10BatteryChecker below is scoped, so it
    // asks for its two use cases only once, when it is built, and keeps those instances.
    this.checkTK10BatteryStatusUseCaseProvider =
        CheckTK10BatteryStatusUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            tk10BluetoothControllerProvider);
    this.createSubscriptionTK10AliveConnectionUseCaseProvider =
        CreateSubscriptionTK10AliveConnectionUseCase_Factory.create(
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            tk10BluetoothControllerProvider);
    // One battery checker for the whole app. Its two use-case providers must be assigned above
    // this line, because the factory keeps the provider references it is given here.
    this.tK10BatteryCheckerProvider =
        DoubleCheck.provider(
            TK10BatteryChecker_Factory.create(
                checkTK10BatteryStatusUseCaseProvider,
                createSubscriptionTK10AliveConnectionUseCaseProvider));
    this.registerTK10DataSourceProvider =
        RegisterTK10DataSource_Factory.create(toolkitApiFactoryProvider);
    this.registerTK10DataRepositoryProvider =
        RegisterTK10DataRepository_Factory.create(registerTK10DataSourceProvider);
    this.registerTK10RepositoryProvider =
        DoubleCheck.provider(
            AppModule_RegisterTK10RepositoryFactory.create(
                builder.appModule, registerTK10DataRepositoryProvider));
    this.tariffCloudDataStoreProvider =
        TariffCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    // The RAM data store factory is created inline and not kept in a field. It is only reached
    // through this repository factory, and the scoped tariffRepositoryProvider below builds the
    // repository once, so in practice one RAM store exists.
    this.tariffDataRepositoryProvider =
        TariffDataRepository_Factory.create(
            tariffCloudDataStoreProvider,
            TariffRAMDataStore_Factory.create(),
            taximeterBluetoothControllerProvider,
            tk10BluetoothControllerProvider);
    // Scoping the interface binding is what makes the tariff repository, and its in-memory store,
    // a single shared instance. Without DoubleCheck, every injection point would get its own empty
    // RAM store.
    this.tariffRepositoryProvider =
        DoubleCheck.provider(
            AppModule_TariffRepositoryFactory.create(
                builder.appModule, tariffDataRepositoryProvider));
    this.timeRepositoryCloudDataStoreProvider =
        TimeRepositoryCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    this.timeRepositoryImplProvider =
        TimeRepositoryImpl_Factory.create(timeRepositoryCloudDataStoreProvider);
    this.provideTimeRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideTimeRepositoryFactory.create(
                builder.appModule, timeRepositoryImplProvider));
    this.ordersDataSourceProvider =
        OrdersDataSource_Factory.create(toolkitApiFactoryProvider);
    this.ordersDataRepositoryProvider =
        OrdersDataRepository_Factory.create(ordersDataSourceProvider);
    this.ordersRepositoryProvider =
        DoubleCheck.provider(
            AppModule_OrdersRepositoryFactory.create(
                builder.appModule, ordersDataRepositoryProvider));
    this.firmwarePrefsDataStoreProvider =
        FirmwarePrefsDataStore_Factory.create(provideApplicationContextProvider);
    this.firmwareCloudDataStoreProvider =
        FirmwareCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    this.firmwareCacheDataStoreProvider =
        FirmwareCacheDataStore_Factory.create(provideApplicationContextProvider);
    this.firmwareDataRepositoryProvider =
        FirmwareDataRepository_Factory.create(
            firmwarePrefsDataStoreProvider,
            firmwareCloudDataStoreProvider,
            firmwareCacheDataStoreProvider,
            taximeterBluetoothControllerProvider);
    this.firmwareRepositoryProvider =
        DoubleCheck.provider(
            AppModule_FirmwareRepositoryFactory.create(
                builder.appModule, firmwareDataRepositoryProvider));
    this.deviceInfoDataSourceProvider =
        DeviceInfoDataSource_Factory.create(toolkitApiFactoryProvider);
    this.deviceInfoRepositoryImplProvider =
        DeviceInfoRepositoryImpl_Factory.create(deviceInfoDataSourceProvider);
    this.deviceInfoRepositoryProvider =
        DoubleCheck.provider(
            AppModule_DeviceInfoRepositoryFactory.create(
                builder.appModule, deviceInfoRepositoryImplProvider));
    this.devicesDataSourceProvider =
        DevicesDataSource_Factory.create(toolkitApiFactoryProvider);
    this.devicesDataRepositoryProvider =
        DevicesDataRepository_Factory.create(devicesDataSourceProvider);
    this.devicesRepositoryProvider =
        DoubleCheck.provider(
            AppModule_DevicesRepositoryFactory.create(
                builder.appModule, devicesDataRepositoryProvider));
    this.areasCloudDataStoreProvider =
        AreasCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    // Unlike most data repositories here, this one is scoped on its own as well. Anything that
    // injects AreasDataRepository directly gets the same instance that sits behind the
    // AreasRepository binding on the next line.
    this.areasDataRepositoryProvider =
        DoubleCheck.provider(AreasDataRepository_Factory.create(areasCloudDataStoreProvider));
    // Wraps an already-scoped provider, so the module method runs once with the single
    // AreasDataRepository above.
    this.userInfoRepositoryProvider =
        DoubleCheck.provider(
            AppModule_UserInfoRepositoryFactory.create(
                builder.appModule, areasDataRepositoryProvider));
    this.configurationCloudDataStoreProvider =
        ConfigurationCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    this.configurationDataRepositoryProvider =
        ConfigurationDataRepository_Factory.create(configurationCloudDataStoreProvider);
    this.configurationRepositoryProvider =
        DoubleCheck.provider(
            AppModule_ConfigurationRepositoryFactory.create(
                builder.appModule, configurationDataRepositoryProvider));
    this.workshopOwnedDeviceCloudDataStoreProvider =
        WorkshopOwnedDeviceCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    // Scoped twice, like the areas pair: the concrete workshop repository and the interface
    // binding that wraps it both resolve to one instance.
    this.workshopOwnedDeviceDataRepositoryProvider =
        DoubleCheck.provider(
            WorkshopOwnedDeviceDataRepository_Factory.create(
                workshopOwnedDeviceCloudDataStoreProvider));
    this.workshopRepositoryProvider =
        DoubleCheck.provider(
            AppModule_WorkshopRepositoryFactory.create(
                builder.appModule, workshopOwnedDeviceDataRepositoryProvider));
    this.registerDeviceCloudDataStoreProvider =
        RegisterDeviceCloudDataStore_Factory.create(toolkitApiFactoryProvider);
    this.registerDeviceRepositoryImplProvider =
        RegisterDeviceRepositoryImpl_Factory.create(registerDeviceCloudDataStoreProvider);
    this.registerDeviceRepositoryProvider =
        DoubleCheck.provider(
            AppModule_RegisterDeviceRepositoryFactory.create(
                builder.appModule, registerDeviceRepositoryImplProvider));
    this.taximeterLanguagesCloudDataStoreProvider =
        TaximeterLanguagesCloudDataStore_Factory.create(
            provideApplicationContextProvider, toolkitApiFactoryProvider);
    this.taximeterLanguagesDataRepositoryProvider =
        TaximeterLanguagesDataRepository_Factory.create(
            taximeterLanguagesCloudDataStoreProvider);
    this.taximeterLanguagesRepositoryProvider =
        DoubleCheck.provider(
            AppModule_TaximeterLanguagesRepositoryFactory.create(
                builder.appModule, taximeterLanguagesDataRepositoryProvider));
    this.currenciesCloudDataStoreProvider =
        CurrenciesCloudDataStore_Factory.create(
            provideApplicationContextProvider, toolkitApiFactoryProvider);
    // Scoped here and again in the interface binding below, so the concrete symbols repository and
    // TaximeterCurrenciesRepository share one instance.
    this.taximeterCurrenciesSymbolsDataRepositoryProvider =
        DoubleCheck.provider(
            TaximeterCurrenciesSymbolsDataRepository_Factory.create(
                currenciesCloudDataStoreProvider));
    this.taximeterCurrenciesSymbolsRepositoryProvider =
        DoubleCheck.provider(
            AppModule_TaximeterCurrenciesSymbolsRepositoryFactory.create(
                builder.appModule, taximeterCurrenciesSymbolsDataRepositoryProvider));
    // Reads provideAppCacheDataRepositoryProvider, which this method never assigns. It must be set
    // before this method is called.
    this.emailDataManagerProvider =
        EmailDataManager_Factory.create(provideAppCacheDataRepositoryProvider);
    this.emailControllerProvider =
        DoubleCheck.provider(
            AppModule_EmailControllerFactory.create(
                builder.appModule, emailDataManagerProvider));
    // Reads the shared taximeter Bluetooth controller provider. Hardware, tariff and firmware
    // repositories are all built on that same controller provider.
    this.hardwareDeviceDataStoreProvider =
        HardwareDeviceDataStore_Factory.create(taximeterBluetoothControllerProvider);
    this.hardwareDataRepositoryProvider =
        HardwareDataRepository_Factory.create(hardwareDeviceDataStoreProvider);
    this.hardwareRepositoryProvider =
        DoubleCheck.provider(
            AppModule_HardwareRepositoryFactory.create(
                builder.appModule, hardwareDataRepositoryProvider));
    // Depends only on the application context, so file handling does not need the network API
    // factory.
    this.fileDataManagerProvider =
        FileDataManager_Factory.create(provideApplicationContextProvider);
    this.fileControllerProvider =
        DoubleCheck.provider(
            AppModule_FileControllerFactory.create(builder.appModule, fileDataManagerProvider));
  }

  /**
   * Entry point used by the application class. The instance returned by the helper is ignored
   * because injection changes the object in place.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  /**
   * Returns the same instance it was given, after its fields are set.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    // Sets the application's activity injector, through which each activity later obtains its own
    // subcomponent. It must run before any activity asks to be injected, or that activity finds no
    // injector.
    AndroidApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Per-activity graph for the tariff download screen. An inner class, so it can reach the
   * parent's scoped providers, such as the repositories above, and share their instances instead
   * of building its own copies.
   */
  private final class DownloadTariffActivitySubcomponentImpl
          implements ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent {
    /**
     * Builds the fragment subcomponent for each download-tariff fragment. Holding a builder
     * provider lets every fragment get a fresh subcomponent that is still tied to this activity's
     * graph.
     */
    private Provider<DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent.Builder>
            downloadTariffFragmentSubcomponentBuilderProvider;

    private DownloadTariffActivitySubcomponentImpl(
            DownloadTariffActivitySubcomponentBuilder builder) {

      // All provider fields of this subcomponent are set here, once, when the activity's graph is
      // built.
      initialize(builder);
    }
  }
}
