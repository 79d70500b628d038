/*
 * Deletes a given debug file through the file manager on the interactor's executor and reports a
 * Boolean result. execute stores the file and then starts the base interactor, whose observable
 * comes from buildUseCaseObservable reading that stored file.
 */
package com.cybevel.toolkit.domain.features.debug;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.FileManager;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class DeleteOldDebugFileUseCase extends Interactor {

    private final FileManager fileManager;
    /**
     * File from the latest execute call; each call replaces it.
     */
    private File fileToDelete;

    @Inject
    public DeleteOldDebugFileUseCase(ThreadExecutor globalThreadExecutor, PostExecutionThread postExecutionThread,
                                  FileManager fileManager) {
        super(globalThreadExecutor, postExecutionThread);
        this.fileManager = fileManager;
    }

    public void execute(File fileToDelete, DefaultSubscriber subscriber) {
        this.fileToDelete = fileToDelete;
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The file manager decides what the Boolean means; it is passed on unchanged.
        return fileManager.deleteOldFile(fileToDelete);
    }
}
