package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase;
import com.cybevel.toolkit.domain.features.configuration.GetConfigurationFileListUseCase_Factory;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase_Factory;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key.SendChargerKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key.SendChargerKeyUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key.SendChargerKeyUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message.SendChargerMessageUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message.SendChargerMessageUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message.SendChargerMessageUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserConfigurationAreasUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenFragment;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenFragment_MembersInjector;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenPresenter;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenPresenter_Factory;
import com.cybevel.toolkit.features.charger_screen.ChargerScreenPresenter_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.InfoBackend;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity_MembersInjector;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerPresenter;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerPresenter_Factory;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;
import com.cybevel.toolkit.view.adapter.SyncTK10FilesWithServerAdapter;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds one Provider per shared dependency, and every nested subcomponent reads
 * them through the enclosing instance. Each use case is built fresh on every call, from the values
 * those providers return at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Configuration, tariff and areas repositories feed only the file-list and area use cases. The
   * executor and post-execution thread providers are read by every use case.
   */
  private Provider<ConfigurationRepository> configurationRepositoryProvider;
  private Provider<EventDispatcher> provideEventDispatcherProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<TariffRepository> tariffRepositoryProvider;
  /**
   * This provider is typed as ConnectingDeviceBluetoothController. Only the tariff Bluetooth load
   * use case reads it.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
  private Provider<AreasRepository> userInfoRepositoryProvider;

  private final class ChargerScreenActivitySubcomponentBuilder extends ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent.Builder {
    private ChargerScreenActivity seedInstance;

    @Override
    public ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent build() {
      // This throws IllegalStateException if seedInstance was never called, so build() must come
      // after seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, ChargerScreenActivity.class);
      return new ChargerScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChargerScreenActivity activity) {
      // A null activity throws NullPointerException here, so a builder never holds a null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class SyncTK10FilesWithServerActivitySubcomponentImpl implements ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent {
    /**
     * The builder is accepted but never read. Injection works only on the instance later passed to
     * inject(), not on the seeded one.
     */
    private SyncTK10FilesWithServerActivitySubcomponentImpl(
        SyncTK10FilesWithServerActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SyncTK10FilesWithServerActivity activity) {
      injectSyncTK10FilesWithServerActivity(activity);
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private SyncTK10FilesWithServerPresenter injectSyncTK10FilesWithServerPresenter(
        SyncTK10FilesWithServerPresenter instance) {
      // The Navigator is injected first, then the five use cases. The presenter is only handed out
      // after every field is set, so none of them is null when the presenter is returned.
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      SyncTK10FilesWithServerPresenter_MembersInjector.injectGetUserConfigurationAreasUseCase(instance, getGetUserConfigurationAreasUseCase());
      SyncTK10FilesWithServerPresenter_MembersInjector.injectGetUserTariffAreasUseCase(instance, getGetUserTariffAreasUseCase());
      SyncTK10FilesWithServerPresenter_MembersInjector.injectGetConfigurationFileListUseCase(instance, getGetConfigurationFileListUseCase());
      SyncTK10FilesWithServerPresenter_MembersInjector.injectGetTariffFileListUseCase(instance, getGetTariffFileListUseCase());
      SyncTK10FilesWithServerPresenter_MembersInjector.injectTariffBluetoothLoadUseCase(instance, getTariffBluetoothLoadUseCase());
      return instance;
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      // This is the same recipe as in the fragment and file-explorer subcomponents. A change to
      // this use case's dependencies has to be made in all three places.
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      // Each call creates a new Navigator with its own close-connection use case. Presenters built
      // here never share a Navigator.
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private GetUserConfigurationAreasUseCase getGetUserConfigurationAreasUseCase() {
      // Both area use cases read from userInfoRepositoryProvider, which is typed as
      // AreasRepository.
      return GetUserConfigurationAreasUseCase_Factory.newGetUserConfigurationAreasUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), userInfoRepositoryProvider.get());
    }

    private GetUserTariffAreasUseCase getGetUserTariffAreasUseCase() {
      return GetUserTariffAreasUseCase_Factory.newGetUserTariffAreasUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), userInfoRepositoryProvider.get());
    }

    private GetConfigurationFileListUseCase getGetConfigurationFileListUseCase() {
      return GetConfigurationFileListUseCase_Factory.newGetConfigurationFileListUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), configurationRepositoryProvider.get());
    }

    private GetTariffFileListUseCase getGetTariffFileListUseCase() {
      return GetTariffFileListUseCase_Factory.newGetTariffFileListUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tariffRepositoryProvider.get());
    }

    private TariffBluetoothLoadUseCase getTariffBluetoothLoadUseCase() {
      // This is the only use case here that uses the taximeter controller instead of the TK10
      // controller, and it also needs the tariff repository.
      return TariffBluetoothLoadUseCase_Factory.newTariffBluetoothLoadUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), tariffRepositoryProvider.get());
    }

    private SyncTK10FilesWithServerPresenter getSyncTK10FilesWithServerPresenter() {
      // The presenter is created with no constructor arguments, and all of its dependencies come
      // from field injection.
      return injectSyncTK10FilesWithServerPresenter(SyncTK10FilesWithServerPresenter_Factory.newSyncTK10FilesWithServerPresenter());
    }

    private SyncTK10FilesWithServerActivity injectSyncTK10FilesWithServerActivity(
        SyncTK10FilesWithServerActivity instance) {
      // A new presenter, two new adapters and a new InfoBackend are created on every inject.
      // Injecting the same activity twice replaces all four with fresh instances.
      SyncTK10FilesWithServerActivity_MembersInjector.injectPresenter(instance, getSyncTK10FilesWithServerPresenter());
      SyncTK10FilesWithServerActivity_MembersInjector.injectAdapterFilesRecyclerView(instance, new SyncTK10FilesWithServerAdapter());
      SyncTK10FilesWithServerActivity_MembersInjector.injectAdapterTariffRecyclerView(instance, new SyncTK10TariffWithServerAdapter());
      SyncTK10FilesWithServerActivity_MembersInjector.injectInfoBackend(instance, new InfoBackend());
      return instance;
    }
  }

  private final class SyncTK10FilesWithServerActivitySubcomponentBuilder extends ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent.Builder {
    private SyncTK10FilesWithServerActivity seedInstance;

    @Override
    public ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent build() {
      // build() throws IllegalStateException unless an activity was seeded first.
      Preconditions.checkBuilderRequirement(seedInstance, SyncTK10FilesWithServerActivity.class);
      return new SyncTK10FilesWithServerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SyncTK10FilesWithServerActivity activity) {
      // A null activity throws NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ChargerScreenActivitySubcomponentImpl implements ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent {
    private ChargerScreenActivitySubcomponentImpl(ChargerScreenActivitySubcomponentBuilder builder) {

    }

    /**
     * This builder is nested inside the activity subcomponent, so the dialog it builds can reach
     * the outer component's providers.
     */
    private final class CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder extends ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder {
      private SendFileToTaximeterTK10FragmentDialog seedInstance;

      @Override
      public ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent build(
          ) {
        // build() throws IllegalStateException unless a dialog was seeded first.
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToTaximeterTK10FragmentDialog.class);
        return new CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToTaximeterTK10FragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    private final class ChargerScreenFragmentSubcomponentBuilder extends ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent.Builder {
      private ChargerScreenFragment seedInstance;

      @Override
      public ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent build(
          ) {
        // build() throws IllegalStateException unless a fragment was seeded first.
        Preconditions.checkBuilderRequirement(seedInstance, ChargerScreenFragment.class);
        return new ChargerScreenFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChargerScreenFragment fragment) {
        // A null fragment throws NullPointerException, so the seed is never null once set.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
      private CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(
          CSAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SendFileToTaximeterTK10FragmentDialog sendFileToTaximeterTK10FragmentDialog) {
        injectSendFileToTaximeterTK10FragmentDialog(sendFileToTaximeterTK10FragmentDialog);
      }

      private SendFileToTaximeterTK10FragmentDialog injectSendFileToTaximeterTK10FragmentDialog(
          SendFileToTaximeterTK10FragmentDialog instance) {
        // Every injection gives the dialog a new adapter and presenter, so nothing is carried over
        // from an earlier dialog instance.
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectAdapter(instance, new SendFileItemAdapter());
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToTaximeterTK10Presenter());
        return instance;
      }
    }

    private final class ChargerScreenFragmentSubcomponentImpl implements ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent {
      private ChargerScreenFragmentSubcomponentImpl(ChargerScreenFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChargerScreenFragment chargerScreenFragment) {
        injectChargerScreenFragment(chargerScreenFragment);
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase(
          ) {
        // This is a copy of the activity-level recipe: a new use case on each call, wired to the
        // TK10 controller rather than the taximeter controller.
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private CheckTK10BluetoothConnectionAliveUseCase getCheckTK10BluetoothConnectionAliveUseCase(
          ) {
        return CheckTK10BluetoothConnectionAliveUseCase_Factory.newCheckTK10BluetoothConnectionAliveUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * This sets the controller field on an already-built instance. If it is skipped, the use
       * case holds no controller.
       */
      private SendChargerKeyUseCase injectSendChargerKeyUseCase(SendChargerKeyUseCase instance) {
        SendChargerKeyUseCase_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
        return instance;
      }

      private SendChargerKeyUseCase getSendChargerKeyUseCase() {
        // The constructor gets only the two executors. The Bluetooth controller is set by field
        // injection before the instance is returned, so the constructor must not touch the
        // controller.
        return injectSendChargerKeyUseCase(SendChargerKeyUseCase_Factory.newSendChargerKeyUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private SendChargerMessageUseCase injectSendChargerMessageUseCase(
          SendChargerMessageUseCase instance) {
        SendChargerMessageUseCase_MembersInjector.injectTk10BluetoothController(instance, tk10BluetoothControllerProvider.get());
        return instance;
      }

      private SendChargerMessageUseCase getSendChargerMessageUseCase() {
        // Same two-step wiring as the charger key use case: constructor with executors first, then
        // the controller field. Callers receive the object only after both steps.
        return injectSendChargerMessageUseCase(SendChargerMessageUseCase_Factory.newSendChargerMessageUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerScreenPresenter injectChargerScreenPresenter(ChargerScreenPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        ChargerScreenPresenter_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance, getCheckTK10BluetoothConnectionAliveUseCase());
        // Unlike its sibling use cases, this one comes from the outer component rather than this
        // fragment subcomponent. How long it lives and whether it is shared depend on that outer
        // method, not on this presenter.
        ChargerScreenPresenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        ChargerScreenPresenter_MembersInjector.injectSendChargerKeyUseCase(instance, getSendChargerKeyUseCase());
        ChargerScreenPresenter_MembersInjector.injectSendChargerMessageUseCase(instance, getSendChargerMessageUseCase());
        // The event dispatcher comes straight from the provider. Whether presenters share it
        // depends on that provider's binding, not on this method.
        ChargerScreenPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        return instance;
      }

      private ChargerScreenPresenter getChargerScreenPresenter() {
        return injectChargerScreenPresenter(ChargerScreenPresenter_Factory.newChargerScreenPresenter());
      }

      private ChargerScreenFragment injectChargerScreenFragment(
          ChargerScreenFragment instance) {
        // A fresh presenter, with its own Navigator and use cases, is built on every inject.
        // Re-injecting a fragment discards the previous presenter's wiring.
        ChargerScreenFragment_MembersInjector.injectPresenter(instance, getChargerScreenPresenter());
        return instance;
      }
    }
  }

  private final class TK10FileExplorerActivitySubcomponentImpl implements ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent {
    private TK10FileExplorerActivitySubcomponentImpl(TK10FileExplorerActivitySubcomponentBuilder builder) {

    }

    /**
     * This builds a new close-connection use case on each call from the shared executor and TK10
     * controller providers.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
      // Reading the directory goes through the TK10 controller, the same provider that the
      // close-connection use case above draws from.
      return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }
  }
}
