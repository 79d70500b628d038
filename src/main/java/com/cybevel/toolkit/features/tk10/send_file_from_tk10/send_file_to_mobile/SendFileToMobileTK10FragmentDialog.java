/*
 * Full-screen dialog that lists the files of a device folder in a swiping pager and lets the user
 * copy one of them to the phone. onActivityCreated builds the pager and its adapter, binds the
 * presenter and prepares a progress dialog. It then hands the presenter the folder path set
 * earlier through setPath and asks it to read that folder. The presenter feeds each entry back
 * through addFile, and the adapter calls back into onClickSelectButton, which passes the chosen
 * name to the presenter and starts the transfer. The presenter ends the dialog through
 * fileSentToMobile on success, or through close when the link reports or a step fails.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.custom_view_pager.CustomViewPager;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.custom_view_pager.SwipeDirection;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.worm_indicator_page_adapter.WormDotsIndicatorPageAdapter;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.dialog.RootFullScreenDialog;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import javax.inject.Inject;

/**
 * Serves as the adapter's listener for page and button events, while the presenter, typed to this
 * class, calls its public methods directly.
 */
public class SendFileToMobileTK10FragmentDialog extends RootFullScreenDialog implements
        WormDotsIndicatorPageAdapter.WormIndicatorPageAdapterListener,
        IView {

    public static final String TAG = "SendFileToMobileTK10FragmentDialog";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String taximeterType;
    private CustomViewPager viewPager;
    private WormDotsIndicator wormDotsIndicator;

    private WormDotsIndicatorPageAdapter pageAdapter;

    @Inject
    SendFileToMobileTK10Presenter presenter;

    private ProgressDialog progressDialogSendFile;

    /**
     * Folder on the device to list; it must be set through setPath before onActivityCreated, which
     * passes it to the presenter.
     */
    private String path;


    /**
     * Takes no arguments, so callers set the path on the returned dialog before showing it.
     */
    public static SendFileToMobileTK10FragmentDialog newInstance() {
        SendFileToMobileTK10FragmentDialog sendFileToMobileTK10FragmentDialog =
                new SendFileToMobileTK10FragmentDialog();
        return sendFileToMobileTK10FragmentDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_file_to_taximeter_tk10_activity, container,
                false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        toolbar.setVisibility(View.GONE);

        // Order matters: the pager and adapter must exist before the presenter can deliver entries
        // through addFile, and the presenter needs its view before the folder is read.
        initializeViewPager();
        initializePresenter();
        initializeProgressDialog();

        // Starts at level 0 with the folder from setPath; entries arrive later, one at a time,
        // through addFile.
        presenter.setPathLevel(0);
        presenter.setPath(path);
        presenter.readTK10Directory(path);

    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
        presenter.setContext(getContext());
    }


    private void initializeViewPager() {
        // getView is non-null here because onCreateView has already returned the inflated layout.
        viewPager = getView().findViewById(R.id.view_pager);
        wormDotsIndicator = getView().findViewById(R.id.worm_dots_indicator);
        // Only leftward swipes at first; the adapter can change this later through
        // setSwipeDirection.
        viewPager.setAllowedSwipeDirection(SwipeDirection.left);
        // Creates pageAdapter, so this call must stay ahead of setAdapter, addOnPageChangeListener
        // and setListener, which all need it non-null.
        configureWormDotsIndicator();
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(pageAdapter);
        wormDotsIndicator.setViewPager(viewPager);
        pageAdapter.setListener(this);

    }

    private void configureWormDotsIndicator() {

        // Replaces pageAdapter with a new instance each time it runs.
        pageAdapter =  new WormDotsIndicatorPageAdapter(getContext(),1);

    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTaximeterType(String taximeterType) {
        // Keeps only the text before the first backslash: the regex matches a single backslash, so
        // a\b stores a, and a value without one is kept whole.
        this.taximeterType = taximeterType.split("\\\\")[0];
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCloseButtonClick() {
        dismiss();
    }

    @Override
    public void onClickSelectButton() {
        // getSelectedTariff gives the checked file name or null; with null the presenter clears
        // its selection and nothing is sent.
        presenter.setSelectedFile(pageAdapter.getSelectedTariff());
        if (presenter.hasSelectedFile()){
            IfacLogger.d(TAG, ">> presenter.hasSelectedFile() - " + presenter.hasSelectedFile());
            presenter.sendSelectedFileToMobile();

            // The progress dialog is not cancelable, so it stays up until fileSentToMobile or
            // close removes it.
            showProgressDialogSendFile();
        }
    }

    private void showProgressDialogSendFile() {
        progressDialogSendFile.show();
    }

    private void initializeProgressDialog() {
        progressDialogSendFile =
                new ProgressDialog(getContext(), R.style.ProgressDialogCustom);
        progressDialogSendFile.setTitle(getString(R.string.progress_dialog_sending_file_title));
        progressDialogSendFile.setMessage(getString(
                R.string.progress_dialog_sending_file_message));
        progressDialogSendFile.setCancelable(false);
    }

    @Override
    public void setSwipeDirection(SwipeDirection swipeDirection) {
        viewPager.setAllowedSwipeDirection(swipeDirection);
    }

    @Override
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }


    /**
     * Appends one pager entry; the presenter calls this once for each folder entry it keeps.
     */
    public void addFile(FileRowExplorerModel file) {
        pageAdapter.addItem(file);
    }

    /**
     * Called by the presenter whenever the connection-alive subscription emits a value, and when
     * the transfer or the write of the file fails.
     */
    public void close(){
        // initializePresenter runs before initializeProgressDialog, so a presenter callback during
        // it would find this field still null.
        if (progressDialogSendFile != null) {
            progressDialogSendFile.dismiss();
        }
        dismiss();
    }

    /**
     * Success path: cancels the progress dialog, then dismisses this dialog by the same route as
     * the close button.
     */
    public void fileSentToMobile() {
        progressDialogSendFile.cancel();
        onCloseButtonClick();
    }
}
