package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.configuration.SendConfigurationFileUseCase;
import com.cybevel.toolkit.domain.features.taximeter.GetTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.features.taximeter_currencies.GetTaximeterCurrenciesUseCase;
import com.cybevel.toolkit.domain.features.taximeter_currencies.GetTaximeterCurrenciesUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter_flags.GetTaximeterFlagsUseCase;
import com.cybevel.toolkit.domain.features.taximeter_languages.GetTaximeterLanguagesUseCase;
import com.cybevel.toolkit.domain.features.tickets.GetTicketsConfigUseCase;
import com.cybevel.toolkit.domain.features.tickets.UpdateTicketsConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog;
import com.cybevel.toolkit.features.configuration.ConfigurationDialog_MembersInjector;
import com.cybevel.toolkit.features.configuration.ConfigurationPresenter;
import com.cybevel.toolkit.features.configuration.ConfigurationPresenter_Factory;
import com.cybevel.toolkit.features.configuration.ConfigurationPresenter_MembersInjector;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_Factory;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.tickets.TicketsDialog;
import com.cybevel.toolkit.features.tickets.TicketsDialog_MembersInjector;
import com.cybevel.toolkit.features.tickets.TicketsPresenter;
import com.cybevel.toolkit.features.tickets.TicketsPresenter_Factory;
import com.cybevel.toolkit.features.tickets.TicketsPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the app. Each provider field is shared by every nested subcomponent, because
 * the nested classes are inner (non-static) classes that read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigurationRepository> configurationRepositoryProvider;
  private Provider<FirmwareRepository> firmwareRepositoryProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<EventDispatcher> provideEventDispatcherProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;
  /**
   * The field name says taximeter, but the type is ConnectingDeviceBluetoothController. Every use
   * case that talks to the connected device gets this controller, not the TK10 one.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
  private Provider<TaximeterCurrenciesRepository> taximeterCurrenciesSymbolsRepositoryProvider;
  private Provider<TaximeterLanguagesRepository> taximeterLanguagesRepositoryProvider;
  /**
   * Only the close-connection use cases take this TK10 controller. Keep the two controllers apart
   * when wiring new use cases.
   */
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Scope for the connecting-device detail activity. The dialog and fragment subcomponents below
   * are nested in it, so all of them resolve dependencies through the same outer providers.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {
    private final class CDDAM_FUD_FirmwareUpdateDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {
      /**
       * A Navigator is only usable after this step sets its close-connection use case. Creating
       * one through the bare factory skips that.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * Each call builds a fresh use case. Only the values returned by the providers may be
       * shared, depending on how those providers are set up.
       */
      private StartBluetoothConnectionUseCase getStartBluetoothConnectionUseCase() {
        return StartBluetoothConnectionUseCase_Factory.newStartBluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CheckSealUseCase getCheckSealUseCase() {
        return new CheckSealUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      /**
       * Argument order must match the factory signature: executor, post-execution thread,
       * controller, firmware repository, session repository.
       */
      private UpdateTSEFirmwareUseCase getUpdateTSEFirmwareUseCase() {
        return UpdateTSEFirmwareUseCase_Factory.newUpdateTSEFirmwareUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), firmwareRepositoryProvider.get(), userSessionRepositoryProvider.get());
      }

      /**
       * Field injection runs after construction. None of these members are set while the
       * presenter's constructor runs, so the constructor must not use them. Each getter builds its
       * own instance, so this presenter gets a Navigator and use cases that no other presenter
       * shares.
       */
      private FirmwareUpdatePresenter injectFirmwareUpdatePresenter(FirmwareUpdatePresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        FirmwareUpdatePresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareUseCase(instance, getUpdateFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareInfoOnLicensingUseCase(instance, getUpdateFirmwareInfoOnLicensingUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectGetLastFirmwareVersionUseCase(instance, getGetLastFirmwareVersionUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateConnectigDeviceFirmwareFromResourceUseCase(instance, getUpdateConnectigDeviceFirmwareFromResourceUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTK10FirmwareUseCase(instance, getUpdateTK10FirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTaximeterFirmwareUseCase(instance, getUpdateTaximeterFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectStartBluetoothConnectionUseCase(instance, getStartBluetoothConnectionUseCase());
        // Comes straight from the provider, unlike the use cases above, which are built per call.
        FirmwareUpdatePresenter_MembersInjector.injectTk10BatteryChecker(instance, tK10BatteryCheckerProvider.get());
        FirmwareUpdatePresenter_MembersInjector.injectCheckSealUseCase(instance, getCheckSealUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTSEFirmwareUseCase(instance, getUpdateTSEFirmwareUseCase());
        return instance;
      }

      /**
       * The no-argument factory gives an empty presenter. It must go through the injection step
       * before use.
       */
      private FirmwareUpdatePresenter getFirmwareUpdatePresenter() {
        return injectFirmwareUpdatePresenter(FirmwareUpdatePresenter_Factory.newFirmwareUpdatePresenter());
      }

      /**
       * The presenter is assigned only here. A dialog that never passes through inject() keeps no
       * presenter.
       */
      private FirmwareUpdateDialog injectFirmwareUpdateDialog(FirmwareUpdateDialog instance) {
        FirmwareUpdateDialog_MembersInjector.injectPresenter(instance, getFirmwareUpdatePresenter());
        return instance;
      }

      /**
       * Builds a whole new presenter graph on every call. Injecting the same dialog twice replaces
       * its presenter with a new one.
       */
      @Override
      public void inject(FirmwareUpdateDialog dialog) {
        injectFirmwareUpdateDialog(dialog);
      }
    }

    /**
     * Holds the dialog that the subcomponent is built for.
     */
    private final class CDDAM_FUD_FirmwareUpdateDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder {
      private FirmwareUpdateDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent build() {
        // Throws if seedInstance() was never called, so build() cannot run on an unseeded builder.
        Preconditions.checkBuilderRequirement(seedInstance, FirmwareUpdateDialog.class);
        return new CDDAM_FUD_FirmwareUpdateDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FirmwareUpdateDialog dialog) {
        // Throws on a null dialog. The null is rejected here instead of being stored and found
        // later by build().
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Wires the configuration dialog. Its presenter takes its use cases through the constructor,
     * and only its Navigator and dispatcher through fields.
     */
    private final class ConfigurationDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent {
      private ConfigurationDialogSubcomponentImpl(ConfigurationDialogSubcomponentBuilder builder) {}

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * Sending goes through the device Bluetooth controller. Reading the file (below) goes
       * through the configuration repository.
       */
      private SendConfigurationFileUseCase getSendConfigurationFileUseCase() {
        return new SendConfigurationFileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private GetConfigurationFileUseCase getGetConfigurationFileUseCase() {
        return new GetConfigurationFileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), configurationRepositoryProvider.get());
      }

      private GetTaximeterLanguagesUseCase getGetTaximeterLanguagesUseCase() {
        return new GetTaximeterLanguagesUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterLanguagesRepositoryProvider.get());
      }

      /**
       * Flags are read from the languages repository, the same source the languages use case uses.
       * No separate flags repository is involved.
       */
      private GetTaximeterFlagsUseCase getGetTaximeterFlagsUseCase() {
        return new GetTaximeterFlagsUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterLanguagesRepositoryProvider.get());
      }

      /**
       * Field name and type differ: the provider yields a TaximeterCurrenciesRepository.
       */
      private GetTaximeterCurrenciesUseCase getGetTaximeterCurrenciesUseCase() {
        return GetTaximeterCurrenciesUseCase_Factory.newGetTaximeterCurrenciesUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterCurrenciesSymbolsRepositoryProvider.get());
      }

      /**
       * Each call creates its own close-connection use case. Each Navigator gets a separate one.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * Navigator is set first, then the dispatcher. Both are set only after the constructor has
       * run.
       */
      private ConfigurationPresenter injectConfigurationPresenter(ConfigurationPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        ConfigurationPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        return instance;
      }

      private ConfigurationPresenter getConfigurationPresenter() {
        // Constructor argument order is context, send, get file, languages, flags, currencies. The
        // order has to follow the factory signature.
        return injectConfigurationPresenter(ConfigurationPresenter_Factory.newConfigurationPresenter(provideApplicationContextProvider.get(), getSendConfigurationFileUseCase(), getGetConfigurationFileUseCase(), getGetTaximeterLanguagesUseCase(), getGetTaximeterFlagsUseCase(), getGetTaximeterCurrenciesUseCase()));
      }

      private ConfigurationDialog injectConfigurationDialog(ConfigurationDialog instance) {
        ConfigurationDialog_MembersInjector.injectPresenter(instance, getConfigurationPresenter());
        return instance;
      }

      /**
       * Each call builds a new presenter and new use cases for the dialog.
       */
      @Override
      public void inject(ConfigurationDialog dialog) {
        injectConfigurationDialog(dialog);
      }
    }

    /**
     * Same rule as the other builders: seed with a non-null dialog before calling build().
     */
    private final class ConfigurationDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent.Builder {
      private ConfigurationDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ConfigurationDialog.class);
        return new ConfigurationDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfigurationDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Wires the tickets dialog. Reading and updating the ticket config both go through the device
     * Bluetooth controller.
     */
    private final class TicketsDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent {
      private TicketsDialogSubcomponentImpl(TicketsDialogSubcomponentBuilder builder) {}

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private GetTicketsConfigUseCase getGetTicketsConfigUseCase() {
        return new GetTicketsConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private UpdateTicketsConfigUseCase getUpdateTicketsConfigUseCase() {
        return new UpdateTicketsConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * Navigator and dispatcher are set by field injection after construction. The ticket use
       * cases come in through the constructor.
       */
      private TicketsPresenter injectTicketsPresenter(TicketsPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        TicketsPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        return instance;
      }

      /**
       * Two separate use case instances are built, one to read the ticket config and one to update
       * it.
       */
      private TicketsPresenter getTicketsPresenter() {
        return injectTicketsPresenter(TicketsPresenter_Factory.newTicketsPresenter(getGetTicketsConfigUseCase(), getUpdateTicketsConfigUseCase()));
      }

      private TicketsDialog injectTicketsDialog(TicketsDialog instance) {
        TicketsDialog_MembersInjector.injectPresenter(instance, getTicketsPresenter());
        return instance;
      }

      @Override
      public void inject(TicketsDialog dialog) {
        injectTicketsDialog(dialog);
      }
    }

    /**
     * build() throws if seedInstance() was not called. seedInstance() throws on null.
     */
    private final class TicketsDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent.Builder {
      private TicketsDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TicketsDialog.class);
        return new TicketsDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Scope for the detail fragment. Reset and firmware reads use the device controller. Closing
     * the connection uses the TK10 controller.
     */
    private final class ConnectingDeviceDetailFragmentSubcomponentImpl implements ConnectingDeviceDetailActivityModule_ConnectingDeviceDetailFragment$ConnectingDeviceDetailFragmentSubcomponent {
      private ConnectingDeviceDetailFragmentSubcomponentImpl(ConnectingDeviceDetailFragmentSubcomponentBuilder builder) {}

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * A new reset use case is built on every call. No state carries over between calls.
       */
      private ResetTaximeterUseCase getResetTaximeterUseCase() {
        return new ResetTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private GetTaximeterFirmwareUseCase getGetTaximeterFirmwareUseCase() {
        return new GetTaximeterFirmwareUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }
    }
  }}
