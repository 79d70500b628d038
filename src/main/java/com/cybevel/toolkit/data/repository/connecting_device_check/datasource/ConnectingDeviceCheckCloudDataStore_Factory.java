/*
 * Builds ConnectingDeviceCheckCloudDataStore for Dagger. It constructs the store with its empty
 * constructor, then fills the toolkitApiFactory field from the Provider this factory holds.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ConnectingDeviceCheckCloudDataStore}.
 */
public final class ConnectingDeviceCheckCloudDataStore_Factory implements Factory<ConnectingDeviceCheckCloudDataStore> {
    private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

    public ConnectingDeviceCheckCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
        this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
    }

    @Override
    public ConnectingDeviceCheckCloudDataStore get() {
        return provideInstance(toolkitApiFactoryProvider);
    }

    public static ConnectingDeviceCheckCloudDataStore provideInstance(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
        ConnectingDeviceCheckCloudDataStore instance = new ConnectingDeviceCheckCloudDataStore();
        // The field is set after construction and before return, because checkDevice reads
        // toolkitApiFactory and would fail on a null field.
        ConnectingDeviceCheckCloudDataStore_MembersInjector.injectToolkitApiFactory(instance, toolkitApiFactoryProvider.get());
        return instance;
    }

    /**
     * Only stores the Provider; nothing is fetched from it until get is called.
     */
    public static ConnectingDeviceCheckCloudDataStore_Factory create(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
        return new ConnectingDeviceCheckCloudDataStore_Factory(toolkitApiFactoryProvider);
    }

}
