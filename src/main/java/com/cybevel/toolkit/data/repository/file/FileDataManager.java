/*
 * Exposes deletion and creation of files under the app's private files directory as Observables.
 */
package com.cybevel.toolkit.data.repository.file;

import android.content.Context;

import com.cybevel.toolkit.domain.repository.FileManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;

public class FileDataManager implements FileManager {

    private final Context context;

    @Inject
    public FileDataManager(Context context) {
        this.context = context;
    }

    @Override
    public Observable<Boolean> deleteOldFile(File file) {
        // Deletion happens when this method is called, not on subscription; the Observable only
        // replays the true or false result.
        return Observable.just(file.delete());
    }

    @Override
    public Observable<File> createFile(String fileName) {
        File file = null;
        try {
            // For "a.txt" this is "<files dir>/a.txt"; if that file already exists, createNewFile
            // returns false.
            file = new File(context.getFilesDir() +  "/" + fileName);
            if (file.createNewFile()) {
                return Observable.just(file);
            }
        } catch (IOException e) {
            // Failures reach subscribers as onError instead of being thrown from this method.
            return Observable.error(e);
        }

        // Emits null when the file already exists.
        return Observable.just(null);
    }
}
