/*
 * Serializes a TK10Folder tree and sends it to the TK10 as the file named fileConfig. execute
 * keeps the folder in rootFolder and then starts the inherited Interactor run.
 * buildUseCaseObservable serializes that field with Commons Lang SerializationUtils, logs its JSON
 * form and returns the controller's send observable.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import org.apache.commons.lang3.SerializationUtils;

import rx.Observable;

public class SaveFileConfigUseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    /**
     * Set on each execute call and read by buildUseCaseObservable, so it is assigned before
     * super.execute.
     */
    private TK10File.TK10Folder rootFolder;

    @Inject
    protected SaveFileConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }


    /**
     * Save file configuration in TK10
     *
     * @param rootFolder                File with a new configuration
     * @param useCaseSubscriber         Subscriber
     */
    public void execute(TK10File.TK10Folder rootFolder, DefaultSubscriber useCaseSubscriber) {

        this.rootFolder = rootFolder;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        try {
            // serialize the folder tree
            byte[] fileContent = SerializationUtils.serialize(rootFolder);
            IfacLogger.d("SaveFileConfigUseCase", "UPDATE FILE CONFIG: " + rootFolder.getJsonValue());

            return tk10BluetoothController.sendFileToTK10(fileContent, "fileConfig");
        } catch (Exception e) {
            // A failure while serializing or logging comes back as an error observable instead of
            // being thrown to the caller. This covers a folder tree holding a non-serializable
            // object, or a null rootFolder, which makes getJsonValue throw.
            return Observable.error(e);
        }

    }

}
