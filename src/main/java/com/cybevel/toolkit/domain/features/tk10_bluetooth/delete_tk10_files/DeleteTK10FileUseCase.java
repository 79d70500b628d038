/*
 * Deletes one or more TK10 files through the controller as an Interactor use case. Both execute
 * overloads store the files in filesToDelete before calling the inherited execute, and
 * buildUseCaseObservable hands that field to deleteTK10file. The field therefore holds whatever
 * the most recent execute call stored.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class DeleteTK10FileUseCase extends Interactor {
    /**
     * Package-private and shared by the execute overloads and buildUseCaseObservable. It is null
     * until the first execute call.
     */
    ArrayList<TK10File> filesToDelete;
    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected DeleteTK10FileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    public void execute(TK10File filesToDelete, DefaultSubscriber useCaseSubscriber){
        // A fresh single-element list is made on each call, so a list passed earlier to the other
        // overload is never modified here.
        this.filesToDelete = new ArrayList<>();
        this.filesToDelete.add(filesToDelete);
        super.execute(useCaseSubscriber);
    }

    public void execute(ArrayList<TK10File> filesToDelete, DefaultSubscriber useCaseSubscriber){
        // The caller's list is kept by reference rather than copied.
        this.filesToDelete = filesToDelete;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<DeleteFileResult> buildUseCaseObservable() {
        return this.tk10BluetoothController.deleteTK10file(filesToDelete);
    }
}
