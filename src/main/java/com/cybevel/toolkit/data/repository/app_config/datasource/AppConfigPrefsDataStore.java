package com.cybevel.toolkit.data.repository.app_config.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;

import javax.inject.Inject;

import rx.Observable;

/**
 * AppConfigPrefsDataStore. Implementación que interactua con el storage del dispositivo
 * para almacenara cualquier información de configuración de la app
 */
public class AppConfigPrefsDataStore {

    /**
     * Manager para el almacenamiento de datos
     */
    private PrefsDataStore prefsDataStore;

    @Inject
    public AppConfigPrefsDataStore(Context context){
        // All app config shares this preference file, so removeAppConfig() wipes every key in it,
        // not only the toolkit entry.
        prefsDataStore = new PrefsDataStore("com.cybevel.toolkit.prefs.app_config", context);
    }

    /**
     * Guarda la información de configuración del Toolkit
     */
    public void save(ToolkitConfig toolkitConfig){
        // Serialized with the same class that getToolkitConfig uses to read it back, so changing
        // one side breaks the other.
        prefsDataStore.setStringProperty("com.cybevel.toolkit.prefs.app_config.toolkit",
                StringUtils.serialize(toolkitConfig, ToolkitConfig.class));

    }

    /**
     * Obtiene de las preferencias la información de la configuración del Toolkit
     */
    public Observable<ToolkitConfig> getToolkitConfig() {
        String serializedConfig = prefsDataStore
                .getStringProperty("com.cybevel.toolkit.prefs.app_config.toolkit");
        // Reading and deserializing happen when this method is called, not on subscription, so
        // subscribers see the value as of the call.
        return Observable.just(
                StringUtils.deserializeObject(serializedConfig, ToolkitConfig.class));
    }

    /**
     * Borra la información asociada a la configuración del Toolkit
     */
    public Observable<Boolean> removeAppConfig(){
        prefsDataStore.clear();
        return Observable.just(true);
    }
}
