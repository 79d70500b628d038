/*
 * Reads a TK10 directory through the controller, with the path supplied per call. execute(path,
 * subscriber) stores the path in a field and then delegates to the base execute.
 * buildUseCaseObservable passes that stored path to readTK10Directory, so the two methods share
 * state through the field.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ReadTK10DirectoryUseCase  extends Interactor {

    private TK10BluetoothController tk10BluetoothController;
    /**
     * Holds the path from the most recent execute(String, ...) call. It stays null until that
     * overload is used.
     */
    private String path;

    @Inject
    protected ReadTK10DirectoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    public void execute(String path, DefaultSubscriber useCaseSubscriber){
        // Assigned before super.execute because buildUseCaseObservable reads this field rather
        // than a parameter.
        this.path = path;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Forwards the stored path as is; a null or empty path reaches the controller unchecked.
        return tk10BluetoothController.readTK10Directory(path);
    }
}
