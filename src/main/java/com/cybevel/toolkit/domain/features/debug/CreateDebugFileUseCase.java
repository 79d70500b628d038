/*
 * Creates a debug file through the file manager on the interactor's executor. execute stores the
 * requested name and then starts the base interactor, whose observable comes from
 * buildUseCaseObservable reading that stored name.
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

public class CreateDebugFileUseCase extends Interactor {

    private final FileManager fileManager;
    /**
     * Name from the latest execute call; each call overwrites it.
     */
    private String fileToCreate;

    @Inject
    public CreateDebugFileUseCase(ThreadExecutor globalThreadExecutor, PostExecutionThread postExecutionThread,
                                  FileManager fileManager) {
        super(globalThreadExecutor, postExecutionThread);
        this.fileManager = fileManager;
    }

    public void execute(String fileToCreate, DefaultSubscriber<File> subscriber) {
        this.fileToCreate = fileToCreate;
        super.execute(subscriber);
    }

    @Override
    protected Observable<File> buildUseCaseObservable() {
        // createFile is called as soon as this method runs, using the stored name, and its File
        // observable is returned as is.
        return fileManager.createFile(fileToCreate);
    }
}
