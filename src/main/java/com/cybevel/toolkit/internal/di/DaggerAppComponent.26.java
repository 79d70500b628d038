package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_Factory;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog_MembersInjector;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10Presenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Dependency injection wiring for the connecting device detail subcomponents:
 * their builders, implementations and member injection methods.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The providers below are fields of the outer component and are shared by every subcomponent.
   * The inner classes read them through the enclosing instance, so they must be set before any
   * dialog is injected.
   */
  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  /**
   * Subcomponent scoped to the connecting device detail activity. The dialogs shown from that
   * activity get their own nested subcomponents, each with a builder and an implementation.
   */
  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {

    private final class CDDAM_PD_PerifericsDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder {
      private PerifericsDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called. A builder
        // must be seeded before it can build.
        Preconditions.checkBuilderRequirement(seedInstance, PerifericsDialog.class);
        return new CDDAM_PD_PerifericsDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PerifericsDialog instance) {
        // A null dialog is rejected here with NullPointerException, so build() never sees a null
        // seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CDDAM_PD_PerifericsDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent {

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private SaveHardwareModelUseCase injectSaveHardwareModelUseCase(
          SaveHardwareModelUseCase instance) {
        // The hardware model use case gets the taximeter controller, not the TK10 one. The two
        // controllers are separate bindings.
        SaveHardwareModelUseCase_MembersInjector.injectController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private PerifericsPresenter injectPerifericsPresenter(PerifericsPresenter instance) {
        // The navigator goes in through the base presenter injector; the feature-specific fields
        // follow.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        PerifericsPresenter_MembersInjector.injectSaveHardwareModelUseCase(instance, getSaveHardwareModelUseCase());
        return instance;
      }

      private PerifericsDialog injectPerifericsDialog(PerifericsDialog instance) {
        PerifericsDialog_MembersInjector.injectPerifericsPresenter(instance, getPerifericsPresenter());
        return instance;
      }
    }

    private final class CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent.Builder {
      private SendFileToMobileTK10FragmentDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToMobileTK10FragmentDialog.class);
        return new CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToMobileTK10FragmentDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects SendFileToMobileTK10FragmentDialog. Every get*() below builds a fresh object on each
     * call and keeps nothing between calls.
     */
    private final class CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent {
      /**
       * The builder is accepted but not read. The dialog to inject arrives again as the argument
       * to inject().
       */
      private CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentImpl(
          CDDAM_SFTMTK10FD_SendFileToMobileTK10FragmentDialogSubcomponentBuilder builder) {

      }

      /**
       * Each call creates a new close-connection use case around the shared executor,
       * post-execution thread and TK10 controller.
       */
      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Each presenter gets its own Navigator. Each Navigator gets its own close-connection use
       * case from getCloseTK10BluetoothConnectionUseCase().
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        // The factory takes only the two executors, and the controller is set afterwards by member
        // injection. Wrapping the factory call keeps callers from ever receiving an instance whose
        // controller is still unset.
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private SendFileToMobileTK10Presenter getSendFileToMobileTK10Presenter() {
        // The presenter has a no-argument factory, so all of its dependencies arrive through field
        // injection in injectSendFileToMobileTK10Presenter().
        return injectSendFileToMobileTK10Presenter(SendFileToMobileTK10Presenter_Factory.newSendFileToMobileTK10Presenter());
      }

      /**
       * Entry point for the fragment dialog. Calling it again builds a new presenter and a new set
       * of use cases rather than reusing the earlier ones.
       */
      @Override
      public void inject(
          SendFileToMobileTK10FragmentDialog dialog) {
        injectSendFileToMobileTK10FragmentDialog(dialog);
      }

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(
          ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        // Charger use cases talk to the taximeter controller, while the directory, send-file and
        // close-connection use cases use the TK10 controller.
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(
          ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private SendFileToMobileTK10Presenter injectSendFileToMobileTK10Presenter(
          SendFileToMobileTK10Presenter instance) {
        // One presenter receives five use cases plus a navigator. The TK10-backed ones share the
        // TK10 controller, and the charger ones share the taximeter controller.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        SendFileToMobileTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance, getReadTK10DirectoryUseCase());
        // This use case comes from the outer component rather than being built in this
        // subcomponent. Its lifetime follows that outer method, not this dialog.
        SendFileToMobileTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance, DaggerAppComponent.this.getCreateSubscriptionTK10AliveConnectionUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance, getChargerLoadTariffInTaximeterMemoryUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance, getChargerLoadTariffUseCase());
        SendFileToMobileTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance, getSendFileToMobileUseCase());
        return instance;
      }

      private SendFileToMobileTK10FragmentDialog injectSendFileToMobileTK10FragmentDialog(
          SendFileToMobileTK10FragmentDialog instance) {
        // The presenter is fully injected before it is handed to the dialog, so the dialog never
        // holds a presenter with unset fields.
        SendFileToMobileTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToMobileTK10Presenter());
        return instance;
      }
    }

    /**
     * Subcomponent for the send-to-taximeter dialog. It builds the same TK10 and charger use cases
     * as the send-to-mobile subcomponent, each as a new instance per call.
     */
    private final class CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {
      private CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(
          CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder builder) {

      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private ReadTK10DirectoryUseCase getReadTK10DirectoryUseCase() {
        return ReadTK10DirectoryUseCase_Factory.newReadTK10DirectoryUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase getChargerLoadTariffInTaximeterMemoryUseCase() {
        return injectChargerLoadTariffInTaximeterMemoryUseCase(ChargerLoadTariffInTaximeterMemoryUseCase_Factory.newChargerLoadTariffInTaximeterMemoryUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private ChargerLoadTariffUseCase getChargerLoadTariffUseCase() {
        return injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase_Factory.newChargerLoadTariffUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }
    }

    /**
     * Same seeding rules as the other builders: a null dialog is rejected on seeding, and building
     * without a seed fails.
     */
    private final class CDDAM_GSMUD_GSMUpdateDialogSubcomponentBuilder extends ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder {
      private GSMUpdateDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, GSMUpdateDialog.class);
        return new CDDAM_GSMUD_GSMUpdateDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GSMUpdateDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Injects GSMUpdateDialog. Modem version and firmware update go through the taximeter
     * controller, and the navigator's close-connection use case goes through the TK10 controller.
     */
    private final class CDDAM_GSMUD_GSMUpdateDialogSubcomponentImpl implements ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent {
      private CDDAM_GSMUD_GSMUpdateDialogSubcomponentImpl(
          CDDAM_GSMUD_GSMUpdateDialogSubcomponentBuilder builder) {

      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private AskModemVersionUseCase getAskModemVersionUseCase() {
        // As with the charger use cases, the modem use cases are built with the executors only.
        // The controller is set by the wrapping inject call before they are returned.
        return injectAskModemVersionUseCase(AskModemVersionUseCase_Factory.newAskModemVersionUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private UpdateGSMFirmwareUseCase getUpdateGSMFirmwareUseCase() {
        return injectUpdateGSMFirmwareUseCase(UpdateGSMFirmwareUseCase_Factory.newUpdateGSMFirmwareUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      /**
       * A new presenter is built for each inject() call, with its own navigator and use cases.
       */
      private GSMUpdatePresenter getGSMUpdatePresenter() {
        return injectGSMUpdatePresenter(GSMUpdatePresenter_Factory.newGSMUpdatePresenter());
      }

      /**
       * Entry point for the GSM update dialog. It sets the dialog's presenter field.
       */
      @Override
      public void inject(GSMUpdateDialog gsmUpdateDialog) {
        injectGSMUpdateDialog(gsmUpdateDialog);
      }

      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      private AskModemVersionUseCase injectAskModemVersionUseCase(
          AskModemVersionUseCase instance) {
        AskModemVersionUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private UpdateGSMFirmwareUseCase injectUpdateGSMFirmwareUseCase(
          UpdateGSMFirmwareUseCase instance) {
        UpdateGSMFirmwareUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * The navigator is set through the base presenter injector, and then the GSM-specific fields
       * are set.
       */
      private GSMUpdatePresenter injectGSMUpdatePresenter(GSMUpdatePresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        // The event dispatcher is taken from the outer component's provider rather than
        // constructed here.
        GSMUpdatePresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
        GSMUpdatePresenter_MembersInjector.injectAskModemVersionUseCase(instance, getAskModemVersionUseCase());
        GSMUpdatePresenter_MembersInjector.injectUpdateGSMFirmwareUseCase(instance, getUpdateGSMFirmwareUseCase());
        return instance;
      }

      private GSMUpdateDialog injectGSMUpdateDialog(GSMUpdateDialog instance) {
        GSMUpdateDialog_MembersInjector.injectPresenter(instance, getGSMUpdatePresenter());
        return instance;
      }
    }
  }
}
