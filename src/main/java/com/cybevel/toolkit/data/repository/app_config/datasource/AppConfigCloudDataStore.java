/*
 * Fetches the Toolkit configuration from the remote API. A preferences store for the user session
 * is field-injected after construction, while the API factory is passed in through the
 * constructor.
 */
package com.cybevel.toolkit.data.repository.app_config.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.app_config.response.toolkit.ToolkitConfigResponseDto;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

import javax.inject.Inject;

import rx.Observable;

/**
 * AppConfigCloudDataStore. Implementación que interactua con el servidor cloud
 * para obtener la información de configuración de la aplicacion
 */
public class AppConfigCloudDataStore {

    @Inject
    UserSessionPrefsDataStore userSessionPrefsDataStore;

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public AppConfigCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }


    /**
     * Asks the factory for the API on every call instead of keeping a single client; the returned
     * stream performs the request when subscribed.
     */
    public Observable<ToolkitConfigResponseDto> loadToolkitConfig() {
        return toolkitApiFactory.createToolkitApi().getToolkitConfig();
    }
}
