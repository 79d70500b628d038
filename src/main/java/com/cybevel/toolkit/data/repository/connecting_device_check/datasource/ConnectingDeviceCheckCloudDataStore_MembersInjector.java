/*
 * Writes a ToolkitApiFactory into the package-visible field of a
 * ConnectingDeviceCheckCloudDataStore, which is how the store gets its API factory after
 * construction.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

/**
 * Injects the members of {@link ConnectingDeviceCheckCloudDataStore}.
 */
public final class ConnectingDeviceCheckCloudDataStore_MembersInjector {

    public static void injectToolkitApiFactory(ConnectingDeviceCheckCloudDataStore instance, ToolkitApiFactory toolkitApiFactory) {
        instance.toolkitApiFactory = toolkitApiFactory;
    }

}
