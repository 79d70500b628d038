package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StartBluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.check_if_can_load_tariff.CheckSealUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.taximeter.UpdateConnectigDeviceFirmwareFromResourceUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tse.UpdateTSEFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase_Factory;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter;
import com.cybevel.toolkit.features.firmware_update.FirmwareUpdatePresenter_Factory;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_Factory;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent;
import com.cybevel.toolkit.features.tk10.update_tk10.UpdateTK10Activity_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are the only dependencies shared across subcomponents. Every
 * nested class reads them through DaggerAppComponent.this, so they must be assigned before any
 * subcomponent getter or inject method runs, or get() will fail with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Child component for UpdateTK10Activity. It owns the builders for the fragments and dialogs
   * hosted by that activity.
   */
  private final class UpdateTK10ActivitySubcomponentImpl
      implements ActivityModule_UpdateTK10Activity$UpdateTK10ActivitySubcomponent {
    private Provider<UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder>
        connectingDevicesFragmentSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder>
        firmwareUpdateDialogSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>
        gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent.Builder>
        updateTK10FragmentSubcomponentBuilderProvider;

    /**
     * Each provider hands out a new builder on every get(), so every fragment or dialog that is
     * injected gets its own child subcomponent, and nothing is reused between them. Nothing is
     * built until get() is called.
     */
    private void initialize(UpdateTK10ActivitySubcomponentBuilder builder) {
      this.connectingDevicesFragmentSubcomponentBuilderProvider =
          new Provider<UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder>() {
            @Override
            public UpdateTK10ActivityModule_ConnectingDevicesFragment$ConnectingDevicesFragmentSubcomponent.Builder
                get() {
              return new UTK10AM_CDF_ConnectingDevicesFragmentSubcomponentBuilder();
            }
          };

      this.updateTK10FragmentSubcomponentBuilderProvider =
          new Provider<UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent.Builder>() {
            @Override
            public UpdateTK10ActivityModule_UpdateTK10Fragment$UpdateTK10FragmentSubcomponent.Builder
                get() {
              return new UpdateTK10FragmentSubcomponentBuilder();
            }
          };

      this.firmwareUpdateDialogSubcomponentBuilderProvider =
          new Provider<UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder>() {
            @Override
            public UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent.Builder
                get() {
              return new UTK10AM_FUD_FirmwareUpdateDialogSubcomponentBuilder();
            }
          };

      this.gSMUpdateDialogSubcomponentBuilderProvider =
          new Provider<UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>() {
            @Override
            public UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder get() {
              return new UTK10AM_GSMUD_GSMUpdateDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(UpdateTK10Activity activity) {
      injectUpdateTK10Activity(activity);
    }

    /**
     * Only the fragment-dispatching injector is set on the activity. The fragments and dialogs are
     * injected later through their own subcomponents.
     */
    private UpdateTK10Activity injectUpdateTK10Activity(UpdateTK10Activity activity) {
      UpdateTK10Activity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      return activity;
    }

    /**
     * Scope of one GSMUpdateDialog injection. The builder carries no bindings into it, so
     * everything below comes from the root providers or is created new on each call.
     */
    private final class UTK10AM_GSMUD_GSMUpdateDialogSubcomponentImpl
        implements UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent {
      private UTK10AM_GSMUD_GSMUpdateDialogSubcomponentImpl(
          UTK10AM_GSMUD_GSMUpdateDialogSubcomponentBuilder builder) {
      }

      /**
       * Argument order follows the use case constructor: thread executor, post-execution thread,
       * then the TK10 controller.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      /**
       * Each call builds a fresh Navigator with its own close-connection use case, so two
       * presenters never share one Navigator instance.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * The controller is not a constructor argument. It is set by field injection afterwards, so
       * only the instance returned here has it; the bare factory result does not.
       */
      private AskModemVersionUseCase getAskModemVersionUseCase() {
        return injectAskModemVersionUseCase(
            AskModemVersionUseCase_Factory.newAskModemVersionUseCase(
                DaggerAppComponent.this.provideThreadExecutorProvider.get(),
                DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      /**
       * Same two-step pattern as the modem-version use case: construct with the executors, then
       * inject the controller field before the instance is handed out.
       */
      private UpdateGSMFirmwareUseCase getUpdateGSMFirmwareUseCase() {
        return injectUpdateGSMFirmwareUseCase(
            UpdateGSMFirmwareUseCase_Factory.newUpdateGSMFirmwareUseCase(
                DaggerAppComponent.this.provideThreadExecutorProvider.get(),
                DaggerAppComponent.this.providePostExecutionThreadProvider.get()));
      }

      /**
       * The presenter is built without arguments and is only usable after injectGSMUpdatePresenter
       * has set its members.
       */
      private GSMUpdatePresenter getGSMUpdatePresenter() {
        return injectGSMUpdatePresenter(GSMUpdatePresenter_Factory.newGSMUpdatePresenter());
      }

      @Override
      public void inject(GSMUpdateDialog dialog) {
        injectGSMUpdateDialog(dialog);
      }

      /**
       * The Navigator gets the TK10 close-connection use case. Here the controller comes from
       * tk10BluetoothControllerProvider, not from the taximeter provider.
       */
      private Navigator injectNavigator(Navigator navigator) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
            navigator, getCloseTK10BluetoothConnectionUseCase());
        return navigator;
      }

      /**
       * The controller is taken from taximeterBluetoothControllerProvider, which supplies a
       * ConnectingDeviceBluetoothController.
       */
      private AskModemVersionUseCase injectAskModemVersionUseCase(
          AskModemVersionUseCase askModemVersionUseCase) {
        AskModemVersionUseCase_MembersInjector.injectConnectingDeviceBluetoothController(
            askModemVersionUseCase, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return askModemVersionUseCase;
      }

      private UpdateGSMFirmwareUseCase injectUpdateGSMFirmwareUseCase(
          UpdateGSMFirmwareUseCase updateGSMFirmwareUseCase) {
        UpdateGSMFirmwareUseCase_MembersInjector.injectConnectingDeviceBluetoothController(
            updateGSMFirmwareUseCase, DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
        return updateGSMFirmwareUseCase;
      }

      /**
       * Fields are set in the order shown: the Presenter-level navigator first, then the
       * GSM-specific members. Each getter creates new use cases, so every presenter gets its own
       * set, and only the outer providers can be shared.
       */
      private GSMUpdatePresenter injectGSMUpdatePresenter(GSMUpdatePresenter presenter) {
        Presenter_MembersInjector.injectNavigator(presenter, getNavigator());
        GSMUpdatePresenter_MembersInjector.injectEventDispatcher(
            presenter, DaggerAppComponent.this.provideEventDispatcherProvider.get());
        GSMUpdatePresenter_MembersInjector.injectAskModemVersionUseCase(
            presenter, getAskModemVersionUseCase());
        GSMUpdatePresenter_MembersInjector.injectUpdateGSMFirmwareUseCase(
            presenter, getUpdateGSMFirmwareUseCase());
        return presenter;
      }

      /**
       * The dialog receives a new presenter on every inject call. Injecting the same dialog twice
       * replaces the earlier presenter.
       */
      private GSMUpdateDialog injectGSMUpdateDialog(GSMUpdateDialog dialog) {
        GSMUpdateDialog_MembersInjector.injectPresenter(dialog, getGSMUpdatePresenter());
        return dialog;
      }
    }

    /**
     * Collects the dialog being injected. build() refuses to run until seedInstance has been
     * given.
     */
    private final class UTK10AM_GSMUD_GSMUpdateDialogSubcomponentBuilder
        extends UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder {
      private GSMUpdateDialog seedInstance;

      @Override
      public UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called, so a subcomponent cannot
        // be built without its dialog.
        Preconditions.checkBuilderRequirement(seedInstance, GSMUpdateDialog.class);
        return new UTK10AM_GSMUD_GSMUpdateDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GSMUpdateDialog dialog) {
        // A null dialog is rejected here with a NullPointerException, so an unset seed can only
        // happen by skipping this call.
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    /**
     * Scope of one FirmwareUpdateDialog injection. Like the GSM variant, it keeps no state of its
     * own, and each getter creates a new object.
     */
    private final class UTK10AM_FUD_FirmwareUpdateDialogSubcomponentImpl
        implements UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {
      private UTK10AM_FUD_FirmwareUpdateDialogSubcomponentImpl(
          UTK10AM_FUD_FirmwareUpdateDialogSubcomponentBuilder builder) {
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      /**
       * Built directly with new rather than through a factory. It takes all five root
       * dependencies, so a change to the constructor's parameter list must be matched here.
       */
      private UpdateFirmwareUseCase getUpdateFirmwareUseCase() {
        return new UpdateFirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      private UpdateFirmwareInfoOnLicensingUseCase getUpdateFirmwareInfoOnLicensingUseCase() {
        return UpdateFirmwareInfoOnLicensingUseCase_Factory.newUpdateFirmwareInfoOnLicensingUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get());
      }

      private GetLastFirmwareVersionUseCase getGetLastFirmwareVersionUseCase() {
        return GetLastFirmwareVersionUseCase_Factory.newGetLastFirmwareVersionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get());
      }

      /**
       * Same five arguments, in the same order, as UpdateFirmwareUseCase and
       * UpdateTaximeterFirmwareUseCase.
       */
      private UpdateConnectigDeviceFirmwareFromResourceUseCase
          getUpdateConnectigDeviceFirmwareFromResourceUseCase() {
        return new UpdateConnectigDeviceFirmwareFromResourceUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      /**
       * Uses the TK10 controller. The other firmware use cases in this scope use the taximeter
       * provider's ConnectingDeviceBluetoothController.
       */
      private UpdateTK10FirmwareUseCase getUpdateTK10FirmwareUseCase() {
        return UpdateTK10FirmwareUseCase_Factory.newUpdateTK10FirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.tk10BluetoothControllerProvider.get());
      }

      private UpdateTaximeterFirmwareUseCase getUpdateTaximeterFirmwareUseCase() {
        return new UpdateTaximeterFirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      private StartBluetoothConnectionUseCase getStartBluetoothConnectionUseCase() {
        return StartBluetoothConnectionUseCase_Factory.newStartBluetoothConnectionUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      private CheckSealUseCase getCheckSealUseCase() {
        return new CheckSealUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get());
      }

      /**
       * Takes the same five root dependencies as the taximeter firmware use case, but is created
       * through its factory.
       */
      private UpdateTSEFirmwareUseCase getUpdateTSEFirmwareUseCase() {
        return UpdateTSEFirmwareUseCase_Factory.newUpdateTSEFirmwareUseCase(
            DaggerAppComponent.this.provideThreadExecutorProvider.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get(),
            DaggerAppComponent.this.taximeterBluetoothControllerProvider.get(),
            DaggerAppComponent.this.firmwareRepositoryProvider.get(),
            DaggerAppComponent.this.userSessionRepositoryProvider.get());
      }

      /**
       * New presenter per call. Its members are filled in by injectFirmwareUpdatePresenter before
       * it is returned.
       */
      private FirmwareUpdatePresenter getFirmwareUpdatePresenter() {
        return injectFirmwareUpdatePresenter(FirmwareUpdatePresenter_Factory.newFirmwareUpdatePresenter());
      }

      @Override
      public void inject(FirmwareUpdateDialog dialog) {
        injectFirmwareUpdateDialog(dialog);
      }

      /**
       * Mirrors the GSM dialog's injectNavigator: each Navigator gets its own new TK10
       * close-connection use case.
       */
      private Navigator injectNavigator(Navigator navigator) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(
            navigator, getCloseTK10BluetoothConnectionUseCase());
        return navigator;
      }
    }
  }
}
