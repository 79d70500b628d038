/*
 * Builds ConnectingDeviceCheckDataRepository for Dagger. create wraps a Provider of the cloud
 * store, and each get asks that Provider for a store and hands it to the repository constructor.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check;

import com.cybevel.toolkit.data.repository.connecting_device_check.datasource.ConnectingDeviceCheckCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ConnectingDeviceCheckDataRepository}.
 */
public final class ConnectingDeviceCheckDataRepository_Factory implements Factory<ConnectingDeviceCheckDataRepository> {
    private final Provider<ConnectingDeviceCheckCloudDataStore> connectingDeviceCheckCloudDataStoreProvider;

    public ConnectingDeviceCheckDataRepository_Factory(Provider<ConnectingDeviceCheckCloudDataStore> connectingDeviceCheckCloudDataStoreProvider) {
        this.connectingDeviceCheckCloudDataStoreProvider = connectingDeviceCheckCloudDataStoreProvider;
    }

    @Override
    public ConnectingDeviceCheckDataRepository get() {
        // Returns a new repository on every call. Whether repositories share one store depends on
        // how the Provider is scoped.
        return provideInstance(connectingDeviceCheckCloudDataStoreProvider);
    }

    /**
     * Static route that builds a repository from any Provider without needing a factory instance.
     */
    public static ConnectingDeviceCheckDataRepository provideInstance(Provider<ConnectingDeviceCheckCloudDataStore> connectingDeviceCheckCloudDataStoreProvider) {
        return new ConnectingDeviceCheckDataRepository(connectingDeviceCheckCloudDataStoreProvider.get());
    }

    /**
     * Only keeps the Provider; no store is requested until get runs.
     */
    public static ConnectingDeviceCheckDataRepository_Factory create(Provider<ConnectingDeviceCheckCloudDataStore> connectingDeviceCheckCloudDataStoreProvider) {
        return new ConnectingDeviceCheckDataRepository_Factory(connectingDeviceCheckCloudDataStoreProvider);
    }

}
