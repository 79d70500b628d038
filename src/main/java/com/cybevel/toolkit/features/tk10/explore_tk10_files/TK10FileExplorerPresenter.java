/*
 * Drives a browser over a TK10 device's file tree for its activity view. It reads one directory at
 * a time through a use case, turns each entry into a row, and tracks the folder depth and the
 * shown path. It also runs a multi-select mode for deleting files. A config folder tree, loaded
 * separately into rootFile, supplies tariff descriptions and resolves selected names to device
 * files. Deletion is a chain of calls: one file per use-case call, with the next one started from
 * onCompleted, and the config tree saved once the queue empties or a delete fails. An
 * alive-connection subscription started in initialize closes the view whenever it emits.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files.DeleteTK10FileUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.ReadTK10FileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config.SaveFileConfigUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory.ReadTK10DirectoryUseCase;
import com.cybevel.toolkit.domain.model.tk10.DeleteFileResult;
import com.cybevel.toolkit.domain.model.tk10.DirectoryFile;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.mapper.DirectoryFileFileRowExplorerMapper;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TK10FileExplorerPresenter extends Presenter<TK10FileExplorerActivity> {

    public static final String TAG = "TK10FileExplorerPresenter";

    @Inject ReadTK10DirectoryUseCase readTK10DirectoryUseCase;

    @Inject DeleteTK10FileUseCase deleteTK10FilesUseCase;

    @Inject CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase;

    @Inject ReadTK10FileConfigUseCase readTK10FileConfigUseCase;

    @Inject SaveFileConfigUseCase saveFileConfigUseCase;

    /**
     * Any value it receives, true or false, closes the view.
     */
    private DefaultSubscriber<Boolean> tk10BluetoothConnectionAliveSubscriber;

    /**
     * Folder depth below the starting listing. Entering a folder raises it by one and each back
     * tap lowers it by one; the back row is shown only while it stays above 0.
     */
    private int levelFileDirectory;

    /**
     * Queue of device files still to delete; its head is always the file currently being deleted.
     * It is null until the first deleteSelectedFiles call that passes its checks, and each such
     * call replaces it.
     */
    ArrayList<TK10File> tk10FilesToDelete = null;

    /**
     * Filled by readTariffsInfoFile. While it is null, tariff rows get no description and deletes
     * do not start.
     */
    TK10File.TK10Folder rootFile;

    @Inject
    public TK10FileExplorerPresenter() {
    }

    @Override
    protected void initialize() {
        // The subscriber must exist before the subscription starts, because execute receives the
        // field; swapping these calls would pass null.
        initializeTK10BluetoothConnectionSubscriber();
        createTK10BluetoothConnectionSubscription();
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
            public void onNext(Boolean b) {
                super.onNext(b);
                view.close();
            }
        };
    }

    private void createTK10BluetoothConnectionSubscription() {
        createSubscriptionTK10AliveConnectionUseCase.execute(tk10BluetoothConnectionAliveSubscriber);
    }

    @Override
    public void destroy() {
        readTK10DirectoryUseCase.unsubscribe();
        // The fields are nulled after unsubscribing, so none of these three use cases can run
        // again on this presenter.
        readTK10DirectoryUseCase = null;

        deleteTK10FilesUseCase.unsubscribe();
        deleteTK10FilesUseCase = null;

        createSubscriptionTK10AliveConnectionUseCase.unsubscribe();
        createSubscriptionTK10AliveConnectionUseCase = null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Routes a row tap by the row's type. Folder and back taps are ignored while any row is
     * checked, so navigation cannot drop a selection, and file taps matter only in that selection
     * mode. path is the shown path with single backslashes, e.g. A:\Dir\.
     */
    public void fileRowExplorerClick(FileRowExplorerModel fileRowExplorerModel, String path) {

        if (fileRowExplorerModel.isFolder()) {

            if (!view.getAdapter().isSomeItemChecked()) {
                view.clearFilesShown();

                setLevelFileDirectory(getLevelFileDirectory() + 1);

                // Navegacion hacia atras
                FileRowExplorerModel fileNavigationBack = new FileRowExplorerModel();
                fileNavigationBack.setFileType(0);
                fileNavigationBack.setIcon(R.drawable.ic_arrow_left_bold);
                fileNavigationBack.setName(getView().getResources()
                        .getString(R.string.tk10_file_explorer_adapter_back)
                        .toString());
                fileNavigationBack.setChecked(false);
                view.addFile(fileNavigationBack);

                // Fin navegación hacia atras
                String pathToReturn = path + fileRowExplorerModel.getName() + "\\";
                view.updatePath(pathToReturn);

                readTK10Directory(
                        formatPathToNavigate(path) + fileRowExplorerModel.getName() + "\\\\");
            }

        } else if (fileRowExplorerModel.isNavigationBack()) {

            if (!view.getAdapter().isSomeItemChecked()) {

                view.clearFilesShown();

                setLevelFileDirectory(getLevelFileDirectory() - 1);
                // Leaving a folder at depth 1 brings the level to 0, so the root listing gets no
                // back row.
                if (getLevelFileDirectory() > 0) {

                    // Navegacion hacia atras
                    FileRowExplorerModel fileNavigationBack = new FileRowExplorerModel();
                    fileNavigationBack.setFileType(0);
                    fileNavigationBack.setIcon(R.drawable.ic_arrow_left_bold);
                    fileNavigationBack.setName(getView().getResources()
                            .getString(R.string.tk10_file_explorer_adapter_back)
                            .toString());
                    fileNavigationBack.setChecked(false);
                    view.addFile(fileNavigationBack);

                    // Fin navegación hacia atras
                }

                // From A:\Dir\Sub\ the last segment is dropped: the device reads A:\\Dir\\ and the
                // shown path becomes A:\Dir\.
                view.updatePath(formatPathToShow(formatPathToNavigateDown(path)));

                readTK10Directory(formatPathToNavigateDown(path));
            }
        } else if (fileRowExplorerModel.isFile()) {

            // Outside selection mode a file tap does nothing; selection starts only from a long
            // click.
            if (view.getAdapter().isSomeItemChecked()) {
                view.switchSelectedStatus(fileRowExplorerModel);

                // After the toggle, the select-all box follows the adapter: unchecked for a
                // partial selection, unchecked with the options hidden when nothing is left
                // checked, and checked when every item is.
                if (view.getAdapter().isSomeItemChecked()
                        && !view.getAdapter().areAllItemsUnselected()
                        && !view.getAdapter().areAllItemsSelected()) {
                    view.uncheckSelectAll();
                } else if (view.getAdapter().areAllItemsUnselected()) {

                    view.hideFileOptions();

                    view.uncheckSelectAll();
                } else if (view.getAdapter().areAllItemsSelected()) {
                    view.checkSelectAll();
                }
            }
        }
    }

    /**
     * Starts selection mode with this file checked. It is ignored for folders and back rows, and
     * while a selection already exists.
     */
    public void fileRowExplorerLongClick(FileRowExplorerModel fileRowExplorerModel) {

        if (fileRowExplorerModel.isFile() && !view.getAdapter().isSomeItemChecked()) {
            view.switchSelectedStatus(fileRowExplorerModel);

            view.showFileOptions();
        }
    }

    /**
     * Returns the last non-empty segment after splitting on single backslashes, since split drops
     * trailing empty strings: A:\\Dir\\f.txt gives f.txt and A:\Dir\ gives Dir.
     */
    private String getFileFromNavigationPath(String path) {
        String splitPaths[] = path.split("\\\\");
        return splitPaths[splitPaths.length - 1];
    }

    /**
     * Rebuilds rawPath with each segment followed by a doubled backslash, so A:\Dir\ becomes
     * A:\\Dir\\.
     */
    private String formatPathToNavigate(String rawPath) {
        StringBuilder pathFormatted = new StringBuilder();
        String splitter[] = rawPath.split("\\\\");
        for (String split : splitter) {
            pathFormatted.append(split);
            pathFormatted.append("\\\\");
        }
        return pathFormatted.toString();
    }

    /**
     * Keeps every segment except the last, each followed by a doubled backslash: A:\Dir\Sub\ gives
     * A:\\Dir\\, and a one-segment path such as A:\ gives an empty string.
     */
    private String formatPathToNavigateDown(String rawPath) {

        String pathFormatted = new String();
        String split[] = rawPath.split("\\\\");

        for (int i = 0; i < split.length - 1; i++) {
            String actualSegment = split[i].toString();

            pathFormatted += actualSegment + "\\\\";
        }

        return pathFormatted;
    }

    /**
     * Undoes the doubling, turning A:\\Dir\\ back into A:\Dir\.
     */
    private String formatPathToShow(String pathHide) {
        return pathHide.replace("\\\\", "\\");
    }

    /**
     * Rows arrive one per onNext in ReadTK10DirectoryUseCaseSubscriber, and the callers in this
     * class clear the list first. The loading indicator stays up until onCompleted or onError.
     */
    public void readTK10Directory(String path) {
        view.showLoadingFiles();
        IfacLogger.d(TAG, ">>> path tk10 -> " + path);
        IfacLogger.d(TAG, ">> READ TK10 DIRECTORY EXECUTE!");
        readTK10DirectoryUseCase.execute(path, new ReadTK10DirectoryUseCaseSubscriber());
    }

    /**
     * Needs a non-empty selection and a loaded rootFile; otherwise nothing happens and no
     * indicator is shown. Each selected name can match several files in rootFile, and all of them
     * are queued. If none match, the indicator is hidden and nothing is sent. Only the head is
     * deleted here; DeleteTK10FilesUseCaseSubscriber works through the rest.
     */
    public void deleteSelectedFiles(List<FileRowExplorerModel> filesSelected, String path) {

        if (filesSelected.size() > 0 && rootFile != null) {

            view.showDeletingFiles();

            tk10FilesToDelete = new ArrayList<>();

            for (FileRowExplorerModel fileRowExplorerModel : filesSelected) {

                ArrayList<TK10File> tk10Files =
                        rootFile.findFileInsideFolder(fileRowExplorerModel.getName());

                tk10FilesToDelete.addAll(tk10Files);
            }

            if (tk10FilesToDelete.isEmpty()) {
                view.hideDeletingFiles();
                return;
            }

            deleteTK10File(tk10FilesToDelete.get(0));
        }
    }

    private void deleteTK10File(TK10File tk10File) {
        deleteTK10FilesUseCase.execute(tk10File, new DeleteTK10FilesUseCaseSubscriber());
    }

    /**
     * Saves the given folder tree, as the delete chain has pruned it, through the save use case.
     */
    private void updateTK10FileConfig(TK10File.TK10Folder tk10File) {
        saveFileConfigUseCase.execute(tk10File, new SaveTK10ConfigFileUseCaseSubscriber());
    }

    public void setLevelFileDirectory(int levelFileDirectory) {
        this.levelFileDirectory = levelFileDirectory;
    }

    public int getLevelFileDirectory() {
        return levelFileDirectory;
    }

    /**
     * Loads the config folder tree asynchronously into rootFile. An error is only logged, and
     * rootFile keeps its previous value.
     */
    public void readTariffsInfoFile() {
        readTK10FileConfigUseCase.execute(new ReadTK10FileConfigUseCase.Callback() {
            @Override
            public void onComplete(TK10File.TK10Folder rootFolder) {
                rootFile = rootFolder;
            }

            @Override
            public void onError(Throwable e) {
                IfacLogger.d(TAG, "readTariffsInfoFile onError: " + e);
            }
        });
    }

    private class ReadTK10DirectoryUseCaseSubscriber
            extends DefaultSubscriber<DirectoryFile> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, ">> onCompleted tk10Directory");

            view.hideLoadingFiles();

            // Select-all is offered only when the finished listing holds at least one file.
            if (view.getAdapter().isAnyFileOnList()) {
                view.allowSelectAll();
            } else {
                view.unAllowSelectAll();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            IfacLogger.d(TAG, "onError: e - " + e.getMessage());
            // Only the loading indicator is reset; rows already added stay, and select-all keeps
            // its earlier state.
            view.hideLoadingFiles();
        }

        @Override
        public void onNext(DirectoryFile directoryFile) {
            super.onNext(directoryFile);
            IfacLogger.d(TAG, ">>> new directoryFile from directory = " + directoryFile);
            FileRowExplorerModel fileRowExplorerModel =
                    new DirectoryFileFileRowExplorerMapper().modelToData(directoryFile);

            if (fileRowExplorerModel.isTariff() && rootFile != null) {
                /* Find tariff in config file to show info in app */
                TK10File.TK10TariffFile tariffFile =
                        rootFile.findTariffFile(fileRowExplorerModel.getName());

                // A tariff name missing from the config tree also leaves the row without a
                // description.
                if (tariffFile != null) {
                    fileRowExplorerModel.setDescription(tariffFile.getDescription());
                }
            }

            IfacLogger.d(TAG, ">>> new fileRowExplorerModel from directory = " + fileRowExplorerModel);

            // The "A:" entry is not shown
            if (fileRowExplorerModel.getName().equals("A:")) return;
            view.addFile(fileRowExplorerModel);
        }
    }

    /**
     * Works through the delete queue: onNext drops the current head, and onCompleted starts the
     * next head or, once the queue is empty, saves the config tree.
     */
    private class DeleteTK10FilesUseCaseSubscriber
            extends DefaultSubscriber<DeleteFileResult> {

        @Override
        public void onCompleted() {
            super.onCompleted();

            view.hideFileOptions();
            view.uncheckSelectAll();

            // The head leaves the queue in onNext, whether or not the device and rootFile accepted
            // the removal.
            if (!tk10FilesToDelete.isEmpty()) {
                deleteTK10File(tk10FilesToDelete.get(0));
            } else {
                updateTK10FileConfig(rootFile);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failure stops the chain, and the rest of the queue is never sent. The selection is
            // cleared, the error names the file taken from the last segment of the message, and
            // the config tree, with any earlier removals, is still saved.
            super.onError(e);

            IfacLogger.d(TAG, "DeleteTK10FilesUseCaseSubscriber onError: " + e);

            view.hideFileOptions();
            view.uncheckSelectAll();

            view.hideDeletingFiles();
            view.uncheckAllItemsSelected();

            view.showErrorDeletingFiles(getFileFromNavigationPath(e.getMessage()));

            updateTK10FileConfig(rootFile);
        }

        @Override
        public void onNext(DeleteFileResult deleteFileResult) {
            super.onNext(deleteFileResult);

            if (deleteFileResult.isSuccess()) {
                // The row is removed by its bare name. Applying getFileFromNavigationPath a second
                // time to a name with no backslash returns it unchanged.
                view.removeFileShowed(getFileFromNavigationPath(getFileFromNavigationPath(deleteFileResult.getFileName())));

                boolean isDeleted =
                        rootFile.deleteFile(deleteFileResult.getFileDeleted());

                // If rootFile accepted the removal, that deleted entry leaves the queue; otherwise
                // the head is dropped so the chain still advances.
                if (isDeleted) {
                    tk10FilesToDelete.remove(deleteFileResult.getFileDeleted());
                } else {
                    tk10FilesToDelete.remove(0);
                }

            } else {
                IfacLogger.d(TAG, "DeleteTK10FilesUseCaseSubscriber onNext: ERROR");
                // A failed result still drops the head, so onCompleted moves on to the next file.
                tk10FilesToDelete.remove(0);
            }
        }
    }

    /**
     * The deleting indicator is hidden once the config write ends, with or without error.
     * The delete chain ends here.
     */
    private final class SaveTK10ConfigFileUseCaseSubscriber extends DefaultSubscriber {
        @Override
        public void onCompleted() {
            super.onCompleted();

            view.hideDeletingFiles();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            IfacLogger.d(TAG, "SaveTK10ConfigFileUseCaseSubscriber onError: " + e);

            view.hideDeletingFiles();
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
        }
    }

}
