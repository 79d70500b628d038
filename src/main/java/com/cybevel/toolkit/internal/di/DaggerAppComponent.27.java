package com.cybevel.toolkit.internal.di;
import android.content.Context;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase;
import com.cybevel.toolkit.domain.features.firmware_update.GetLastFirmwareVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.LoadTariffToTaximeterUseCase;
import com.cybevel.toolkit.domain.features.load_tariff_to_txm.SetTariffFileToUploadUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase;
import com.cybevel.toolkit.domain.features.server_time.GetServerUTCTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter.UpdateConnectigDeviceFirmwareFromResourceUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateFirmwareUseCase;
import com.cybevel.toolkit.domain.features.taximeter.UpdateTaximeterFirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file.SendTariffToInternalMobileUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware.UpdateTK10FirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase;
import com.cybevel.toolkit.domain.features.tk10_recordings.CheckTK10RecordingsUseCase_Factory;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase;
import com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing.UpdateFirmwareInfoOnLicensingUseCase_Factory;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.TimeRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog_MembersInjector;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_Factory;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10Presenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.util.FileUtilsPresenter_Factory;
import com.cybevel.toolkit.util.FileUtilsPresenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers. The nested subcomponents read them directly, so every
 * object they build uses the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Only FileUtilsPresenter reads this, so it works with the application context rather than the
   * dialog's or activity's.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Despite its name, this provider yields a ConnectingDeviceBluetoothController. Every taximeter
   * and charger use case below takes its controller from here, while TK10 use cases use
   * tk10BluetoothControllerProvider.
   */
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TimeRepository> provideTimeRepositoryProvider;

  private Provider<FirmwareRepository> firmwareRepositoryProvider;

  /**
   * Source of the controller for all TK10 use cases: file config, recordings, file transfer,
   * firmware update and closing the connection.
   */
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private final class ConnectingDeviceDetailActivitySubcomponentImpl implements
      ActivityModule_ConnectingDeviceDetailActivity$ConnectingDeviceDetailActivitySubcomponent {

    private final class CDDAM_FUD_FirmwareUpdateDialogSubcomponentImpl implements
        ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent {

      /**
       * Nothing is read from the builder; every getter reads the outer component's providers
       * directly.
       */
      private CDDAM_FUD_FirmwareUpdateDialogSubcomponentImpl(
          CDDAM_FUD_FirmwareUpdateDialogSubcomponentBuilder builder) {
      }

      /**
       * The arguments keep the constructor's order: executor, post-execution thread,
       * connecting-device controller, firmware repository, session repository. The resource-based
       * and taximeter firmware use cases below take the same five.
       */
      private UpdateFirmwareUseCase getUpdateFirmwareUseCase() {
        return new UpdateFirmwareUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(),
            firmwareRepositoryProvider.get(), userSessionRepositoryProvider.get());
      }

      private UpdateTK10FirmwareUseCase getUpdateTK10FirmwareUseCase() {
        // TK10 firmware updates go through the TK10 controller and need no firmware or session
        // repository, unlike the taximeter variants.
        return UpdateTK10FirmwareUseCase_Factory.newUpdateTK10FirmwareUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private UpdateFirmwareInfoOnLicensingUseCase getUpdateFirmwareInfoOnLicensingUseCase() {
        // Only the firmware repository is passed; no Bluetooth controller is involved in this use
        // case.
        return UpdateFirmwareInfoOnLicensingUseCase_Factory.newUpdateFirmwareInfoOnLicensingUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            firmwareRepositoryProvider.get());
      }

      private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
        return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private UpdateConnectigDeviceFirmwareFromResourceUseCase getUpdateConnectigDeviceFirmwareFromResourceUseCase(
          ) {
        return new UpdateConnectigDeviceFirmwareFromResourceUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(),
            firmwareRepositoryProvider.get(), userSessionRepositoryProvider.get());
      }

      private GetLastFirmwareVersionUseCase getGetLastFirmwareVersionUseCase() {
        return GetLastFirmwareVersionUseCase_Factory.newGetLastFirmwareVersionUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            firmwareRepositoryProvider.get());
      }

      /**
       * A new Navigator is made on every call, each with its own
       * CloseTK10BluetoothConnectionUseCase.
       */
      private Navigator getNavigator() {
        return injectNavigator(Navigator_Factory.newNavigator());
      }

      private UpdateTaximeterFirmwareUseCase getUpdateTaximeterFirmwareUseCase() {
        return new UpdateTaximeterFirmwareUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(),
            firmwareRepositoryProvider.get(), userSessionRepositoryProvider.get());
      }
    }

    private final class CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl implements
        ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent {

      /**
       * Each of the TK10 reads built here opens no state of its own; all of them share whatever
       * tk10BluetoothControllerProvider returns.
       */
      private ReadTK10FileConfigUseCase getReadTK10FileConfigUseCase() {
        return ReadTK10FileConfigUseCase_Factory.newReadTK10FileConfigUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      private CheckTK10RecordingsUseCase getCheckTK10RecordingsUseCase() {
        return CheckTK10RecordingsUseCase_Factory.newCheckTK10RecordingsUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * Built in two steps: the factory supplies only the executor and post-execution thread, then
       * the controller is injected.
       */
      private SendTariffToInternalMobileUseCase getSendTariffToInternalMobileUseCase() {
        return injectSendTariffToInternalMobileUseCase(SendTariffToInternalMobileUseCase_Factory.newSendTariffToInternalMobileUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      /**
       * Setting the tariff file and loading it to the taximeter both use the connecting-device
       * controller, not the TK10 one.
       */
      private SetTariffFileToUploadUseCase getSetTariffFileToUploadUseCase() {
        return new SetTariffFileToUploadUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private LoadTariffToTaximeterUseCase getLoadTariffToTaximeterUseCase() {
        return new LoadTariffToTaximeterUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
      }

      private SendFileToMobileUseCase getSendFileToMobileUseCase() {
        return SendFileToMobileUseCase_Factory.newSendFileToMobileUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            tk10BluetoothControllerProvider.get());
      }

      /**
       * Server time comes from the time repository. The presenter also receives the charger
       * date-and-time use case built just below.
       */
      private GetServerUTCTimeUseCase getGetServerUTCTimeUseCase() {
        return GetServerUTCTimeUseCase_Factory.newGetServerUTCTimeUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(),
            provideTimeRepositoryProvider.get());
      }

      /**
       * Like the tariff use case, its controller is set after construction by
       * injectChargerSetTaximeterDateAndTimeUseCase.
       */
      private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
        return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(
            provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private FileUtilsPresenter getFileUtilsPresenter() {
        return injectFileUtilsPresenter(FileUtilsPresenter_Factory.newFileUtilsPresenter());
      }

      private SendFileToTaximeterTK10Presenter getSendFileToTaximeterTK10Presenter() {
        return injectSendFileToTaximeterTK10Presenter(SendFileToTaximeterTK10Presenter_Factory.newSendFileToTaximeterTK10Presenter());
      }

      @Override
      public void inject(SendFileToTaximeterTK10FragmentDialog dialog) {
        injectSendFileToTaximeterTK10FragmentDialog(dialog);
      }

      /**
       * The TK10 controller is set as a field only after the factory's constructor returns.
       * Nothing the use case does during construction can rely on it.
       */
      private SendTariffToInternalMobileUseCase injectSendTariffToInternalMobileUseCase(
          SendTariffToInternalMobileUseCase instance) {
        SendTariffToInternalMobileUseCase_MembersInjector.injectTk10BluetoothController(instance,
            tk10BluetoothControllerProvider.get());
        return instance;
      }

      /**
       * Same two-step pattern: the connecting-device controller arrives by field injection after
       * construction, not as a constructor argument.
       */
      private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(
          ChargerSetTaximeterDateAndTimeUseCase instance) {
        ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance,
            taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffInTaximeterMemoryUseCase injectChargerLoadTariffInTaximeterMemoryUseCase(
          ChargerLoadTariffInTaximeterMemoryUseCase instance) {
        ChargerLoadTariffInTaximeterMemoryUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance,
            taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private ChargerLoadTariffUseCase injectChargerLoadTariffUseCase(ChargerLoadTariffUseCase instance) {
        ChargerLoadTariffUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance,
            taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * The context comes from the application-level provider, so the presenter does not keep the
       * dialog or activity alive.
       */
      private FileUtilsPresenter injectFileUtilsPresenter(FileUtilsPresenter instance) {
        FileUtilsPresenter_MembersInjector.injectContext(instance,
            provideApplicationContextProvider.get());
        return instance;
      }

      /**
       * The navigator can close the TK10 Bluetooth link; the use case it gets is bound to the TK10
       * controller, not the connecting-device one.
       */
      private Navigator injectNavigator(Navigator instance) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance,
            getCloseTK10BluetoothConnectionUseCase());
        return instance;
      }

      /**
       * Every getter called here builds a new object, so each presenter gets its own use cases,
       * Navigator and FileUtilsPresenter. None are shared between presenters or with the firmware
       * dialog's subcomponent.
       */
      private SendFileToTaximeterTK10Presenter injectSendFileToTaximeterTK10Presenter(
          SendFileToTaximeterTK10Presenter instance) {
        // The base Presenter's navigator is set first, through Presenter_MembersInjector. The
        // remaining fields belong to SendFileToTaximeterTK10Presenter itself.
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10DirectoryUseCase(instance,
            getReadTK10DirectoryUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectCreateSubscriptionTK10AliveConnectionUseCase(instance,
            getCreateSubscriptionTK10AliveConnectionUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffInTaximeterMemoryUseCase(instance,
            getChargerLoadTariffInTaximeterMemoryUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectChargerLoadTariffUseCase(instance,
            getChargerLoadTariffUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSendTariffToInternalMobileUseCase(instance,
            getSendTariffToInternalMobileUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectLoadTariffToTaximeterUseCase(instance,
            getLoadTariffToTaximeterUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTariffFileToUploadUseCase(instance,
            getSetTariffFileToUploadUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSendFileToMobileUseCase(instance,
            getSendFileToMobileUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectCheckTK10RecordingsUseCase(instance,
            getCheckTK10RecordingsUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectFileUtilsPresenter(instance,
            getFileUtilsPresenter());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectReadTK10FileConfigUseCase(instance,
            getReadTK10FileConfigUseCase());
        SendFileToTaximeterTK10Presenter_MembersInjector.injectGetServerUTCTimeUseCase(instance,
            getGetServerUTCTimeUseCase());
        // The field is named SetTaximeterDateAndTime, but the object is the charger variant built
        // by getChargerSetTaximeterDateAndTimeUseCase.
        SendFileToTaximeterTK10Presenter_MembersInjector.injectSetTaximeterDateAndTimeUseCase(instance,
            getChargerSetTaximeterDateAndTimeUseCase());
        return instance;
      }

      /**
       * Each call makes a new adapter and a new presenter. Injecting the same dialog twice
       * replaces both, and the first presenter is no longer referenced by the dialog.
       */
      private SendFileToTaximeterTK10FragmentDialog injectSendFileToTaximeterTK10FragmentDialog(
          SendFileToTaximeterTK10FragmentDialog instance) {
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectAdapter(instance, new SendFileItemAdapter());
        SendFileToTaximeterTK10FragmentDialog_MembersInjector.injectPresenter(instance, getSendFileToTaximeterTK10Presenter());
        return instance;
      }
    }

    private final class CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentBuilder extends
        ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder {
      private SendFileToTaximeterTK10FragmentDialog seedInstance;

      @Override
      public ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent build() {
        // build() fails with an IllegalStateException unless seedInstance was called first.
        // Dagger's Android injector always seeds the dialog before building, so this only trips if
        // the builder is driven by hand.
        Preconditions.checkBuilderRequirement(seedInstance, SendFileToTaximeterTK10FragmentDialog.class);
        return new CDDAM_SFTTTK10FD_SendFileToTaximeterTK10FragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SendFileToTaximeterTK10FragmentDialog instance) {
        // A null dialog is rejected here with a NullPointerException. It never reaches build(), so
        // a stored seed is always non-null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
