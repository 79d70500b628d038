package com.cybevel.toolkit.internal.di;
import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase_Factory;
import com.cybevel.toolkit.domain.features.special_tools.SetMinusMinutesUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetMinusMinutesUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase;
import com.cybevel.toolkit.domain.features.tk10_tariffs.UpdateTariffsInfoUseCase_Factory;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.features.special_tools.PickersActivity;
import com.cybevel.toolkit.features.special_tools.PickersActivityPresenter;
import com.cybevel.toolkit.features.special_tools.PickersActivityPresenter_Factory;
import com.cybevel.toolkit.features.special_tools.PickersActivityPresenter_MembersInjector;
import com.cybevel.toolkit.features.special_tools.PickersActivity_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivity;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffFragment_MembersInjector;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter_Factory;
import com.cybevel.toolkit.features.taximeter_tariff_list.DownloadTariffPresenter_MembersInjector;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent;
import com.cybevel.toolkit.features.taximeter_without_bluetooth_detail.TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;
import com.cybevel.toolkit.view.adapter.TariffAreasAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterDeviceListAdapter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * The nested subcomponents read these providers through the enclosing instance, so every field
   * must hold a provider before any inject call runs; a null field here only surfaces as a
   * NullPointerException during injection.
   */
  private Provider<EventDispatcher> provideEventDispatcherProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ThreadExecutor> provideThreadExecutorProvider;
  private Provider<SessionParamsRepository> sessionParamsRepositoryProvider;
  private Provider<TariffRepository> tariffRepositoryProvider;
  private Provider<ConnectingDeviceBluetoothController> taximeterBluetoothControllerProvider;
  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Non-static inner class, so each built subcomponent is tied to this component and shares its
   * providers.
   */
  private final class PickersActivitySubcomponentBuilder extends ActivityModule_PickersActivity$PickersActivitySubcomponent.Builder {

    private PickersActivity seedInstance;

    @Override
    public ActivityModule_PickersActivity$PickersActivitySubcomponent build() {
      // Throws IllegalStateException when seedInstance was never called, so build() cannot produce
      // a subcomponent without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, PickersActivity.class);
      return new PickersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PickersActivity instance) {
      // Rejects null at seeding time with a NullPointerException, so build() only ever sees a set
      // instance or an unset field.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent {@link ActivityModule_PickersActivity$PickersActivitySubcomponent}
   */
  private final class PickersActivitySubcomponentImpl implements ActivityModule_PickersActivity$PickersActivitySubcomponent {

    private PickersActivitySubcomponentImpl(PickersActivitySubcomponentBuilder builder) {

    }

    @Override public void inject(PickersActivity pickersActivity) {
      injectPickersActivity(pickersActivity);
    }

    /**
     * The presenter is fully built and member-injected before it is handed to the activity, so the
     * activity never sees a half-filled presenter.
     */
    private PickersActivity injectPickersActivity(PickersActivity pickersActivity) {
      PickersActivity_MembersInjector.injectPresenter(pickersActivity, getPickersActivityPresenter());
      return pickersActivity;
    }

    /**
     * The base Presenter navigator is injected first, then the use cases; every call builds new
     * use case objects, so no two presenters share one.
     */
    private PickersActivityPresenter injectPickersActivityPresenter(
        PickersActivityPresenter pickersActivityPresenter) {
      Presenter_MembersInjector.injectNavigator(pickersActivityPresenter, getNavigator());
      PickersActivityPresenter_MembersInjector.injectSetMinusMinutesUseCase(pickersActivityPresenter,
          getSetMinusMinutesUseCase());
      PickersActivityPresenter_MembersInjector.injectResetDateAndHourUseCase(pickersActivityPresenter,
          getResetDateAndHourUseCase());
      PickersActivityPresenter_MembersInjector.injectGetSessionParamsUseCase(pickersActivityPresenter,
          getGetSessionParamsUseCase());
      return pickersActivityPresenter;
    }

    /**
     * A Navigator from Navigator_Factory alone has no close use case; it must pass through here
     * before use, which getNavigator guarantees.
     */
    private Navigator injectNavigator(Navigator navigator) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(navigator,
          getCloseTK10BluetoothConnectionUseCase());
      return navigator;
    }

    /**
     * The close use case talks to the TK10 controller, unlike the reset and minus-minutes use
     * cases below, which take the connecting-device controller.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * Not cached: each call returns a new presenter, so each injected PickersActivity gets its own
     * presenter and Navigator.
     */
    private PickersActivityPresenter getPickersActivityPresenter() {
      return injectPickersActivityPresenter(PickersActivityPresenter_Factory.newPickersActivityPresenter());
    }

    private GetSessionParamsUseCase getGetSessionParamsUseCase() {
      return new GetSessionParamsUseCase(provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(), sessionParamsRepositoryProvider.get());
    }

    /**
     * Uses taximeterBluetoothControllerProvider, the ConnectingDeviceBluetoothController, not the
     * TK10 controller; swapping the two changes which device the command reaches.
     */
    private ResetDateAndHourUseCase getResetDateAndHourUseCase() {
      return ResetDateAndHourUseCase_Factory.newResetDateAndHourUseCase(provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private SetMinusMinutesUseCase getSetMinusMinutesUseCase() {
      return SetMinusMinutesUseCase_Factory.newSetMinusMinutesUseCase(provideThreadExecutorProvider.get(),
          providePostExecutionThreadProvider.get(), taximeterBluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }
  }

  private final class DownloadTariffActivitySubcomponentBuilder extends ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent.Builder {

    private DownloadTariffActivity seedInstance;

    @Override
    public ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent build() {
      // Same builder rule as the pickers subcomponent: build() fails with IllegalStateException
      // until seedInstance has been given a non-null activity.
      Preconditions.checkBuilderRequirement(seedInstance, DownloadTariffActivity.class);
      return new DownloadTariffActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadTariffActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent {@link ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent}
   */
  private final class DownloadTariffActivitySubcomponentImpl implements ActivityModule_DownloadTariffActivity$DownloadTariffActivitySubcomponent {

    /**
     * Nested inside the activity subcomponent, so the fragment graph can reach both the
     * activity-level and the application-level providers.
     */
    private final class DTAM_DTF_DownloadTariffFragmentSubcomponentBuilder extends DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent.Builder {

      private DownloadTariffFragment seedInstance;

      @Override
      public DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent build() {
        // The fragment must be seeded before build(); otherwise this throws IllegalStateException.
        Preconditions.checkBuilderRequirement(seedInstance, DownloadTariffFragment.class);
        return new DTAM_DTF_DownloadTariffFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadTariffFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent {@link DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent}
     */
    private final class DTAM_DTF_DownloadTariffFragmentSubcomponentImpl implements DownloadTariffActivityModule_DownloadTariffFragment$DownloadTariffFragmentSubcomponent {

      @Override public void inject(DownloadTariffFragment downloadTariffFragment) {
        injectDownloadTariffFragment(downloadTariffFragment);
      }

      private Navigator injectNavigator(Navigator navigator) {
        Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(navigator,
            getCloseTK10BluetoothConnectionUseCase());
        return navigator;
      }

      /**
       * The navigator goes in through the base Presenter injector before the tariff-specific
       * members. Only the event dispatcher comes from a provider. Each use case is freshly built
       * on every call.
       */
      private DownloadTariffPresenter injectDownloadTariffPresenter(
          DownloadTariffPresenter instance) {
        Presenter_MembersInjector.injectNavigator(instance, getNavigator());
        DownloadTariffPresenter_MembersInjector.injectDevicesUseCase(instance,
            getDevicesUseCase());
        DownloadTariffPresenter_MembersInjector.injectGetUserTariffAreasUseCase(instance,
            getGetUserTariffAreasUseCase());
        DownloadTariffPresenter_MembersInjector.injectGetTariffFileListUseCase(instance,
            getGetTariffFileListUseCase());
        DownloadTariffPresenter_MembersInjector.injectReadTK10DirectoryUseCase(instance,
            getReadTK10DirectoryUseCase());
        DownloadTariffPresenter_MembersInjector.injectTariffBluetoothLoadUseCase(instance,
            getTariffBluetoothLoadUseCase());
        DownloadTariffPresenter_MembersInjector.injectSendFileToMobileUseCase(instance,
            getSendFileToMobileUseCase());
        DownloadTariffPresenter_MembersInjector.injectSendFileToTK10UseCase(instance,
            getSendFileToTK10UseCase());
        DownloadTariffPresenter_MembersInjector.injectEventDispatcher(instance,
            provideEventDispatcherProvider.get());
        DownloadTariffPresenter_MembersInjector.injectReadTK10FileConfigUseCase(instance,
            getReadTK10FileConfigUseCase());
        DownloadTariffPresenter_MembersInjector.injectSaveFileConfigUseCase(instance,
            getSaveFileConfigUseCase());
        DownloadTariffPresenter_MembersInjector.injectTariffLoadedUseCase(instance,
            getTariffLoadedUseCase());
        DownloadTariffPresenter_MembersInjector.injectDeleteTK10FileUseCase(instance,
            getDeleteTK10FileUseCase());
        DownloadTariffPresenter_MembersInjector.injectUpdateTariffsInfoUseCase(instance,
            getUpdateTariffsInfoUseCase());
        return instance;
      }

      /**
       * The presenter is complete before the fragment receives it. The three adapters are created
       * new per injection, so a re-injected fragment never keeps list state from a previous
       * instance.
       */
      private DownloadTariffFragment injectDownloadTariffFragment(
          DownloadTariffFragment instance) {
        DownloadTariffFragment_MembersInjector.injectPresenter(instance,
            getDownloadTariffPresenter());
        DownloadTariffFragment_MembersInjector.injectTaximetersListAdapter(instance,
            new TaximeterDeviceListAdapter());
        DownloadTariffFragment_MembersInjector.injectAreasAdapter(instance,
            new TariffAreasAdapter());
        DownloadTariffFragment_MembersInjector.injectTariffsAdatper(instance,
            new SyncTK10TariffWithServerAdapter());
        return instance;
      }

      /**
       * Deleting files on the TK10 goes through the TK10 controller, the same one the
       * close-connection use case uses.
       */
      private DeleteTK10FileUseCase getDeleteTK10FileUseCase() {
        return DeleteTK10FileUseCase_Factory.newDeleteTK10FileUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
      }

      /**
       * Backed by the tariff repository rather than a Bluetooth controller, so it runs against
       * stored tariff data, not the device.
       */
      private UpdateTariffsInfoUseCase getUpdateTariffsInfoUseCase() {
        return UpdateTariffsInfoUseCase_Factory.newUpdateTariffsInfoUseCase(provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get(), tariffRepositoryProvider.get());
      }

      /**
       * A new presenter per call; injecting two fragments yields two presenters with separate
       * Navigators.
       */
      private DownloadTariffPresenter getDownloadTariffPresenter() {
        return injectDownloadTariffPresenter(DownloadTariffPresenter_Factory.newDownloadTariffPresenter());
      }
    }
  }

  /**
   * Subcomponent {@link ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent}
   */
  private final class TaximeterWithoutBluetoothDetailActivitySubcomponentImpl implements ActivityModule_TaximeterWithoutBluetoothDetailActivity$TaximeterWithoutBluetoothDetailActivitySubcomponent {

    /**
     * Builder providers rather than builders, so each fragment or dialog that is injected can ask
     * for its own builder and seed it with its own instance.
     */
    private Provider<TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent.Builder> sendFileToTaximeterTK10FragmentDialogSubcomponentBuilderProvider;
    private Provider<TaximeterWithoutBluetoothDetailActivityModule_TaximeterWithoutBluetoothDetailFragment$TaximeterWithoutBluetoothDetailFragmentSubcomponent.Builder> taximeterWithoutBluetoothDetailFragmentSubcomponentBuilderProvider;

    /**
     * Both builder providers are assigned in initialize, so they are ready before any fragment or
     * dialog of this activity is injected.
     */
    private TaximeterWithoutBluetoothDetailActivitySubcomponentImpl(TaximeterWithoutBluetoothDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

}
