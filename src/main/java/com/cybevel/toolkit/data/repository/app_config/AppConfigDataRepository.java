/*
 * Fetches the Toolkit configuration from the cloud store, converts it to a ToolkitConfig and
 * caches it in preferences; later reads and clears go only to the preferences store. Both stores
 * arrive by field injection after construction, so they are null until injection finishes.
 */
package com.cybevel.toolkit.data.repository.app_config;

import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigCloudDataStore;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigPrefsDataStore;
import com.cybevel.toolkit.data.repository.app_config.mapper.ToolkitConfigDataMapper;
import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AppConfigDataRepository implements AppConfigRepository {

    @Inject
    AppConfigCloudDataStore appConfigCloudDataStore;

    @Inject
    AppConfigPrefsDataStore appConfigPrefsDataStore;

    /**
     * The empty constructor leaves both stores null; the factory fills them immediately after
     * building the instance.
     */
    @Inject
    public AppConfigDataRepository(){
    }


    /**
     * Obtiene información sobre la configuración del Toolkit y la guarda en las preferencias
     */
    @Override
    public Observable<ToolkitConfig> loadToolkitConfig() {
        // Nothing is requested until a subscriber arrives; a cloud error ends the stream before
        // any mapping or saving happens.
        return appConfigCloudDataStore.loadToolkitConfig()
                .map(toolkitConfigResponseDto -> {
                    ToolkitConfig toolkitConfig = new ToolkitConfigDataMapper()
                            .dataToModel(toolkitConfigResponseDto);

                    return toolkitConfig;
                })
                .doOnNext(toolkitConfig -> {
                    // Each mapped config is saved before the subscriber receives it, so
                    // preferences already hold it by then; an exception thrown while saving
                    // surfaces as a stream error.
                    appConfigPrefsDataStore.save(toolkitConfig);
                });
    }

    @Override
    public Observable<ToolkitConfig> getToolkitConfig() {
        // Reads only the locally cached copy, so it reflects the last successful load and makes no
        // network call.
        return appConfigPrefsDataStore.getToolkitConfig();
    }

    /**
     * Borra la información asociada a la configuración del Toolkit
     */
    @Override
    public Observable<Boolean> clearAppConfig() {
        return appConfigPrefsDataStore.removeAppConfig();
    }
}
