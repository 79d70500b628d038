/*
 * Downloads the TK10 folder-tree configuration file from the device and rebuilds it as a
 * TK10Folder for a callback. execute resets the byte buffer, keeps the callback and subscribes an
 * inner subscriber. buildUseCaseObservable asks the controller to stream the file as byte arrays.
 * onNext appends each chunk to outputFile, and onCompleted deserializes the gathered bytes under a
 * class-name allowlist and checks the version before calling onComplete. The buffer and the
 * callback are shared instance fields, so each execute replaces those of the previous call.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import javax.inject.Inject;

import org.apache.commons.lang3.SerializationUtils;

import rx.Observable;

public class ReadTK10FileConfigUseCase extends Interactor {

    private final TK10BluetoothController tk10BluetoothController;

    /**
     * Set by execute and used by the inner subscriber for every result and every error.
     */
    private Callback callback;
    /**
     * Collects the chunks from onNext. It is set to null once a read finishes or fails, and
     * execute replaces it before the next read.
     */
    private ByteArrayOutputStream outputFile;

    @Inject
    protected ReadTK10FileConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController){
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
        this.outputFile = new ByteArrayOutputStream();
    }

    public void execute(final Callback callback) {
        if (outputFile != null) {
            try {
                outputFile.flush();
                outputFile.close();
            } catch (IOException e) {
                callback.onError(e);
            }
        }
        // Using a new buffer means every read starts from an empty byte array.
        outputFile = new ByteArrayOutputStream();
        this.callback = callback;
        super.execute(new ReadFileConfigUseCaseSubscriber());
    }

    private class ReadFileConfigUseCaseSubscriber extends DefaultSubscriber<byte[]> {
        @Override
        public void onCompleted() {
            super.onCompleted();
            try {
                TK10File.TK10Folder rootFolder;
                // read data from outputFile
                byte[] fileContent = outputFile.toByteArray();

                //deserialize object
                ByteArrayInputStream in = new ByteArrayInputStream(fileContent);
                // Throws if the bytes are not a serialized object graph or name a class that
                // isAllowedClass rejects. The catch below reports that through callback.onError.
                rootFolder = fromInputStream(in);

                outputFile = null;

                // Any version other than 3 is sent to onError, and onComplete is not called.
                if (rootFolder.getVersion() != 3) {
                    callback.onError(new Exception("Wrong file version"));
                    return;
                }
                callback.onComplete(rootFolder);
            } catch (Exception e) {
                outputFile = null;
                IfacLogger.d("ReadFileConfigUseCase", "ReadFileConfigUseCaseSubscriber: " + e);

                callback.onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            outputFile = null;
            callback.onError(e);
        }

        @Override
        public void onNext(byte[] bytes) {
            super.onNext(bytes);
            try {
                // Chunks are appended in arrival order, so the buffer holds the file bytes exactly
                // as they were streamed.
                outputFile.write(bytes);
            } catch (Exception e) {
                callback.onError(e);
            }
        }

    }

    public interface Callback {
        void onComplete(TK10File.TK10Folder rootFolder);
        void onError(Throwable e);
    }

    @Override
    protected Observable buildUseCaseObservable(){
        return this.tk10BluetoothController.sendSelectedFileToMobile("A:\\\\fileConfig");
    }

    private TK10File.TK10Folder fromInputStream(InputStream in) throws Exception {
        // resolveClass runs for each class descriptor before that class is loaded, so the name
        // check covers every object and array type that the stream mentions.
        ObjectInputStream ois = new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!isAllowedClass(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in file config");
                }
                return super.resolveClass(desc);
            }
        };
        try {
            // If the root object has another allowed type, this cast throws ClassCastException,
            // which reaches onError through onCompleted's catch.
            TK10File.TK10Folder tk10Folder = (TK10File.TK10Folder) ois.readObject();
            return tk10Folder;
        } finally {
            ois.close();
        }
    }

    /**
     * Matching is by name prefix only. A leading "[" matches Java array class names, such as "[B"
     * for byte arrays.
     */
    private static boolean isAllowedClass(String name) {
        return name.startsWith("com.cybevel.toolkit.domain.model.tk10.")
                || name.startsWith("com.cybevel.toolkit.domain.model.workshop.tariff.")
                || name.startsWith("java.lang.")
                || name.startsWith("java.util.")
                || name.startsWith("[");
    }
}
