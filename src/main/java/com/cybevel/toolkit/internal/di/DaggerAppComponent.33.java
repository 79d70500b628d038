package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.devices.DevicesUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase;
import com.cybevel.toolkit.domain.features.tariff.GetTariffFileListUseCase_Factory;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10.SendFileToTK10UseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded.TariffLoadedUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase_Factory;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase;
import com.cybevel.toolkit.domain.features.workshop_areas_info.GetUserTariffAreasUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.repository.DevicesRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.home.HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivity_MembersInjector;
import com.cybevel.toolkit.features.home.HomePresenter;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.activity.RootActivityModule;
import com.cybevel.toolkit.view.activity.RootActivityModule_SnackBarMessageManagerFactory;

import javax.inject.Provider;

/**
 * Root component for the app. The provider fields below are read directly by the nested
 * subcomponents whenever they build a use case, so each must be assigned before any subcomponent
 * is created or injected. Whether repeated get() calls return one shared instance depends on how
 * each provider was bound.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TariffRepository> tariffRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<DevicesRepository> devicesRepositoryProvider;

  /**
   * Despite its name, this provider supplies the AreasRepository that GetUserTariffAreasUseCase
   * needs.
   */
  private Provider<AreasRepository> userInfoRepositoryProvider;

  /**
   * Object graph for one HomeActivity. It reaches the outer component's providers through the
   * enclosing instance, so it cannot outlive or exist without that component.
   */
  private final class HomeActivitySubcomponentImpl implements ActivityModule_HomeActivity$HomeActivitySubcomponent {
    /**
     * Read when the activity is injected to build the user message manager, so it must be set
     * before inject(HomeActivity) runs.
     */
    private RootActivityModule rootActivityModule;

    private Provider<HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder>
        connectingDevicesFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder>
        registerTaxiFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Builder>
        changePasswordFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent.Builder>
        discoverTK10sFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent.Builder>
        manageTK10FragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder>
        sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder>
        sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent.Builder>
        ordersFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder>
        firmwareUpdateDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>
        gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent.Builder>
        connectByMacDevicesFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent.Builder>
        downloadTariffFragmentSubcomponentBuilderProvider;

    /**
     * Each provider below returns a brand-new builder on every get(), so every fragment or dialog
     * injection gets its own subcomponent and no builder state carries over between screens. A
     * screen added to HomeActivityModule needs a matching field and provider here, or its
     * fragments cannot be injected.
     */
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.connectingDevicesFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder
                get() {
              return new HAM_CDF_ConnectingDevicesFragmentSubcomponentBuilder();
            }
          };
      this.registerTaxiFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent.Builder get() {
              return new HAM_ATF_RegisterTaxiFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.changePasswordFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_ChangePasswordFragment$ChangePasswordFragmentSubcomponent.Builder get() {
              return new ChangePasswordFragmentSubcomponentBuilder();
            }
          };
      this.discoverTK10sFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent.Builder
                get() {
              return new DiscoverTK10sFragmentSubcomponentBuilder();
            }
          };
      this.manageTK10FragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent.Builder get() {
              return new ManageTK10FragmentSubcomponentBuilder();
            }
          };
      this.sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder
                get() {
              return new HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder();
            }
          };
      this.sendFileToMobileTK10FragmentDialogSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder
                get() {
              return new HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder();
            }
          };
      this.ordersFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent.Builder get() {
              return new OrdersFragmentSubcomponentBuilder();
            }
          };
      this.firmwareUpdateDialogSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder
                get() {
              return new HAM_FUD_FirmwareUpdateDialogSubcomponentBuilder();
            }
          };
      this.gSMUpdateDialogSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder get() {
              return new HAM_GSMUD_GSMUpdateDialogSubcomponentBuilder();
            }
          };
      this.connectByMacDevicesFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_ConnectByMacDevicesFragment$ConnectByMacDevicesFragmentSubcomponent.Builder
                get() {
              return new ConnectByMacDevicesFragmentSubcomponentBuilder();
            }
          };
      this.downloadTariffFragmentSubcomponentBuilderProvider =
          new Provider<HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent.Builder>() {
            @Override
            public HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent.Builder
                get() {
              return new HAM_DTFM_DownloadTariffFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Entry point used by the activity; all field assignment happens in injectHomeActivity.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Field injection on an existing Navigator. The same instance is returned so the call can be
     * chained where a Navigator is built.
     */
    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance,
          getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    /**
     * The presenter only receives a Navigator through Presenter_MembersInjector. Any other
     * dependencies it has must arrive another way.
     */
    private HomePresenter injectHomePresenter(HomePresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    /**
     * Fills the activity's injected fields in place. The presenter is assigned last, after the use
     * cases, fragment injector and message manager, so any of these fields the activity reads when
     * the presenter arrives are already set. The fragment dispatching injector is what lets child
     * fragments reach the builders created in initialize, so it must be set before any fragment
     * attaches.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectCheckTK10BluetoothConnectionAliveUseCase(instance,
          getCheckTK10BluetoothConnectionAliveUseCase());
      HomeActivity_MembersInjector.injectStopBluetoothConnectionTK10UseCase(instance,
          getStopBluetoothConnectionTK10UseCase());
      HomeActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // A message manager is requested from rootActivityModule on every injection of this
      // activity.
      HomeActivity_MembersInjector.injectUserMessageManager(instance,
          RootActivityModule_SnackBarMessageManagerFactory.proxySnackBarMessageManager(rootActivityModule));
      HomeActivity_MembersInjector.injectPresenter(instance, getHomePresenter());
      return instance;
    }

    /**
     * Subcomponent for DownloadTariffFragment. It keeps no fields and ignores the builder it is
     * given. Every getter below constructs a new use case on each call, so two calls never share a
     * use case object, though they may share whatever the outer providers hand back.
     */
    private final class HAM_DTFM_DownloadTariffFragmentSubcomponentImpl
        implements HomeActivityModule_DownloadTariffFragmentModule$DownloadTariffFragmentSubcomponent {
      private HAM_DTFM_DownloadTariffFragmentSubcomponentImpl(
          HAM_DTFM_DownloadTariffFragmentSubcomponentBuilder builder) {
      }

      /**
       * Built with its constructor rather than a factory method, but with the same argument order
       * as the others: thread executor, post-execution thread, then the data source.
       */
      private DevicesUseCase getDevicesUseCase() {
        return new DevicesUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), devicesRepositoryProvider.get());
      }

      /**
       * Argument order matters in all these factory calls. The worker executor comes first, the
       * post-execution thread second, and the data source or controller last. Swapping the first
       * two would not compile only if their types differ, so keep the order as is.
       */
      private GetUserTariffAreasUseCase getGetUserTariffAreasUseCase() {
        return GetUserTariffAreasUseCase_Factory.newGetUserTariffAreasUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), userInfoRepositoryProvider.get());
      }

      private GetTariffFileListUseCase getGetTariffFileListUseCase() {
        return GetTariffFileListUseCase_Factory.newGetTariffFileListUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tariffRepositoryProvider.get());
      }

      /**
       * The TK10 use cases below all share tk10BluetoothControllerProvider. If that provider hands
       * out one controller, directory reads, transfers, config and delete operations all act on
       * the same Bluetooth link.
       */
      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * The only use case here that needs two sources: the taximeter Bluetooth controller (a
       * ConnectingDeviceBluetoothController) and the tariff repository, passed in that order.
       */
      private TariffBluetoothLoadUseCase getTariffBluetoothLoadUseCase() {
        return TariffBluetoothLoadUseCase_Factory.newTariffBluetoothLoadUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), tariffRepositoryProvider.get());
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendFileToTK10UseCase getSendFileToTK10UseCase() {
        return SendFileToTK10UseCase_Factory.newSendFileToTK10UseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SaveFileConfigUseCase getSaveFileConfigUseCase() {
        return SaveFileConfigUseCase_Factory.newSaveFileConfigUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private TariffLoadedUseCase getTariffLoadedUseCase() {
        return TariffLoadedUseCase_Factory.newTariffLoadedUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private DeleteTK10FileUseCase getDeleteTK10FileUseCase() {
        return DeleteTK10FileUseCase_Factory.newDeleteTK10FileUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Uses the tariff repository, not the TK10 controller, even though it sits with the TK10
       * tariff features.
       */
      private UpdateTariffsInfoUseCase getUpdateTariffsInfoUseCase() {
        return UpdateTariffsInfoUseCase_Factory.newUpdateTariffsInfoUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tariffRepositoryProvider.get());
      }

      /**
       * The presenter is created through a no-argument factory, so everything it depends on must
       * come from injectDownloadTariffPresenter afterwards. A presenter used before that call
       * would have unset fields.
       */
      private DownloadTariffPresenter getDownloadTariffPresenter() {
        return injectDownloadTariffPresenter(DownloadTariffPresenter_Factory.newDownloadTariffPresenter());
      }

      /**
       * Called by the fragment's Android injector when the fragment attaches. Each attach builds
       * fresh use cases and a fresh presenter through the getters above.
       */
      @Override
      public void inject(DownloadTariffFragment fragment) {
        injectDownloadTariffFragment(fragment);
      }
    }
  }
}
