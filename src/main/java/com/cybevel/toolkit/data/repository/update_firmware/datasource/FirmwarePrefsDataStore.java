/*
 * Stores the id and version of a workshop firmware file in a dedicated preferences file, with a
 * second pair of keys containing "tx" for saveTxFirmwareData. The writes happen at once when a
 * save method is called, and the returned Observable only signals completion. getRemoteVersion
 * reads only the version written by saveFirmwareData.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.net.workshop.response.WorkshopFile;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;

import javax.inject.Inject;

import rx.Observable;

/**
 * Keeps the last firmware file id and version in the "com.cybevel.toolkit.prefs.firmware"
 * preferences.
 */
public class FirmwarePrefsDataStore {
    private PrefsDataStore prefsDataStore;

    @Inject public FirmwarePrefsDataStore(Context context) {
        this.prefsDataStore = new PrefsDataStore("com.cybevel.toolkit.prefs.firmware", context);
    }

    public Observable<Boolean> saveFirmwareData(WorkshopFile workshopFile) {

        prefsDataStore.setIntProperty("com.cybevel.toolkit.prefs.firmware.file.id", workshopFile.getFileId());
        prefsDataStore.setStringProperty("com.cybevel.toolkit.prefs.firmware.last.version", workshopFile.getFileVersion());

        // Emits a constant true; by the time a subscriber sees it, both writes above have already
        // been made.
        return Observable.just(true);
    }

    public Observable<Boolean> saveTxFirmwareData(WorkshopFile workshopFile) {

        // These keys are separate from those in saveFirmwareData, so saving one kind of file never
        // overwrites the other.
        prefsDataStore.setIntProperty("com.cybevel.toolkit.prefs.firmware.file.tx.id", workshopFile.getFileId());
        prefsDataStore.setStringProperty("com.cybevel.toolkit.prefs.firmware.tx.last.version", workshopFile.getFileVersion());

        return Observable.just(true);
    }

    public Observable<String> getRemoteVersion() {
        // Returns an empty string when saveFirmwareData has never run, so callers get "" rather
        // than null.
        String version = prefsDataStore.getStringProperty("com.cybevel.toolkit.prefs.firmware.last.version", "");
        return Observable.just(version);
    }
}
