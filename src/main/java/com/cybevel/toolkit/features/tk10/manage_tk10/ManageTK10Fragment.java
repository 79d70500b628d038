/*
 * Fragment that shows the connected TK10 and its partitions and passes every option tap to
 * ManageTK10Presenter, which answers through the public view methods. initializeFragment builds
 * the two progress dialogs, gives the presenter this view, starts it, and calls
 * checkConnectedTK10IsAlive and checkFreeSpace. The answers fill the labels and bars, toggle the
 * production options with the productionOptionsEnabled flag that gates partition taps, and open or
 * close dialogs. Sending a phone file goes through the system picker: onActivityResult reads the
 * chosen file into memory with its display name and hands both to the presenter.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.tk10.TK10FreeSpace;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Screen of the connected TK10: its data, the free space of its two partitions (a tap on a
 * partition opens its files), and the operations on it. Formatting, deleting all tariffs and
 * exploring the partitions are production options, offered to test and development users only.
 */
public class ManageTK10Fragment extends RootFragment implements IView {

    /**
     * Log tag for the file read failure in onActivityResult.
     */
    private static final String TAG = ManageTK10Fragment.class.getSimpleName();

    /**
     * Marks the picker request, so onActivityResult ignores the results of any other request.
     */
    private static final int PICK_MOBILE_FILE_REQUEST_CODE = 1;

    @Inject
    ManageTK10Presenter presenter;

    @BindView(R.id.textViewConnectedTK10)
    TextView textViewConnectedTK10;
    @BindView(R.id.textViewTK10SoftwareVersion)
    TextView textViewTK10SoftwareVersion;
    /**
     * Each bar gets the used percentage of its partition from updateDiskSpace.
     */
    @BindView(R.id.progressBarPartitionA)
    GoalProgressBar progressBarA;
    @BindView(R.id.progressBarPartitionB)
    GoalProgressBar progressBarB;
    @BindView(R.id.textViewFreeSpacePartitionA)
    TextView textViewFreeSpacePartitionA;
    @BindView(R.id.textViewFreeSpacePartitionB)
    TextView textViewFreeSpacePartitionB;
    @BindView(R.id.textViewTotalSpacePartitionA)
    TextView textViewTotalSpacePartitionA;
    @BindView(R.id.textViewTotalSpacePartitionB)
    TextView textViewTotalSpacePartitionB;
    @BindView(R.id.fragment_manage_tk10_textview_click_to_explore_a)
    TextView textViewClickToExploreA;
    @BindView(R.id.fragment_manage_tk10_textview_click_to_explore_b)
    TextView textViewClickToExploreB;
    @BindView(R.id.textViewCreditBalance)
    TextView textViewCreditBalance;
    @BindView(R.id.linearLayoutPartitionB)
    View linearLayoutPartitionB;
    /**
     * Shown or hidden by the storage option tap.
     */
    @BindView(R.id.linearLayoutPartitionsContainer)
    LinearLayout linearLayoutPartitionsContainer;
    @BindView(R.id.manageTK10OptionsFormat)
    View formatTK10Option;
    @BindView(R.id.manageTK10OptionsDeleteAllTariffs)
    View deleteAllTariffsOption;

    /**
     * Both are built in initializeProgressDialogs; the hide methods check for null, but the show
     * methods assume the dialogs exist.
     */
    private ProgressDialog progressDialogFormatting;
    private ProgressDialog progressDialogSendingFile;

    /**
     * Set by the presenter on start; the partitions can only be explored while it is true.
     */
    private boolean productionOptionsEnabled = false;

    public static ManageTK10Fragment newInstance() {
        return new ManageTK10Fragment();
    }

    /**
     * The progress dialogs exist before the presenter starts, since its answers may show them.
     */
    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.material_drawer_manage_tk10));
        initializeProgressDialogs();
        presenter.setView(this);
        presenter.start();
        presenter.checkConnectedTK10IsAlive();
        // The free space is also the limit for files sent to the TK10.
        presenter.checkFreeSpace();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_manage_tk10;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    private void initializeProgressDialogs() {
        // Not cancelable, so the back key or a touch outside cannot close them; only
        // hideFormatting and hideSendingFile do.
        progressDialogFormatting = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialogFormatting.setTitle(getString(R.string.alert_dialog_formating_title));
        progressDialogFormatting.setMessage(getString(R.string.alert_dialog_formating_message));
        progressDialogFormatting.setCancelable(false);

        progressDialogSendingFile = new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialogSendingFile.setTitle(getString(R.string.progress_dialog_sending_file_title));
        progressDialogSendingFile.setMessage(getString(R.string.progress_dialog_sending_file_message));
        progressDialogSendingFile.setCancelable(false);
    }

    @OnClick(R.id.tk10StorageOption)
    public void onClickTK10StorageOption() {
        // Any state other than VISIBLE, INVISIBLE included, makes the container visible.
        if (linearLayoutPartitionsContainer.getVisibility() == View.VISIBLE) {
            linearLayoutPartitionsContainer.setVisibility(View.GONE);
        } else {
            linearLayoutPartitionsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The partition is passed with doubled separators, the form the TK10 reads.
     */
    @OnClick(R.id.linearLayoutPartitionA)
    public void onClickLinearLayoutPartitionA() {
        // Without production options the tap does nothing. The host must be a RootActivity, or the
        // cast throws.
        if (productionOptionsEnabled) {
            // The literal is A: followed by two backslashes, which the explorer halves for its
            // shown path.
            presenter.goToTK10FileExplorer((RootActivity) getActivity(), "A:\\\\");
        }
    }

    @OnClick(R.id.linearLayoutPartitionB)
    public void onClickLinearLayoutPartitionB() {
        if (productionOptionsEnabled) {
            presenter.goToTK10FileExplorer((RootActivity) getActivity(), "B:\\\\");
        }
    }

    /**
     * The progress popup is up before the battery check, which may close it again.
     */
    @OnClick(R.id.manageTK10OptionsFormat)
    public void onClickManageTK10OptionsFormat() {
        presenter.showFormatting();
        presenter.formatTK10();
    }

    @OnClick(R.id.manageTK10OptionsDeleteAllTariffs)
    public void onDeleteAllTariffsClick() {
        // Each option only forwards to the presenter, which decides what happens next.
        presenter.deleteAllTariffFiles();
    }

    @OnClick(R.id.manageTK10OptionsDownloadTariff)
    public void onDownloadTariffClick() {
        presenter.goToDownloadTariff();
    }

    @OnClick(R.id.manageTK10OptionsDisconnect)
    public void onClickManageTK10OptionsDisconnect() {
        presenter.closeTK10BluetoothConnection();
    }

    @OnClick(R.id.manageTK10OptionsSync)
    public void onClickManageTK10OptionsSyncWithServer() {
        presenter.goToSyncWithServer();
    }

    @OnClick(R.id.manageTK10OptionsSendFile)
    public void onClickManageTK10OptionsSendFile() {
        presenter.goToSendFileToTaximeterTK10();
    }

    @OnClick(R.id.manageTK10SendFileToMobile)
    public void onClickSendFileToMobile() {
        presenter.goToSendFileToMobile();
    }

    /**
     * Lets the user pick a file on the phone; onActivityResult sends it to the TK10.
     */
    @OnClick(R.id.manageTK10SendMobileFileToTK10)
    public void onClickSendMobilFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type; CATEGORY_OPENABLE limits the picker to content that can be opened as a
        // stream, which readFile needs.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The fragment, not the activity, starts the request, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, PICK_MOBILE_FILE_REQUEST_CODE);
    }

    /**
     * The picked file goes to the TK10 under its own name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or no data leaves the TK10 untouched.
        if (requestCode == PICK_MOBILE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            try {
                // The whole file is read before the name is looked up; a read failure logs, shows
                // the send error and sends nothing.
                presenter.sendFile(readFile(uri), getFileName(uri));
            } catch (IOException e) {
                IfacLogger.e(TAG, "onActivityResult: can't read " + uri, e);
                showSendFileError();
            }
        }
    }

    private byte[] readFile(Uri uri) throws IOException {
        InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // The returned array holds exactly the bytes read, not a multiple of the buffer size.
            return outputStream.toByteArray();
        } finally {
            // The stream closes even when a read throws, and the exception still reaches
            // onActivityResult.
            inputStream.close();
        }
    }

    private String getFileName(Uri uri) {
        // Only DISPLAY_NAME is requested, so it is column 0 of the first row.
        Cursor cursor = getActivity().getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                // moveToFirst is false on an empty cursor; the finally then closes the cursor and
                // the fallback below runs.
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        // Used when the provider gives no cursor or no row; the last URI segment need not be a
        // real file name.
        return uri.getLastPathSegment();
    }

    /* view methods called by ManageTK10Presenter */

    public void enableProductionOptions() {
        // The flag is set together with the views, so the partition taps work exactly while the
        // explore hints show.
        productionOptionsEnabled = true;
        formatTK10Option.setVisibility(View.VISIBLE);
        deleteAllTariffsOption.setVisibility(View.VISIBLE);
        textViewClickToExploreA.setVisibility(View.VISIBLE);
        textViewClickToExploreB.setVisibility(View.VISIBLE);
    }

    public void disableProductionOptions() {
        productionOptionsEnabled = false;
        formatTK10Option.setVisibility(View.GONE);
        deleteAllTariffsOption.setVisibility(View.GONE);
        textViewClickToExploreA.setVisibility(View.GONE);
        textViewClickToExploreB.setVisibility(View.GONE);
    }

    /**
     * For example type "tk10" and serial "123" read "TK10-123".
     */
    public void updateTK10ConnectedInfo(TK10 tk10) {
        textViewConnectedTK10.setText(tk10.getType() + "-" + tk10.getSerialNumber());
        // setAllCaps only changes how the text is drawn; the stored text keeps the TK10's own
        // case.
        textViewConnectedTK10.setAllCaps(true);
        textViewTK10SoftwareVersion.setText(tk10.getFirmwareVersion());
        // String.valueOf is needed because setText with an int would treat it as a string resource
        // id.
        textViewCreditBalance.setText(String.valueOf(tk10.getRecordings()));
    }

    /**
     * The TK10 reports megabytes. A partition with no total space (a TK10 without partition B)
     * is not shown.
     */
    public void updateDiskSpace(TK10FreeSpace tk10FreeSpace) {
        // The megabyte counts are formatted into the string resources, and the bar gets the used
        // share.
        textViewFreeSpacePartitionA.setText(getString(R.string.manage_tk10_free_space, tk10FreeSpace.getFreeSpacePartitionA()));
        textViewTotalSpacePartitionA.setText(getString(R.string.manage_tk10_total_space, tk10FreeSpace.getTotalSpacePartitionA()));
        progressBarA.setProgress(usedPercentage(tk10FreeSpace.getFreeSpacePartitionA(), tk10FreeSpace.getTotalSpacePartitionA()));

        // Partition B's texts and bar are filled even when the line below hides the partition.
        textViewFreeSpacePartitionB.setText(getString(R.string.manage_tk10_free_space, tk10FreeSpace.getFreeSpacePartitionB()));
        textViewTotalSpacePartitionB.setText(getString(R.string.manage_tk10_total_space, tk10FreeSpace.getTotalSpacePartitionB()));
        progressBarB.setProgress(usedPercentage(tk10FreeSpace.getFreeSpacePartitionB(), tk10FreeSpace.getTotalSpacePartitionB()));

        linearLayoutPartitionB.setVisibility(tk10FreeSpace.getTotalSpacePartitionB() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * From 0 to 100; for example 25 free of 100 is 75.
     */
    private int usedPercentage(int free, int total) {
        // A zero or negative total gives 0, which also avoids dividing by zero.
        if (total <= 0) {
            return 0;
        }
        // Integer division truncates: 1 free of 3 gives 200 / 3 = 66. Free above total gives a
        // negative value that setProgress clamps to 0. The product (total - free) * 100 must fit
        // in an int, so totals must stay below about 21 million.
        return (total - free) * 100 / total;
    }

    public void showFormatting() {
        progressDialogFormatting.show();
    }

    public void hideFormatting() {
        // Null only before initializeProgressDialogs has run.
        if (progressDialogFormatting != null) {
            progressDialogFormatting.dismiss();
        }
    }

    public void showFormatWentFine() {
        showMessage(getString(R.string.alert_dialog_format_went_fine_title),
                getString(R.string.alert_dialog_format_went_fine_message));
    }

    public void showFormatWentWrong() {
        showMessage(getString(R.string.alert_dialog_format_went_wrong_title),
                getString(R.string.alert_dialog_format_went_wrong_message));
    }

    /**
     * ManageTK10Presenter formats only above 10 % battery. OK also closes the formatting popup.
     */
    public void showFormatLowBatteryMessage() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
        dialog.setTitle(R.string.generic_error_title);
        // The 10 is written into the text directly, so it must match the presenter's battery
        // limit.
        dialog.setMessage(getString(R.string.tk10_format_low_battery, String.valueOf(10)));
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // hideFormatting runs first because the formatting popup shown before the battery
                // check is still up.
                hideFormatting();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showSendingFile() {
        progressDialogSendingFile.show();
    }

    public void hideSendingFile() {
        if (progressDialogSendingFile != null) {
            progressDialogSendingFile.dismiss();
        }
    }

    public void showSendFileComplete() {
        // A null title gives a dialog with only the message.
        showMessage(null, getString(R.string.manage_tk10_send_file_sent));
    }

    public void showSendFileError() {
        showMessage(getString(R.string.generic_error_title), getString(R.string.manage_tk10_send_file_error));
    }

    public void showDeletingAllTariffsSuccess() {
        showMessage(null, getString(R.string.manage_tk10_delete_all_tariffs_success));
    }

    public void showDeletingAllTariffsError() {
        showMessage(getString(R.string.generic_error_title), getString(R.string.manage_tk10_delete_all_tariffs_error));
    }

    public void showNoTariffsToDelete() {
        showMessage(null, getString(R.string.manage_tk10_no_tariffs_to_delete));
    }

    /**
     * The dialog uses the activity, so it stays up when the presenter then swaps this fragment
     * for TK10 discovery.
     */
    public void showTK10BluetoothConnectionLost() {
        showMessage(getString(R.string.tk10_bluetooth_connection_lost),
                getString(R.string.tk10_bluetooth_connection_lost_message));
    }

    private void showMessage(String title, String message) {
        // Every success and error message of this screen goes through here, with a single OK
        // button that only dismisses.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.alert_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
