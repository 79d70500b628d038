/*
 * Drives the copy of a device file to the phone for the dialog. When initialized, it subscribes to
 * the connection-alive stream, and every emission of that stream closes the view.
 * readTK10Directory maps each directory entry to a row model and passes it to the view.
 * setSelectedFile records the chosen name and joins it to the folder path.
 * sendSelectedFileToMobile then collects the received byte chunks in memory and, on completion,
 * writes them under the public Downloads folder. path, fileName, filePath and hasSelectedFile are
 * static, so every instance of this presenter shares them.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

import android.content.Context;
import android.os.Environment;

import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffInTaximeterMemoryUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerLoadTariffUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile.SendFileToMobileUseCase;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.mapper.DirectoryFileFileRowExplorerMapper;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class SendFileToMobileTK10Presenter extends Presenter<SendFileToMobileTK10FragmentDialog> {

    private static String TAG = "SendFileToMobileTK10Presenter";

    /**
     * Folder being listed; setSelectedFile appends the file name with no separator, so the path
     * must already end with one.
     */
    private static String path;

    private static boolean hasSelectedFile;

    private static String fileName;
    private static String filePath;

    @Inject
    ReadTK10DirectoryUseCase readTK10DirectoryUseCase;

    @Inject
    SendFileToMobileUseCase sendFileToMobileUseCase;

    @Inject
    CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;

    @Inject
    ChargerLoadTariffInTaximeterMemoryUseCase chargerLoadTariffInTaximeterMemoryUseCase;

    @Inject
    ChargerLoadTariffUseCase chargerLoadTariffUseCase;

    /**
     * Buffer for the incoming file; each sendSelectedFileToMobile call replaces it, so chunks from
     * an earlier transfer are not carried over.
     */
    private ByteArrayOutputStream outputFile;


    private DefaultSubscriber<Boolean> tk10BluetoothConnectionAliveSubscriber;

    private int pathLevel;

    private Context context;


    @Inject
    public SendFileToMobileTK10Presenter() {
    }

    /**
     * The subscriber is built first because the subscription step hands it straight to execute.
     */
    @Override
    protected void initialize() {
        initializeTK10BluetoothConnectionSubscriber();
        createTK10BluetoothConnectionSubscription();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void createTK10BluetoothConnectionSubscription() {
        createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothConnectionAliveSubscriber);
    }


    public void setPathLevel(int pathLevel) {
        this.pathLevel = pathLevel;
    }

    public void setPath(String path) {

        SendFileToMobileTK10Presenter.path = path;
    }

    public boolean hasSelectedFile(){
        return hasSelectedFile;
    }

    /**
     * The file of the current folder that the user checked; null when none is checked.
     */
    public void setSelectedFile(String fileName) {
        hasSelectedFile = fileName != null;
        SendFileToMobileTK10Presenter.fileName = fileName;
        // No separator is added: path /dir/ and name f.txt give /dir/f.txt.
        filePath = path + fileName;
    }


    public void readTK10Directory(String path) {
        IfacLogger.d(TAG, ">> READ TK10 DIRECTORY EXECUTE!");
        // A new subscriber is created on each call, and each emitted entry reaches its onNext.
        readTK10DirectoryUseCase.execute(path, new ReadTK10DirectoryUseCaseSubscriber());
    }


    public void sendSelectedFileToMobile() {
        IfacLogger.d(TAG, " >>> path == " + filePath);
        outputFile = new ByteArrayOutputStream();

        // filePath comes from setSelectedFile, which must run first.
        sendFileToMobileUseCase.execute(filePath, new SendFileToMobileUseCaseSubscriber());


    }


    @Override
    public void destroy() {
        // After destroy the two nulled use cases are gone, so readTK10Directory must not be called
        // again; sendFileToMobileUseCase is only unsubscribed.
        readTK10DirectoryUseCase.unsubscribe();
        readTK10DirectoryUseCase = null;

        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        createSubscriptionTK10AliveConnectionUseCase = null;

        sendFileToMobileUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }


    private void initializeTK10BluetoothConnectionSubscriber() {
        tk10BluetoothConnectionAliveSubscriber = new DefaultSubscriber<Boolean>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Boolean isTK10BConnectedViaBluetooth) {
                super.onNext(isTK10BConnectedViaBluetooth);
                // Any emission closes the dialog; the Boolean value itself is not checked.
                view.close();
            }
        };
    }

    private class ReadTK10DirectoryUseCaseSubscriber extends DefaultSubscriber<DirectoryFile> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(DirectoryFile directoryFile) {
            super.onNext(directoryFile);
            IfacLogger.d(TAG, ">>> new directoryFile from directory = " + directoryFile);

            DirectoryFileFileRowExplorerMapper directoryFileFileRowExplorerMapper =
                    new DirectoryFileFileRowExplorerMapper();

            FileRowExplorerModel fileRowExplorerModel = directoryFileFileRowExplorerMapper.modelToData(directoryFile);
            // The list sorts its rows by description, and a directory entry has none.
            fileRowExplorerModel.setDescription("");

            IfacLogger.d(TAG, ">>> new fileRowExplorerModel from directory = " + fileRowExplorerModel);
            // An entry named exactly A: is dropped, and every other entry is appended to the
            // view's pager.
            if (fileRowExplorerModel.getName().equals("A:")){
                // the drive entry itself is not listed
            }else view.addFile(fileRowExplorerModel);
        }
    }

    private class SendFileToMobileUseCaseSubscriber extends DefaultSubscriber<byte[]>{
        @Override
        public void onCompleted() {
            super.onCompleted();

            // All the chunks received by onNext, in arrival order, make up the file.
            byte[] finalFile = outputFile.toByteArray();

            String pathToTk10Files =
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS).getPath();

            // The file is saved under its name from the device, and FileOutputStream overwrites an
            // existing file of that name.
            String pathToFile =  pathToTk10Files + "/" + fileName;

            IfacLogger.d(TAG, " >> path to file : " + pathToFile);

            // try-with-resources closes the stream. If the write fails, fileSentToMobile is not
            // called and the dialog closes with its progress dialog.
            try (FileOutputStream fos = new FileOutputStream(pathToFile)) {
                fos.write(finalFile);

                IfacLogger.d(TAG, ">> finalFile wrote");

                view.fileSentToMobile();

            } catch (Exception e) {
                e.printStackTrace();
                view.close();
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // When the transfer fails, the dialog and its progress dialog close and no file is
            // written.
            view.close();
        }

        @Override
        public void onNext(byte[] apduResponse) {

            super.onNext(apduResponse);

            try {
                // Chunks are appended as they arrive; an IOException here is only printed and the
                // transfer continues.
                outputFile.write(apduResponse);
                IfacLogger.d(TAG, ">> writing file . " + apduResponse);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
