package com.cybevel.toolkit.internal.di;

import android.app.Application;
import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.features.fleet.create_fleet.CreateFleetUseCase;
import com.cybevel.toolkit.domain.features.fleet.create_fleet.CreateFleetUseCase_Factory;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase_Factory;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;
import com.cybevel.toolkit.features.fleet.FleetSelectionFragment_MembersInjector;
import com.cybevel.toolkit.features.fleet.FleetSelectionPresenter;
import com.cybevel.toolkit.features.fleet.FleetSelectionPresenter_Factory;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment_MembersInjector;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetPresenter;
import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetPresenter_Factory;
import com.cybevel.toolkit.features.main.MainActivity;
import com.cybevel.toolkit.features.main.MainActivity_MembersInjector;
import com.cybevel.toolkit.features.main.MainPresenter;
import com.cybevel.toolkit.features.main.MainPresenter_Factory;
import com.cybevel.toolkit.navigation.Navigator;
import com.cybevel.toolkit.navigation.Navigator_Factory;
import com.cybevel.toolkit.navigation.Navigator_MembersInjector;
import com.cybevel.toolkit.presenter.Presenter_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; each nested builder and implementation pair serves one screen type, and every
 * inject call builds a fresh object graph for that screen.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These four providers are shared by all screen subcomponents; get() runs once per object built,
   * so whether instances are shared depends on the provider itself.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  private Provider<CreateFleetRepository> createFleetRepositoryProvider;

  private final class CreateFleetFragmentSubcomponentBuilder extends
      ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent.Builder {
    private CreateFleetFragment seedInstance;

    @Override
    public ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent build() {
      // Fails with IllegalStateException if seedInstance was never called before build.
      Preconditions.checkBuilderRequirement(seedInstance, CreateFleetFragment.class);
      return new CreateFleetFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final CreateFleetFragment instance) {
      // A null fragment is rejected here with NullPointerException rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class CreateFleetFragmentSubcomponentImpl implements
      ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent {
    private CreateFleetFragmentSubcomponentImpl(CreateFleetFragmentSubcomponentBuilder builder) {
    }

    /**
     * Nothing is cached here: injecting the same fragment twice gives it a new presenter,
     * navigator and use cases each time.
     */
    @Override
    public void inject(final CreateFleetFragment createFleetFragment) {
      injectCreateFleetFragment(createFleetFragment);
    }

    /**
     * Builds a new use case per call, reading the executor, post-execution thread and repository
     * providers each time.
     */
    private CreateFleetUseCase getCreateFleetUseCase() {
      return CreateFleetUseCase_Factory.newCreateFleetUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), createFleetRepositoryProvider.get());
    }

    /**
     * Each navigator gets its own close-connection use case, built from the same providers as in
     * the other screens.
     */
    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    /**
     * The navigator is fully injected before it is handed on, so every presenter receives one that
     * already holds its close-connection use case.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    /**
     * The use case goes in through the constructor and the navigator only afterwards by member
     * injection, so the navigator is not yet set while the presenter constructor runs.
     */
    private CreateFleetPresenter getCreateFleetPresenter() {
      return injectCreateFleetPresenter(CreateFleetPresenter_Factory.newCreateFleetPresenter(getCreateFleetUseCase()));
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private CreateFleetPresenter injectCreateFleetPresenter(CreateFleetPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    private CreateFleetFragment injectCreateFleetFragment(CreateFleetFragment instance) {
      CreateFleetFragment_MembersInjector.injectPresenter(instance, getCreateFleetPresenter());
      return instance;
    }
  }

  private final class FleetSelectionFragmentSubcomponentBuilder extends
      ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent.Builder {
    private FleetSelectionFragment seedInstance;

    @Override
    public ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent build() {
      // Same rule as the create-fleet builder: build without a seeded fragment throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, FleetSelectionFragment.class);
      return new FleetSelectionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final FleetSelectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FleetSelectionFragmentSubcomponentImpl implements
      ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent {
    private FleetSelectionFragmentSubcomponentImpl(
        FleetSelectionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(final FleetSelectionFragment fleetSelectionFragment) {
      injectFleetSelectionFragment(fleetSelectionFragment);
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private FleetSelectionPresenter getFleetSelectionPresenter() {
      // This presenter takes no constructor arguments; its only dependency is the navigator
      // injected afterwards.
      return injectFleetSelectionPresenter(FleetSelectionPresenter_Factory.newFleetSelectionPresenter());
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private FleetSelectionPresenter injectFleetSelectionPresenter(FleetSelectionPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    private FleetSelectionFragment injectFleetSelectionFragment(FleetSelectionFragment instance) {
      FleetSelectionFragment_MembersInjector.injectPresenter(instance, getFleetSelectionPresenter());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder extends
      ActivityModule_MainActivity$MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_MainActivity$MainActivitySubcomponent build() {
      // Build without a seeded activity throws IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(final MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl implements
      ActivityModule_MainActivity$MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private CloseTK10BluetoothConnectionUseCase getCloseTK10BluetoothConnectionUseCase() {
      return CloseTK10BluetoothConnectionUseCase_Factory.newCloseTK10BluetoothConnectionUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
    }

    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newNavigator());
    }

    private MainPresenter getMainPresenter() {
      // Like the fleet selection presenter, this one is built without arguments and gets only the
      // navigator by member injection.
      return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
    }

    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectCloseTK10BluetoothConnectionUseCase(instance, getCloseTK10BluetoothConnectionUseCase());
      return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
      Presenter_MembersInjector.injectNavigator(instance, getNavigator());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppModule appModule;

    @Override
    public AppComponent build() {
      // A default AppModule is used whenever none was supplied, so only the Application is
      // mandatory.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the module default, so a missing Application still fails with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(final Application application) {
      // Null is rejected immediately; returning this lets the call chain straight into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
