package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.change_password.ChangePasswordUseCase;
import com.cybevel.toolkit.domain.features.change_password.ChangePasswordUseCase_Factory;
import com.cybevel.toolkit.domain.features.get_locale.GetLocaleUseCase;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase_Factory;
import com.cybevel.toolkit.domain.features.register_taxi.GetRegisterTaxiUrlUseCase;
import com.cybevel.toolkit.domain.features.set_locale.SetLocaleUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition.FormatTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.reset.ResetTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.change_password.ChangePasswordFragment;
import com.cybevel.toolkit.features.change_password.ChangePasswordFragment_MembersInjector;
import com.cybevel.toolkit.features.change_password.ChangePasswordPresenter;
import com.cybevel.toolkit.features.change_password.ChangePasswordPresenter_Factory;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol;
import com.cybevel.toolkit.features.helper_classes.DigitalSignatureProtocol_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils_MembersInjector;
import com.cybevel.toolkit.features.home.HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent;
import com.cybevel.toolkit.features.settings.SettingsFragment;
import com.cybevel.toolkit.features.settings.SettingsFragmentModule;
import com.cybevel.toolkit.features.settings.SettingsFragmentModule_ProvideSettingsPresenterFactory;
import com.cybevel.toolkit.features.settings.SettingsFragment_MembersInjector;
import com.cybevel.toolkit.features.settings.SettingsPresenter;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment_MembersInjector;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sPresenter;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sPresenter_Factory;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sPresenter_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Each provider field supplies one type, and the nested
 * subcomponents reach them through DaggerAppComponent.this rather than holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AlfaRepository> alfaRepositoryProvider;
  private Provider<ChangePasswordRepository> changePasswordRepositoryProvider;
  private Provider<LocaleRepository> localeRepositoryProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider;
  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;
  private Provider<TariffRepository> tariffRepositoryProvider;
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Graph for the home activity. Fragment subcomponents nested here can use both the app-wide
   * providers and this activity's own getters, such as getNavigator().
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
    private final class HAM_ATF_RegisterTaxiFragmentSubcomponentImpl
        implements HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent {
      private HAM_ATF_RegisterTaxiFragmentSubcomponentImpl(
          HAM_ATF_RegisterTaxiFragmentSubcomponentBuilder builder) {

      }

      /**
       * Each call builds a new use case. Arguments go in the order thread executor, post-execution
       * thread, then repositories, and must match the factory signature.
       */
      private RegisterConnectingDeviceUseCase getRegisterConnectingDeviceUseCase() {
        return RegisterConnectingDeviceUseCase_Factory.newRegisterConnectingDeviceUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.registerConnectingDeviceRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      private GetRegisterTaxiUrlUseCase getGetRegisterTaxiUrlUseCase() {
        return new GetRegisterTaxiUrlUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider.get(), DaggerAppComponent.this.alfaRepositoryProvider.get());
      }
    }

    private final class DiscoverTK10sFragmentSubcomponentImpl
        implements HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent {
      private DiscoverTK10sFragmentSubcomponentImpl(
          DiscoverTK10sFragmentSubcomponentBuilder builder) {

      }

      private FormatTK10UseCase getFormatTK10UseCase() {
        return FormatTK10UseCase_Factory.newFormatTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private ResetTK10UseCase getResetTK10UseCase() {
        return ResetTK10UseCase_Factory.newResetTK10UseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private DeleteTK10FileUseCase getDeleteTK10FileUseCase() {
        return DeleteTK10FileUseCase_Factory.newDeleteTK10FileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private UpdateTariffsInfoUseCase getUpdateTariffsInfoUseCase() {
        return UpdateTariffsInfoUseCase_Factory.newUpdateTariffsInfoUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tariffRepositoryProvider.get());
      }

      private SaveFileConfigUseCase getSaveFileConfigUseCase() {
        return SaveFileConfigUseCase_Factory.newSaveFileConfigUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      /**
       * The presenter is built with a no-arg constructor and receives every dependency by field
       * injection afterwards. Its constructor therefore must not touch any injected field, because
       * all of them are still null at that point.
       */
      private DiscoverTK10sPresenter getDiscoverTK10sPresenter() {
        return injectDiscoverTK10sPresenter(DiscoverTK10sPresenter_Factory.newDiscoverTK10sPresenter());
      }

      /**
       * Called once per fragment instance. Each call builds a fresh presenter and use cases, so
       * two fragments never share a presenter.
       */
      @Override
      public void inject(DiscoverTK10sFragment fragment) {
        injectDiscoverTK10sFragment(fragment);
      }

      /**
       * Fills the fields of an existing instance and returns that same instance so calls can be
       * chained. It does not construct the object.
       */
      private DigitalSignatureProtocol injectDigitalSignatureProtocol(
          DigitalSignatureProtocol instance) {
        DigitalSignatureProtocol_MembersInjector.injectSignatureKeyUseCase(instance, getSignatureKeyUseCase());
        DigitalSignatureProtocol_MembersInjector.injectTk10DeviceDataUseCase(instance, getTK10DeviceDataUseCase());
        DigitalSignatureProtocol_MembersInjector.injectSendTK10DataToTK10UseCase(instance, getSendTK10DataToUseCase());
        DigitalSignatureProtocol_MembersInjector.injectRegisterRecordingToTxmUseCase(instance, getRegisterRecordingToTxmUseCase());
        DigitalSignatureProtocol_MembersInjector.injectSendRegisterRecordingDataToTK10UseCase(instance, getSendRegisterRecordingDataToTK10UseCase());
        DigitalSignatureProtocol_MembersInjector.injectRetrieveAvailableRecordingsFromProtocolUseCase(instance, getRetrieveAvailableRecordingsFromProtocolUseCase());
        DigitalSignatureProtocol_MembersInjector.injectUpdateTK10ServerRecordingsUseCase(instance, getUpdateTK10ServerRecordingsUseCase());
        DigitalSignatureProtocol_MembersInjector.injectBindSmartTdUserToEquipmentUseCase(instance, getBindSmartTdUserToEquipmentUseCase());
        return instance;
      }

      /**
       * Same pattern as above: it sets the two watchdog use cases on the given instance and
       * returns it unchanged otherwise.
       */
      private WatchdogUtils injectWatchdogUtils(WatchdogUtils instance) {
        WatchdogUtils_MembersInjector.injectSendTxmWatchdogUseCase(instance, getSendTxmWatchdogUseCase());
        WatchdogUtils_MembersInjector.injectSendTK10WatchdogUseCase(instance, getSendTK10WatchdogUseCase());
        return instance;
      }

      /**
       * The navigator comes from the enclosing activity subcomponent, not from the app level. The
       * battery checker and the battery-status use case come straight from the application graph.
       * Every shown use-case getter below builds a new object on each call.
       */
      private DiscoverTK10sPresenter injectDiscoverTK10sPresenter(DiscoverTK10sPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        DiscoverTK10sPresenter_MembersInjector.injectTk10BatteryChecker(instance, DaggerAppComponent.this.tK10BatteryCheckerProvider.get());
        DiscoverTK10sPresenter_MembersInjector.injectStartTK10BluetoothConnectionUseCase(instance, getStartTK10BluetoothConnectionUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectSendTK10PinUseCase(instance, getSendTK10PinUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCheckTK10FirmwareUpdateUseCase(instance, getCheckTK10FirmwareUpdateUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectUpdateTK10FirmwareUseCase(instance, getUpdateTK10FirmwareUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, HomeActivitySubcomponentImpl.this.getCloseTK10BluetoothConnectionUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectSignatureKeyUseCase(instance, getSignatureKeyUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectTk10DeviceDataUseCase(instance, getTK10DeviceDataUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectSendTK10DataToTK10UseCase(instance, getSendTK10DataToUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectRegisterRecordingToTxmUseCase(instance, getRegisterRecordingToTxmUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectSendRegisterRecordingDataToTK10UseCase(instance, getSendRegisterRecordingDataToTK10UseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCheckTK10WorkshopListUseCase(instance, getCheckTK10WorkshopListUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectRegisterTK10UseCase(instance, getRegisterTK10UseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance, getCheckTK10RecordingsUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCheckTK10TariffsUseCase(instance, getCheckTK10TariffsUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectCheckTK10BatteryStatusUseCase(instance, DaggerAppComponent.this.getCheckTK10BatteryStatusUseCase());
        // The protocol and watchdog helpers are injected into the presenter as finished objects,
        // separate from the use cases the presenter receives directly.
        DiscoverTK10sPresenter_MembersInjector.injectDigitalSignatureProtocol(instance, getDigitalSignatureProtocol());
        DiscoverTK10sPresenter_MembersInjector.injectWatchdogUtils(instance, getWatchdogUtils());
        DiscoverTK10sPresenter_MembersInjector.injectReadTK10FileConfigUseCase(instance, getReadTK10FileConfigUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectUpdateTariffsInfoUseCase(instance, getUpdateTariffsInfoUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectSaveFileConfigUseCase(instance, getSaveFileConfigUseCase());
        DiscoverTK10sPresenter_MembersInjector.injectFormatTK10UseCase(instance, getFormatTK10UseCase());
        DiscoverTK10sPresenter_MembersInjector.injectResetTK10UseCase(instance, getResetTK10UseCase());
        DiscoverTK10sPresenter_MembersInjector.injectDeleteTK10FileUseCase(instance, getDeleteTK10FileUseCase());
        return instance;
      }

      /**
       * Each of the three adapter fields gets its own new adapter, so the three lists never share
       * an adapter instance. The presenter is set last, after the adapters are in place.
       */
      private DiscoverTK10sFragment injectDiscoverTK10sFragment(DiscoverTK10sFragment instance) {
        DiscoverTK10sFragment_MembersInjector.injectLastConnectingDeviceAdapter(instance, new BluetoothConnectingDevicesAdapter());
        DiscoverTK10sFragment_MembersInjector.injectDiscoveredTK10SAdapter(instance, new BluetoothConnectingDevicesAdapter());
        DiscoverTK10sFragment_MembersInjector.injectConnectedTK10Adapter(instance, new BluetoothConnectingDevicesAdapter());
        DiscoverTK10sFragment_MembersInjector.injectPresenter(instance, getDiscoverTK10sPresenter());
        return instance;
      }
    }

    /**
     * Only this fragment's builder carries a module, because the settings presenter is produced by
     * a module method rather than by a constructor.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent.Builder {
      private SettingsFragmentModule settingsFragmentModule;

      private SettingsFragment seedInstance;

      @Override
      public HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent build() {
        // A caller may supply no module. In that case a default one is created, so build() never
        // passes a null module to the subcomponent.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // seedInstance() must have been called before build(). Otherwise this throws
        // IllegalStateException naming SettingsFragment.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChangePasswordFragmentSubcomponentBuilder
        extends HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Builder {
      private ChangePasswordFragment seedInstance;

      @Override
      public HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent build() {
        // Same rule as the settings builder: the fragment must be seeded before build(), or this
        // throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, ChangePasswordFragment.class);
        return new ChangePasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DiscoverTK10sFragmentSubcomponentBuilder
        extends HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent.Builder {
      private DiscoverTK10sFragment seedInstance;

      @Override
      public HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent build() {
        // Fails with IllegalStateException if seedInstance() was never called. Calling it again
        // replaces the stored fragment.
        Preconditions.checkBuilderRequirement(seedInstance, DiscoverTK10sFragment.class);
        return new DiscoverTK10sFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverTK10sFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Keeps the module handed over by the builder, which is always non-null after build().
     */
    private final class SettingsFragmentSubcomponentImpl
        implements HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent {
      private SettingsFragmentModule settingsFragmentModule;

      /**
       * Copies only the module. The seeded fragment is not stored here; it arrives again through
       * inject().
       */
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        this.settingsFragmentModule = builder.settingsFragmentModule;
      }

      private GetLocaleUseCase getGetLocaleUseCase() {
        return new GetLocaleUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.localeRepositoryProvider.get());
      }

      private SetLocaleUseCase getSetLocaleUseCase() {
        return new SetLocaleUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.localeRepositoryProvider.get());
      }

      /**
       * Both locale use cases are built fresh for each presenter and share the same locale
       * repository provider.
       */
      private SettingsPresenter getSettingsPresenter() {
        // The module decides how the presenter is assembled, so changes to presenter construction
        // belong in SettingsFragmentModule, not here.
        return SettingsFragmentModule_ProvideSettingsPresenterFactory.proxyProvideSettingsPresenter(settingsFragmentModule, getGetLocaleUseCase(), getSetLocaleUseCase());
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Each inject() call builds a new presenter with new locale use cases.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectPresenter(instance, getSettingsPresenter());
        return instance;
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl
        implements HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(
          ChangePasswordFragmentSubcomponentBuilder builder) {

      }

      /**
       * Uses the same executor and post-execution thread providers as every other use case, plus
       * the password repository.
       */
      private ChangePasswordUseCase getChangePasswordUseCase() {
        return ChangePasswordUseCase_Factory.newChangePasswordUseCase(DaggerAppComponent.this.provideThreadExecutorProvider.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.changePasswordRepositoryProvider.get());
      }

      /**
       * The use case is passed to the constructor, but the navigator is set afterwards by field
       * injection. Code in the presenter constructor must not rely on the navigator.
       */
      private ChangePasswordPresenter getChangePasswordPresenter() {
        return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter(getChangePasswordUseCase()));
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * Only the navigator is field-injected here. Every other dependency must go through the
       * constructor.
       */
      private ChangePasswordPresenter injectChangePasswordPresenter(
          ChangePasswordPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }

      /**
       * A new presenter, and with it a new use case, is created for every fragment that is
       * injected.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        ChangePasswordFragment_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
        return instance;
      }
    }
  }
}
