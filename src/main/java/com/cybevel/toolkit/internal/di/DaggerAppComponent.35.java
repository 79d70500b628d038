package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.orders.OrdersUseCase;
import com.cybevel.toolkit.domain.features.orders.OrdersUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter.UpdateTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.OrdersRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_Factory;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.helper_classes.TK10BatteryChecker;
import com.cybevel.toolkit.features.home.HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.home.HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.orders.OrdersFragment;
import com.cybevel.toolkit.features.orders.OrdersFragment_MembersInjector;
import com.cybevel.toolkit.features.orders.OrdersPresenter;
import com.cybevel.toolkit.features.orders.OrdersPresenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.OrdersAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Application-level providers. The nested subcomponents are inner classes so they can read these
   * through DaggerAppComponent.this instead of holding their own copies.
   */
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * The connecting-device controller, used for taximeter-side work. Firmware, seal and tariff use
   * cases take this one, while directory and file transfer take the TK10 controller.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TK10BatteryChecker> tK10BatteryCheckerProvider;

  private Provider<OrdersRepository> ordersRepositoryProvider;

  /**
   * Subcomponent for the home activity. Each fragment or dialog below gets its own subcomponent,
   * and all of them share this activity's getNavigator() for presenter navigation.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityModule_HomeActivity$HomeActivitySubcomponent {

    /**
     * Builder for the orders fragment's subcomponent. seedInstance must be called before build.
     */
    private final class OrdersFragmentSubcomponentBuilder
        extends HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent.Builder {
      private OrdersFragment seedInstance;

      @Override
      public HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent build() {
        // Throws if seedInstance was never called, so a subcomponent cannot be built without its
        // fragment.
        Preconditions.checkBuilderRequirement(seedInstance, OrdersFragment.class);
        return new OrdersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrdersFragment instance) {
        // A null fragment is rejected here, before build can be reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_FUD_FirmwareUpdateDialogSubcomponentBuilder
        extends HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder {
      private FirmwareUpdateDialog seedInstance;

      @Override
      public HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent build() {
        // Fails the same way as the orders builder when no dialog was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, FirmwareUpdateDialog.class);
        return new HAM_FUD_FirmwareUpdateDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FirmwareUpdateDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder
        extends HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder {
      private SendFileToMobileTK10FragmentDialog seedInstance;

      @Override
      public HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent build() {
        // Fails the same way as the orders builder when no dialog was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToMobileTK10FragmentDialog.class);
        return new HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToMobileTK10FragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrdersFragmentSubcomponentImpl
        implements HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent {
      /**
       * The builder is taken only to force construction through build(), which checks the seed
       * first.
       */
      private OrdersFragmentSubcomponentImpl(OrdersFragmentSubcomponentBuilder builder) {}


      /**
       * Each call builds a new use case. Only the executor, post-execution thread and repository
       * come from shared providers.
       */
      private OrdersUseCase getOrdersUseCase() {
        return OrdersUseCase_Factory.newOrdersUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.ordersRepositoryProvider
        .get());
      }

      private OrdersPresenter getOrdersPresenter() {
        // The presenter is fully constructed with its use case before the navigator is set.
        // Anything that needs the navigator must not run in its constructor.
        return injectOrdersPresenter(OrdersPresenter_Factory.newOrdersPresenter(getOrdersUseCase()));
      }

      private OrdersPresenter injectOrdersPresenter(OrdersPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        OrdersFragment_MembersInjector.injectPresenter(instance, getOrdersPresenter());
        // Each injected fragment gets its own adapter. Adapters are never shared between
        // fragments.
        OrdersFragment_MembersInjector.injectAdapter(instance, new OrdersAdapter());
        return instance;
      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }
    }

    /**
     * Subcomponent for the firmware update dialog. It wires the presenter with use cases for TK10,
     * taximeter and TSE updates.
     */
    private final class HAM_FUD_FirmwareUpdateDialogSubcomponentImpl
        implements HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {
      private HAM_FUD_FirmwareUpdateDialogSubcomponentImpl(HAM_FUD_FirmwareUpdateDialogSubcomponentBuilder builder) {}


      private UpdateTK10FirmwareUseCase getUpdateTK10FirmwareUseCase() {
        return UpdateTK10FirmwareUseCase_Factory.newUpdateTK10FirmwareUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider
        .get());
      }

      private UpdateTaximeterFirmwareUseCase getUpdateTaximeterFirmwareUseCase() {
        // Built with a direct constructor call. The argument order must be executor,
        // post-execution thread, controller, firmware repository, user session repository, so
        // reordering the constructor breaks this line.
        return new UpdateTaximeterFirmwareUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get(), DaggerAppComponent.this.firmwareRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider
        .get());
      }

      private StartBluetoothConnectionUseCase getStartBluetoothConnectionUseCase() {
        return StartBluetoothConnectionUseCase_Factory.newStartBluetoothConnectionUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get());
      }

      private CheckSealUseCase getCheckSealUseCase() {
        // Built with a direct constructor call, like the taximeter firmware use case. It needs
        // only the executor, the post-execution thread and the taximeter controller.
        return new CheckSealUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get());
      }

      private UpdateTSEFirmwareUseCase getUpdateTSEFirmwareUseCase() {
        return UpdateTSEFirmwareUseCase_Factory.newUpdateTSEFirmwareUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get(), DaggerAppComponent.this.firmwareRepositoryProvider.get(), DaggerAppComponent.this.userSessionRepositoryProvider
        .get());
      }

      private FirmwareUpdatePresenter getFirmwareUpdatePresenter() {
        // The presenter is created with no arguments. Every dependency arrives through the member
        // injection below, so none of them can be used in its constructor.
        return injectFirmwareUpdatePresenter(FirmwareUpdatePresenter_Factory.newFirmwareUpdatePresenter());
      }

      private FirmwareUpdatePresenter injectFirmwareUpdatePresenter(
          FirmwareUpdatePresenter instance) {
        // The navigator is set first, the same as for every other presenter in this activity.
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        FirmwareUpdatePresenter_MembersInjector.injectEventDispatcher(instance, DaggerAppComponent.this.provideEventDispatcherProvider
        .get());
        // These getters live outside this subcomponent's own methods. Their wiring is not built
        // here.
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareUseCase(instance, getUpdateFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateFirmwareInfoOnLicensingUseCase(instance, getUpdateFirmwareInfoOnLicensingUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectGetLastFirmwareVersionUseCase(instance, getGetLastFirmwareVersionUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateConnectigDeviceFirmwareFromResourceUseCase(instance, getUpdateConnectigDeviceFirmwareFromResourceUseCase());
        // A fresh use case is created here on every injection. Two dialogs never share a firmware
        // update use case instance.
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTK10FirmwareUseCase(instance, getUpdateTK10FirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTaximeterFirmwareUseCase(instance, getUpdateTaximeterFirmwareUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectStartBluetoothConnectionUseCase(instance, getStartBluetoothConnectionUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectTk10BatteryChecker(instance, DaggerAppComponent.this.tK10BatteryCheckerProvider
        .get());
        FirmwareUpdatePresenter_MembersInjector.injectCheckSealUseCase(instance, getCheckSealUseCase());
        FirmwareUpdatePresenter_MembersInjector.injectUpdateTSEFirmwareUseCase(instance, getUpdateTSEFirmwareUseCase());
        return instance;
      }

      /**
       * The presenter is built and fully injected before it is handed to the dialog.
       */
      private FirmwareUpdateDialog injectFirmwareUpdateDialog(FirmwareUpdateDialog instance) {
        FirmwareUpdateDialog_MembersInjector.injectPresenter(instance, getFirmwareUpdatePresenter());
        return instance;
      }

      @Override
      public void inject(FirmwareUpdateDialog firmwareUpdateDialog) {
        injectFirmwareUpdateDialog(firmwareUpdateDialog);
      }
    }

    /**
     * Subcomponent for the dialog that moves a file from the TK10 to the mobile. Its presenter
     * combines directory reading, file transfer and tariff loading.
     */
    private final class HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl
        implements HomeActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent {
      private HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(
          HAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder builder) {}


      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider
        .get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        // The factory takes only the executor and the post-execution thread. The taximeter
        // controller is set afterwards by injectChargerLoadTariffInTaximeterMemoryUseCase, so it
        // is null during construction.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        // The same two-step construction as the in-memory tariff use case: constructor first, then
        // the controller by member injection.
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider
        .get());
      }

      private SendFileToMobileTK10Presenter getSendFileToMobileTK10Presenter() {
        return injectSendFileToMobileTK10Presenter(SendFileToMobileTK10Presenter_Factory.newSendFileToMobileTK10Presenter());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(
          ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        // The controller is set after construction. The use case must not reach for it before this
        // call returns.
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(
          ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, DaggerAppComponent.this.taximeterBluetoothControllerProvider
        .get());
        return instance;
      }

      private SendFileToMobileTK10Presenter injectSendFileToMobileTK10Presenter(
          SendFileToMobileTK10Presenter instance) {
        // The navigator is injected before the use cases, matching the order used by the other
        // presenters.
        Presenter_MembersInjector.injectNavigator(instance, HomeActivitySubcomponentImpl.this.getNavigator());
        SendFileToMobileTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        // This use case is obtained from the application component rather than from this
        // subcomponent. It is the only presenter dependency here not built locally.
        SendFileToMobileTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        // Both tariff use cases take the taximeter controller, while the directory and
        // send-to-mobile use cases take the TK10 controller.
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        return instance;
      }

      private SendFileToMobileTK10FragmentDialog injectSendFileToMobileTK10FragmentDialog(
          SendFileToMobileTK10FragmentDialog instance) {
        // Building the presenter builds its whole graph, so every use case above is created once
        // per injected dialog.
        SendFileToMobileTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToMobileTK10Presenter());
        return instance;
      }

      @Override
      public void inject(SendFileToMobileTK10FragmentDialog sendFileToMobileTK10FragmentDialog) {
        injectSendFileToMobileTK10FragmentDialog(sendFileToMobileTK10FragmentDialog);
      }
    }

    /**
     * Subcomponent for the dialog that sends a file from the TK10 to the taximeter. It builds the
     * same directory and tariff use cases as the send-to-mobile subcomponent, each call creating a
     * new instance.
     */
    private final class HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl
        implements HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
      private HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(
          HAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {}


      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get(), DaggerAppComponent.this.tk10BluetoothControllerProvider
        .get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        // Constructed without the controller. It is completed by an inject method of the same
        // name, as in the send-to-mobile subcomponent.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(DaggerAppComponent.this.provideThreadExecutorProvider
        .get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }
    }
  }
}
