/*
 * Walks the user through choosing a taximeter device, then a tariff area, then a tariff, and
 * downloading that tariff with a progress display. loadView asks the presenter for the data of a
 * step and sets that step's loading text and title. Results come back through the public
 * on...Retrieved and on...Received methods, which fill the list or recycler view. currentView
 * records the step for back handling, and the presenter must get its view and be started before
 * the first loadView call, since every step calls into it.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.event.DownloadProgressEvent;
import com.cybevel.toolkit.domain.model.device.DevicesResponse;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SearchAdapter;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;
import com.cybevel.toolkit.view.adapter.TariffAreasAdapter;
import com.cybevel.toolkit.view.adapter.TaximeterDeviceListAdapter;
import com.cybevel.toolkit.view.fragment.RootFragment;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DownloadTariffFragment extends RootFragment implements IView {

    /**
     * Holds the searchable area list; it is hidden in the taximeter and tariff steps and made
     * visible when areas arrive.
     */
    @BindView(android.R.id.list)
    ListView listView;

    /**
     * Shared by the device and tariff steps; its adapter and layout manager are replaced when a
     * tariff list arrives.
     */
    @BindView(R.id.recyclerview_tariffs_list)
    RecyclerView recyclerViewTariffs;

    /**
     * showLoading and hideLoading switch this panel against containerLayout, and both hide
     * layoutProgress.
     */
    @BindView(R.id.loadingLayout)
    ConstraintLayout loadingLayout;
    @BindView(R.id.tvLoading)
    TextView tvLoading;

    @BindView(R.id.containerLayout)
    ConstraintLayout containerLayout;
    @BindView(R.id.updatingProgress)
    ProgressBar updatingProgress;
    @BindView(R.id.percentageText)
    TextView percentageText;
    @BindView(R.id.updatingMessageText)
    TextView updatingMessageText;
    /**
     * Download progress panel, shown by onTariffDownloadStart in place of containerLayout.
     */
    @BindView(R.id.layoutProgress)
    View layoutProgress;

    @BindView(R.id.topBarText)
    TextView topBarText;

    @Inject
    DownloadTariffPresenter presenter;

    @Inject
    TaximeterDeviceListAdapter taximetersListAdapter;

    @Inject
    TariffAreasAdapter areasAdapter;

    @Inject
    SyncTK10TariffWithServerAdapter tariffsAdatper;

    /**
     * Rebuilt for each area list; the previous instance is cleared first.
     */
    private SearchAdapter searchAdapter;

    /**
     * Only onAreasRetrieved, onTariffsRetrieved and downloadTariff change this; loadView leaves it
     * as it was, so it reflects the last data shown rather than the last request.
     */
    private DownloadTariffActivity.ViewType currentView = DownloadTariffActivity.ViewType.TAXIMETERS;
    /**
     * Kept as a field so the dialog's own button handler can dismiss it; each new dialog replaces
     * it.
     */
    AlertDialog alertDialogTariffDownload;

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.download_tariff_fragment_title));
        // Must come before loadView, because loadView calls the presenter straight away.
        initializePresenter();

        loadView(DownloadTariffActivity.ViewType.TAXIMETERS);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.new_taximeter_tariff_list_activity;
    }


    /**
     * The list must not be empty: get(0) throws IndexOutOfBoundsException on an empty list, and
     * with more than one device only the first is used.
     */
    public void onTaximetersListReceived(List<DevicesResponse> devicesList) {
        // Select the first taximeter and move on to the next view -> the areas
        presenter.setSelectedTaximeter(devicesList.get(0));
        loadView(DownloadTariffActivity.ViewType.AREAS);
    }

    public void showLoading() {
        containerLayout.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        containerLayout.setVisibility(View.VISIBLE);
        layoutProgress.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * A resourceId of 0 or more is looked up as a string resource; -1 or lower falls back to the
     * default tariff error text.
     */
    public void showError(int resourceId) {
        if (getActivity() != null) {
            String errorMessage = resourceId > -1 ? getActivity().getString(resourceId) : getString(R.string.default_tariff_error);

            // Posted to the UI thread so this can be called from a background thread; OK returns
            // the user to the area step.
            getActivity().runOnUiThread(() -> {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
                builder.setTitle(getString(R.string.generic_error_title));
                builder.setMessage(errorMessage);
                builder.setPositiveButton(getString(R.string.success_downloading_tariff_dialog_ok), (dialog, which) -> {
                    dialog.dismiss();
                    loadView(DownloadTariffActivity.ViewType.AREAS);
                });
                builder.setCancelable(false);
                builder.show();
            });
        }
    }

    /**
     * Replaces the area adapter, and a tap on an area stores it in the presenter and moves on to
     * the tariff step.
     */
    public void onAreasRetrieved(ArrayList<Area> areas) {
        if (searchAdapter != null) {
            searchAdapter.clear();
        }
        searchAdapter = new SearchAdapter(getActivity(), areas);
        listView.setFastScrollEnabled(true);
        listView.setAdapter(searchAdapter);
        listView.setVisibility(View.VISIBLE);

        listView.setOnItemClickListener((parent, v, position, id) -> {
            Area selectedArea = (Area) searchAdapter.getItem(position);
            presenter.setSelectedArea(selectedArea);
            loadView(DownloadTariffActivity.ViewType.TARIFFS);
        });

        // The recycler view is hidden in the area step, so this adapter is set but not seen there.
        recyclerViewTariffs.setAdapter(areasAdapter);
        currentView = DownloadTariffActivity.ViewType.AREAS;
    }

    public void onTariffsRetrieved(ArrayList<SyncTK10TariffWithServerFileModel> tariffs) {

        tariffsAdatper.setItems(tariffs);
        recyclerViewTariffs = null;
        // Fetches the recycler view again from the fragment's root view before configuring it, so
        // getView() must be non-null here.
        recyclerViewTariffs = (RecyclerView) getView().findViewById(R.id.recyclerview_tariffs_list);

        recyclerViewTariffs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A tap on a tariff row goes to showDownloadTariffDialog.
        tariffsAdatper.setListener(this::showDownloadTariffDialog);
        recyclerViewTariffs.setAdapter(tariffsAdatper);
        currentView = DownloadTariffActivity.ViewType.TARIFFS;
    }

    public void onTariffDownloadStart() {
        containerLayout.setVisibility(View.GONE);
        updatingMessageText.setText(R.string.fetching_available_tariffs_please_wait);
        layoutProgress.setVisibility(View.VISIBLE);

        updatingMessageText.setText(R.string.downloading_tariff_please_wait);
    }

    /**
     * Builds and shows the confirm dialog for one tariff. The code is zero-padded to six digits,
     * so a code of 42 gives "000042" and the name "TN000042"; Locale.US keeps the digits ASCII.
     */
    private void initializeAlertDialogTariffFlashLoad(SyncTK10TariffWithServerFileModel downloadFile) {


        String tariffCode = String.format(Locale.US, "%06d", downloadFile.getTariffCode());
        String tariffName = "TN" + tariffCode;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_tariff_dowload, null);

        // Dialog view initialization
        TextView name = (TextView) view.findViewById(R.id.textViewTariffName);
        TextView number = (TextView) view.findViewById(R.id.textViewtTariffNumber);

        name.setText(tariffName);
        number.setText(tariffCode);

        Button button = (Button) view.findViewById(R.id.buttonTariffFlashLoad);
        // Starts the download first, then dismisses the dialog held in the field.
        button.setOnClickListener(clickedView -> {
            downloadTariff(downloadFile);
            alertDialogTariffDownload.dismiss();
        });
        builder.setView(view);
        alertDialogTariffDownload = builder.create();
        alertDialogTariffDownload.show();
    }

    /**
     * Tariffs for which isOnTk10 returns true open no dialog, so a tap on them does nothing.
     */
    private void showDownloadTariffDialog(SyncTK10TariffWithServerFileModel downloadFile) {

        if (!downloadFile.isOnTk10()) {
            initializeAlertDialogTariffFlashLoad(downloadFile);
        }
    }


    private void downloadTariff(SyncTK10TariffWithServerFileModel downloadFile) {
        // Set before the request so that back presses are ignored while the download runs.
        currentView = DownloadTariffActivity.ViewType.DOWNLOADING_TARIFF;
        presenter.downloadTariff(downloadFile);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isFragmentInHomeActivity()) {
            // Marks drawer entry 12 only when hosted in HomeActivity.
            MaterialDrawerHelper.setSelectedItem(12);
        }
    }


    public DownloadTariffActivity.ViewType getCurrentView() {
        return currentView;
    }

    /**
     * From the tariff step, back returns to areas. During a download it does nothing. From any
     * other step it leaves through finish.
     */
    public void onBackPressed() {
        switch (currentView) {
            case TARIFFS:
                loadView(DownloadTariffActivity.ViewType.AREAS);
                break;
            case DOWNLOADING_TARIFF:
                break;
            default:
                finish();
                break;
        }
    }

    private boolean isFragmentInHomeActivity() {
        RootActivity activity = (RootActivity) getActivity();

        if (activity instanceof HomeActivity) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inside HomeActivity the screen is left by asking the activity to check the device
     * connection; otherwise the hosting activity is closed.
     */
    private void finish() {
        if (isFragmentInHomeActivity()) {
            ((HomeActivity) getActivity()).checkIfTK10Connected();
        } else {
            getActivity().finish();
        }
    }

    /**
     * The TARIFFS case needs a selected area; without one it falls back to AREAS, which does not
     * recurse, so at most one extra call happens.
     */
    private void loadView(DownloadTariffActivity.ViewType viewType) {

        switch (viewType) {
            case TAXIMETERS:
                // devices
                listView.setVisibility(View.GONE);
                recyclerViewTariffs.setVisibility(View.VISIBLE);
                presenter.getTaximetersList();
                tvLoading.setText(R.string.loading_devices);
                setTitle(getString(R.string.select_device));
                break;
            case AREAS:
                presenter.getTariffAreas();
                tvLoading.setText(R.string.loading_areas);
                recyclerViewTariffs.setVisibility(View.GONE);
                setTitle(getString(R.string.select_area));
                break;

            case TARIFFS:
                if (presenter.getSelectedArea() != null) {
                    presenter.getTariffList();
                    tvLoading.setText(R.string.loading_tarifs);
                    listView.setVisibility(View.GONE);
                    recyclerViewTariffs.setVisibility(View.VISIBLE);
                    setTitle(getString(R.string.select_tarif));
                } else {
                    loadView(DownloadTariffActivity.ViewType.AREAS);
                }
                break;

            default:
                break;
        }
    }

    public void setTitle(CharSequence title) {
        topBarText.setText(title);
    }


    /**
     * Both branches print the progress with a percent sign and cap the text at 100, so 45 shows
     * "45%" and 130 shows "100%". Only the branch for a download still running turns off
     * indeterminate mode.
     */
    public void onFirmwareDownloadProgressUpdated(DownloadProgressEvent downloadProgressEvent) {
        if (downloadProgressEvent.isDone()) {

            String formatter = (downloadProgressEvent.getProgress()) < 100 ? (String.valueOf(downloadProgressEvent.getProgress()) + "%") : "100%";

            percentageText.setText(formatter);

            updatingProgress.setProgress(downloadProgressEvent.getProgress());

            updatingMessageText.setText(getString(R.string.downloading_tariff_finishing));

        } else {

            String formatter = (downloadProgressEvent.getProgress()) < 100 ? (String.valueOf(downloadProgressEvent.getProgress()) + "%") : "100%";

            percentageText.setText(formatter);

            updatingProgress.setIndeterminate(false);
            updatingProgress.setProgress(downloadProgressEvent.getProgress());

            updatingMessageText.setText(getString(R.string.downloading_tariff_please_wait));
        }
    }

    /**
     * Posted to the UI thread. On OK, outside HomeActivity the hosting activity finishes; inside
     * it the tariff list reloads.
     */
    public void tariffDownloadedCorrectly() {
        getActivity().runOnUiThread(() -> {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.AlertDialogCustom);
            builder.setTitle(getString(R.string.success_downloading_tariff_dialog_title));
            builder.setMessage(getString(R.string.success_downloading_tariff_dialog_message));
            builder.setPositiveButton(getString(R.string.success_downloading_tariff_dialog_ok), (dialog, which) -> {
                dialog.dismiss();
                if (finishActivityAfterDownload()) {
                    finish();
                } else {
                    loadView(DownloadTariffActivity.ViewType.TARIFFS);
                }
            });
            builder.setCancelable(false);
            builder.show();
        });
    }

    /**
     * Only a host other than HomeActivity is finished after a download.
     */
    private boolean finishActivityAfterDownload() {
        return !isFragmentInHomeActivity();
    }
}
