/*
 * Activity that lists a TK10 partition through TK10FileExplorerPresenter and
 * FileExplorerRowAdapter. onCreate makes this activity the adapter's listener, hands itself to the
 * presenter and starts it. It then sets the shown path and asks for the tariff info and the
 * directory listing. Row taps, long presses, select-all and delete go to the presenter or the
 * adapter, with the path field telling which folder is shown. The remaining public methods let the
 * presenter given through setView change the rows, the path, the progress view and the buttons.
 */
package com.cybevel.toolkit.features.tk10.explore_tk10_files;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ScreenUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.FileExplorerRowAdapter;

import javax.inject.Inject;

/**
 * Lists the files of a TK10 partition. A tap opens a folder or goes back up; a long press on a
 * file starts the selection, and the selected files can be deleted.
 */
public class TK10FileExplorerActivity extends RootActivity
        implements FileExplorerRowAdapter.FileExplorerRowAdapterListener {

    @Inject
    TK10FileExplorerPresenter presenter;
    @Inject
    FileExplorerRowAdapter fileExplorerRowAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textViewPath)
    TextView textViewPath;
    @BindView(R.id.checkBoxSelectAll)
    CheckBox checkBoxSelectAll;
    @BindView(R.id.buttonDeleteFiles)
    View buttonDeleteFiles;
    @BindView(R.id.progressFiles)
    View progressFiles;
    @BindView(R.id.recyclerViewFiles)
    RecyclerView recyclerViewFiles;

    /**
     * The folder shown, with single separators, for example "A:\DATA\".
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.tintStatusBar(this, R.color.corporate_green);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before the adapter is attached, so row taps and long presses come back to
        // onItemClick and onItemLongClick.
        fileExplorerRowAdapter.setListener(this);
        recyclerViewFiles.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFiles.setAdapter(fileExplorerRowAdapter);

        // setView comes before start, so the presenter already has a view when it starts.
        presenter.setView(this);
        presenter.start();

        // The navigator passes the partition with doubled separators, the form the TK10 reads
        // ("A:\\"). The tariff info is read first because the listing looks tariffs up in it.
        String partition = getIntent().getStringExtra("partition");
        // The extra must be present, since replace on a missing one throws. For example the extra
        // A:\\ becomes A:\ in path and on screen, while the unchanged form goes to
        // readTK10Directory.
        updatePath(partition.replace("\\\\", "\\"));
        presenter.readTariffsInfoFile();
        presenter.readTK10Directory(partition);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_tk10_file_explorer;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    /**
     * Carries no partition; the caller must add it under "partition" before onCreate reads it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, TK10FileExplorerActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onItemClick(FileRowExplorerModel itemSelected) {
        // The folder shown goes with the tapped row, in its single-separator form.
        presenter.fileRowExplorerClick(itemSelected, path);
    }

    @Override
    public void onItemLongClick(FileRowExplorerModel itemSelected) {
        presenter.fileRowExplorerLongClick(itemSelected);
    }

    /**
     * The box has already changed its state when the click arrives.
     */
    @OnClick(R.id.checkBoxSelectAll)
    public void onClickCheckBoxSelectAll() {
        // Checking marks every file row through the adapter and shows the delete button;
        // unchecking clears those marks and hides the button.
        if (checkBoxSelectAll.isChecked()) {
            fileExplorerRowAdapter.setTrueCheckBoxOfAllItemsTypeFile();
            showFileOptions();
        } else {
            fileExplorerRowAdapter.setFalseCheckBoxOfAllItemsTypeFile();
            hideFileOptions();
        }
    }

    @OnClick(R.id.buttonDeleteFiles)
    public void onClickButtonDeleteFiles() {
        // The adapter's current selection is sent with the folder shown.
        presenter.deleteSelectedFiles(fileExplorerRowAdapter.getSelectedFiles(), path);
    }

    public FileExplorerRowAdapter getAdapter() {
        return fileExplorerRowAdapter;
    }

    public void addFile(FileRowExplorerModel file) {
        fileExplorerRowAdapter.addItem(file);
    }

    public void clearFilesShown() {
        fileExplorerRowAdapter.clear();
    }

    public void removeFileShowed(String fileName) {
        fileExplorerRowAdapter.removeItemByName(fileName);
    }

    public void switchSelectedStatus(FileRowExplorerModel file) {
        fileExplorerRowAdapter.switchCheckBoxValueOfItem(file);
    }

    public void uncheckAllItemsSelected() {
        fileExplorerRowAdapter.setFalseCheckBoxOfAllItemsTypeFile();
    }

    /**
     * Keeps the field and the label in step; onItemClick and the delete button both send this
     * field.
     */
    public void updatePath(String path) {
        this.path = path;
        textViewPath.setText(path);
    }

    public void close() {
        finish();
    }

    /**
     * Loading and deleting share one progress view, so hiding either one hides it for both.
     */
    public void showLoadingFiles() {
        progressFiles.setVisibility(View.VISIBLE);
    }

    public void hideLoadingFiles() {
        progressFiles.setVisibility(View.GONE);
    }

    public void showDeletingFiles() {
        progressFiles.setVisibility(View.VISIBLE);
    }

    public void hideDeletingFiles() {
        progressFiles.setVisibility(View.GONE);
    }

    /**
     * The delete button is the only file option.
     */
    public void showFileOptions() {
        buttonDeleteFiles.setVisibility(View.VISIBLE);
    }

    public void hideFileOptions() {
        buttonDeleteFiles.setVisibility(View.GONE);
    }

    /**
     * While the box is disabled it takes no clicks, so onClickCheckBoxSelectAll cannot run.
     */
    public void allowSelectAll() {
        checkBoxSelectAll.setEnabled(true);
    }

    public void unAllowSelectAll() {
        checkBoxSelectAll.setEnabled(false);
    }

    /**
     * setChecked does not fire the click handler, so the rows' marks stay as they are; only a user
     * click on the box changes them.
     */
    public void checkSelectAll() {
        checkBoxSelectAll.setChecked(true);
    }

    public void uncheckSelectAll() {
        checkBoxSelectAll.setChecked(false);
    }

    public void showErrorDeletingFiles(String fileName) {
        // The message is the string resource with the failed file name filled in; OK only
        // dismisses.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        dialog.setTitle(R.string.generic_error_title);
        dialog.setMessage(getString(R.string.tk10_file_explorer_delete_file_error, fileName));
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
