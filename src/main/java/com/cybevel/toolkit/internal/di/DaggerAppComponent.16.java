package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_Factory;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_Factory;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase_Factory;
import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase_MembersInjector;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase;
import com.cybevel.toolkit.domain.features.special_tools.CheckTaximeterFirmwareFullVersionUseCase_Factory;
import com.cybevel.toolkit.domain.features.special_tools.SetConnectingDeviceTypeUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetConnectingDeviceTypeUseCase_Factory;
import com.cybevel.toolkit.domain.features.special_tools.SetSerialNumberUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetSerialNumberUseCase_Factory;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase;
import com.cybevel.toolkit.domain.features.tariff_bluetooth_load.TariffBluetoothLoadUseCase_Factory;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;
import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog_MembersInjector;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_Factory;
import com.cybevel.toolkit.features.gsm_module.GSMUpdatePresenter_MembersInjector;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog_MembersInjector;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter_Factory;
import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsPresenter_MembersInjector;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent;
import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity_MembersInjector;
import com.cybevel.toolkit.features.special_tools.SpecialToolsPresenter;
import com.cybevel.toolkit.features.special_tools.SpecialToolsPresenter_Factory;
import com.cybevel.toolkit.features.special_tools.SpecialToolsPresenter_MembersInjector;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It owns the providers shared by every subcomponent, and the nested classes are
 * inner (non-static) classes so they can read these fields directly. Nothing here caches the
 * objects it builds. Whether a provider hands out one shared instance or a new one on each get()
 * is decided by the providers, not by this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<EventDispatcher> provideEventDispatcherProvider;

  private Provider<AppCacheRepository> provideAppCacheDataRepositoryProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  // Supplies the ConnectingDeviceBluetoothController that nearly every taximeter, charger, GSM and
  // hardware-model use case below receives, whether by constructor or by member injection.
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;

  private Provider<TariffRepository> tariffRepositoryProvider;

  // Per-activity graph for SpecialToolsActivity. Every get* method builds a new object on each
  // call, so two presenters never share a use case or a Navigator created here.
  private final class SpecialToolsActivitySubcomponentImpl implements ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent {
    private Provider<SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder> gSMUpdateDialogSubcomponentBuilderProvider;

    private Provider<SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder> perifericsDialogSubcomponentBuilderProvider;

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Each presenter gets its own Navigator, and each Navigator gets its own
     * CloseTK10BluetoothConnectionUseCase through member injection.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private SetSerialNumberUseCase getSetSerialNumberUseCase() {
      return SetSerialNumberUseCase_Factory.newSetSerialNumberUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private SetConnectingDeviceTypeUseCase getSetConnectingDeviceTypeUseCase() {
      return SetConnectingDeviceTypeUseCase_Factory.newSetConnectingDeviceTypeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private ResetTaximeterUseCase getResetTaximeterUseCase() {
      return new ResetTaximeterUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private CheckTaximeterFirmwareFullVersionUseCase getCheckTaximeterFirmwareFullVersionUseCase() {
      return CheckTaximeterFirmwareFullVersionUseCase_Factory.newCheckTaximeterFirmwareFullVersionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    /**
     * The constructor takes only the two executors. The controller is set afterwards by member
     * injection, so the object is incomplete until the inject call returns. The charger
     * serial-number and parameter use cases below follow the same two-step pattern.
     */
    private ChargerSetTaximeterDateAndTimeUseCase getChargerSetTaximeterDateAndTimeUseCase() {
      return injectChargerSetTaximeterDateAndTimeUseCase(ChargerSetTaximeterDateAndTimeUseCase_Factory.newChargerSetTaximeterDateAndTimeUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private TariffBluetoothLoadUseCase getTariffBluetoothLoadUseCase() {
      return TariffBluetoothLoadUseCase_Factory.newTariffBluetoothLoadUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get(), tariffRepositoryProvider.get());
    }

    private ChargerSetSerialNumbersUseCase getChargerSetSerialNumbersUseCase() {
      return injectChargerSetSerialNumbersUseCase(ChargerSetSerialNumbersUseCase_Factory.newChargerSetSerialNumbersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
    }

    private ChargerAskTaximeterParametersUseCase getChargerAskTaximeterParametersUseCase() {
      return injectChargerAskTaximeterParametersUseCase(ChargerAskTaximeterParametersUseCase_Factory.newChargerAskTaximeterParametersUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get()));
    }

    private SpecialToolsPresenter getSpecialToolsPresenter() {
      return injectSpecialToolsPresenter(SpecialToolsPresenter_Factory.newSpecialToolsPresenter());
    }

    /**
     * Each get() returns a new builder rather than a stored one, so every dialog instance builds
     * its own subcomponent and gets its own presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SpecialToolsActivitySubcomponentBuilder builder) {
      this.gSMUpdateDialogSubcomponentBuilderProvider = new Provider<SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder>() {
        @Override
        public SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent.Builder get() {
          return new STAM_GSMUD_GSMUpdateDialogSubcomponentBuilder();
        }
      };
      this.perifericsDialogSubcomponentBuilderProvider = new Provider<SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder>() {
        @Override
        public SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder get() {
          return new STAM_PD_PerifericsDialogSubcomponentBuilder();
        }
      };
    }

    /**
     * The injected activity is returned by the helper but dropped here. The call exists only for
     * its side effects on the activity's fields.
     */
    @Override
    public void inject(SpecialToolsActivity activity) {
      injectSpecialToolsActivity(activity);
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private ChargerSetTaximeterDateAndTimeUseCase injectChargerSetTaximeterDateAndTimeUseCase(
        ChargerSetTaximeterDateAndTimeUseCase instance) {
      ChargerSetTaximeterDateAndTimeUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
      return instance;
    }

    private ChargerSetSerialNumbersUseCase injectChargerSetSerialNumbersUseCase(
        ChargerSetSerialNumbersUseCase instance) {
      ChargerSetSerialNumbersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
      return instance;
    }

    private ChargerAskTaximeterParametersUseCase injectChargerAskTaximeterParametersUseCase(
        ChargerAskTaximeterParametersUseCase instance) {
      ChargerAskTaximeterParametersUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
      return instance;
    }

    /**
     * The Navigator goes in first through the base Presenter injector, then the
     * SpecialToolsPresenter fields. Reordering the calls only changes the order in which the use
     * cases are built. No call reads a value that another call sets.
     */
    private SpecialToolsPresenter injectSpecialToolsPresenter(SpecialToolsPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      SpecialToolsPresenter_MembersInjector.injectSetSerialNumberUseCase(instance, getSetSerialNumberUseCase());
      SpecialToolsPresenter_MembersInjector.injectSetConnectingDeviceTypeUseCase(instance, getSetConnectingDeviceTypeUseCase());
      SpecialToolsPresenter_MembersInjector.injectResetTaximeterUseCase(instance, getResetTaximeterUseCase());
      SpecialToolsPresenter_MembersInjector.injectCheckTaximeterFirmwareFullVersionUseCase(instance, getCheckTaximeterFirmwareFullVersionUseCase());
      // The member is named SetTaximeterDateAndTime, but it receives the charger variant of the
      // use case.
      SpecialToolsPresenter_MembersInjector.injectSetTaximeterDateAndTimeUseCase(instance, getChargerSetTaximeterDateAndTimeUseCase());
      SpecialToolsPresenter_MembersInjector.injectTariffBluetoothLoadUseCase(instance, getTariffBluetoothLoadUseCase());
      // Unlike the use cases, the cache repository and event dispatcher are passed straight from
      // the component-level providers. Any sharing of them between screens therefore depends on
      // those providers.
      SpecialToolsPresenter_MembersInjector.injectAppCacheRepository(instance, provideAppCacheDataRepositoryProvider.get());
      SpecialToolsPresenter_MembersInjector.injectChargerSetSerialNumbersUseCase(instance, getChargerSetSerialNumbersUseCase());
      SpecialToolsPresenter_MembersInjector.injectChargerAskTaximeterParametersUseCase(instance, getChargerAskTaximeterParametersUseCase());
      SpecialToolsPresenter_MembersInjector.injectEventDispatcher(instance, provideEventDispatcherProvider.get());
      return instance;
    }

    /**
     * The fragment injector is set before the presenter. Both must be in place before the activity
     * uses either field.
     */
    private SpecialToolsActivity injectSpecialToolsActivity(SpecialToolsActivity instance) {
      SpecialToolsActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SpecialToolsActivity_MembersInjector.injectPresenter(instance, getSpecialToolsPresenter());
      return instance;
    }

    /**
     * Per-dialog graph for GSMUpdateDialog. It builds nothing of its own and draws everything from
     * the enclosing activity and root components.
     */
    private final class STAM_GSMUD_GSMUpdateDialogSubcomponentImpl implements SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent {
      private STAM_GSMUD_GSMUpdateDialogSubcomponentImpl(STAM_GSMUD_GSMUpdateDialogSubcomponentBuilder builder) {
      }

      /**
       * Like the charger use cases, these two GSM use cases are constructed with the executors
       * only and receive the controller by member injection.
       */
      private AskModemVersionUseCase getAskModemVersionUseCase() {
        return injectAskModemVersionUseCase(AskModemVersionUseCase_Factory.newAskModemVersionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private UpdateGSMFirmwareUseCase getUpdateGSMFirmwareUseCase() {
        return injectUpdateGSMFirmwareUseCase(UpdateGSMFirmwareUseCase_Factory.newUpdateGSMFirmwareUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private GSMUpdatePresenter getGSMUpdatePresenter() {
        return injectGSMUpdatePresenter(GSMUpdatePresenter_Factory.newGSMUpdatePresenter());
      }

      @Override
      public void inject(GSMUpdateDialog dialog) {
        injectGSMUpdateDialog(dialog);
      }

      private AskModemVersionUseCase injectAskModemVersionUseCase(AskModemVersionUseCase instance) {
        AskModemVersionUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      private UpdateGSMFirmwareUseCase injectUpdateGSMFirmwareUseCase(
          UpdateGSMFirmwareUseCase instance) {
        UpdateGSMFirmwareUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * The GSM presenter gets its own Navigator, separate from the activity presenter's
       * Navigator.
       */
      private GSMUpdatePresenter injectGSMUpdatePresenter(GSMUpdatePresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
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

    /**
     * Collects the PerifericsDialog instance before a subcomponent can be built.
     */
    private final class STAM_PD_PerifericsDialogSubcomponentBuilder extends SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent.Builder {
      private PerifericsDialog seedInstance;

      @Override
      public SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent build() {
        // Throws if seedInstance was never called, so build() cannot succeed for a dialog that was
        // not supplied.
        Preconditions.checkBuilderRequirement(seedInstance, PerifericsDialog.class);
        return new STAM_PD_PerifericsDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PerifericsDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }
    }

    private final class STAM_PD_PerifericsDialogSubcomponentImpl implements SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent {
      private STAM_PD_PerifericsDialogSubcomponentImpl(STAM_PD_PerifericsDialogSubcomponentBuilder builder) {
      }

      private SaveHardwareModelUseCase getSaveHardwareModelUseCase() {
        return injectSaveHardwareModelUseCase(SaveHardwareModelUseCase_Factory.newSaveHardwareModelUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get()));
      }

      private PerifericsPresenter getPerifericsPresenter() {
        return injectPerifericsPresenter(PerifericsPresenter_Factory.newPerifericsPresenter());
      }

      @Override
      public void inject(PerifericsDialog dialog) {
        injectPerifericsDialog(dialog);
      }

      private SaveHardwareModelUseCase injectSaveHardwareModelUseCase(
          SaveHardwareModelUseCase instance) {
        // The setter is called injectController here, not
        // injectConnectingDeviceBluetoothController as in the other use cases, but it receives the
        // same controller provider.
        SaveHardwareModelUseCase_MembersInjector.injectController(instance, taximeterBluetoothControllerProvider.get());
        return instance;
      }

      /**
       * The base Navigator injection runs first, then the hardware-model use case. Each call
       * builds new instances of both.
       */
      private PerifericsPresenter injectPerifericsPresenter(PerifericsPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        PerifericsPresenter_MembersInjector.injectSaveHardwareModelUseCase(instance, getSaveHardwareModelUseCase());
        return instance;
      }

      private PerifericsDialog injectPerifericsDialog(PerifericsDialog instance) {
        PerifericsDialog_MembersInjector.injectPerifericsPresenter(instance, getPerifericsPresenter());
        return instance;
      }
    }
  }
}
