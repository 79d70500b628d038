/*
 * Supplies RegisterConnectingDeviceUseCase to Dagger. It holds a Provider for each of the four
 * constructor arguments. Whenever get is called, it asks each provider for a value and builds a
 * new use case through the static helper. The static create method builds the factory from a set
 * of providers.
 */
package com.cybevel.toolkit.domain.features.register_connecting_device;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterConnectingDeviceUseCase_Factory implements Factory<RegisterConnectingDeviceUseCase> {
    /**
     * The provider fields mirror the use case's constructor parameters one to one.
     */
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider;
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    public RegisterConnectingDeviceUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.registerConnectingDeviceRepositoryProvider = registerConnectingDeviceRepositoryProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    }

    @Override
    public RegisterConnectingDeviceUseCase get() {
        // The providers are queried in constructor order: executor, post-execution thread, device
        // repository, then session repository. Each call yields a new use case.
        return newRegisterConnectingDeviceUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                registerConnectingDeviceRepositoryProvider.get(), userSessionRepositoryProvider.get());
    }

    public static RegisterConnectingDeviceUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<RegisterConnectingDeviceRepository> registerConnectingDeviceRepositoryProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider) {
        // Only stores the providers, and nothing is resolved until get runs.
        return new RegisterConnectingDeviceUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider,
                registerConnectingDeviceRepositoryProvider, userSessionRepositoryProvider);
    }

    /**
     * Lets code in this package build the use case directly from ready values, reaching the
     * protected constructor without providers.
     */
    public static RegisterConnectingDeviceUseCase newRegisterConnectingDeviceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RegisterConnectingDeviceRepository registerConnectingDeviceRepository, UserSessionRepository userSessionRepository) {
        return new RegisterConnectingDeviceUseCase(threadExecutor, postExecutionThread, registerConnectingDeviceRepository, userSessionRepository);
    }
}
