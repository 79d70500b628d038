/*
 * Wires the views of a TK10 management fragment's layout to that fragment, using ButterKnife
 * helpers. The constructor looks up each view under the given root, stores some of them in the
 * fragment's fields and attaches debounced click listeners that call the fragment's handler
 * methods. The click targets are also kept in this object's own fields so that unbind() can later
 * detach every listener and clear the fragment's view fields. unbind() must run at most once after
 * construction; a second call throws.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ManageTK10Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind(); null afterwards, and that null is how unbind()
     * detects a repeated call.
     */
    private ManageTK10Fragment target;

    /**
     * Each of these keeps a clickable view so unbind() can remove its listener. For the options
     * from download tariff onward, and for partition A, this object holds the only reference,
     * since the fragment gets no field for them.
     */
    private View viewLinearLayoutPartitionB;
    private View viewOptionsFormat;
    private View viewOptionsDeleteAllTariffs;
    private View viewOptionsDownloadTariff;
    private View viewOptionsDisconnect;
    private View viewStorageOption;
    private View viewOptionsSync;
    private View viewOptionsSendFile;
    private View viewSendMobileFileToTK10;
    private View viewSendFileToMobile;
    private View viewLinearLayoutPartitionA;

    /**
     * Assumes source is the root of the fragment's inflated layout. Lookups run top to bottom, and
     * each required one throws if its id is absent or the view has the wrong type. A failure
     * partway through leaves the earlier fields assigned and their listeners attached.
     */
    public ManageTK10Fragment_ViewBinding(final ManageTK10Fragment target, View source) {
        this.target = target;

        View view;
        // The quoted description only feeds the exception message raised when the view is missing;
        // it does not affect the binding itself.
        target.textViewConnectedTK10 = Utils.findRequiredViewAsType(source, R.id.textViewConnectedTK10, "field 'textViewConnectedTK10'", TextView.class);
        target.textViewTK10SoftwareVersion = Utils.findRequiredViewAsType(source, R.id.textViewTK10SoftwareVersion, "field 'textViewTK10SoftwareVersion'", TextView.class);
        target.progressBarA = Utils.findRequiredViewAsType(source, R.id.progressBarPartitionA, "field 'progressBarA'", GoalProgressBar.class);
        target.progressBarB = Utils.findRequiredViewAsType(source, R.id.progressBarPartitionB, "field 'progressBarB'", GoalProgressBar.class);
        target.textViewFreeSpacePartitionA = Utils.findRequiredViewAsType(source, R.id.textViewFreeSpacePartitionA, "field 'textViewFreeSpacePartitionA'", TextView.class);
        target.textViewFreeSpacePartitionB = Utils.findRequiredViewAsType(source, R.id.textViewFreeSpacePartitionB, "field 'textViewFreeSpacePartitionB'", TextView.class);
        target.textViewTotalSpacePartitionA = Utils.findRequiredViewAsType(source, R.id.textViewTotalSpacePartitionA, "field 'textViewTotalSpacePartitionA'", TextView.class);
        target.textViewTotalSpacePartitionB = Utils.findRequiredViewAsType(source, R.id.textViewTotalSpacePartitionB, "field 'textViewTotalSpacePartitionB'", TextView.class);
        target.textViewClickToExploreA = Utils.findRequiredViewAsType(source, R.id.fragment_manage_tk10_textview_click_to_explore_a, "field 'textViewClickToExploreA'", TextView.class);
        target.textViewClickToExploreB = Utils.findRequiredViewAsType(source, R.id.fragment_manage_tk10_textview_click_to_explore_b, "field 'textViewClickToExploreB'", TextView.class);
        target.textViewCreditBalance = Utils.findRequiredViewAsType(source, R.id.textViewCreditBalance, "field 'textViewCreditBalance'", TextView.class);

        // The same view object goes both into the fragment's field and into
        // viewLinearLayoutPartitionB, so the fragment can change it while this object can still
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.linearLayoutPartitionB, "field 'linearLayoutPartitionB' and method 'onClickLinearLayoutPartitionB'");
        target.linearLayoutPartitionB = view;
        this.viewLinearLayoutPartitionB = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables clicks on the
        // main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This calls the final constructor parameter captured by the anonymous class, not
                // this.target. The listener therefore keeps the fragment reachable until it is
                // removed in unbind().
                target.onClickLinearLayoutPartitionB();
            }
        });

        // Bound only as a field, with no click handler, so unbind() just nulls it on the fragment.
        target.linearLayoutPartitionsContainer = Utils.findRequiredViewAsType(source, R.id.linearLayoutPartitionsContainer, "field 'linearLayoutPartitionsContainer'", LinearLayout.class);

        // Both this option and delete-all-tariffs are stored on the fragment as well as clickable,
        // which lets the fragment reach them directly.
        view = Utils.findRequiredView(source, R.id.manageTK10OptionsFormat, "field 'formatTK10Option' and method 'onClickManageTK10OptionsFormat'");
        target.formatTK10Option = view;
        this.viewOptionsFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickManageTK10OptionsFormat();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10OptionsDeleteAllTariffs, "field 'deleteAllTariffsOption' and method 'onDeleteAllTariffsClick'");
        target.deleteAllTariffsOption = view;
        this.viewOptionsDeleteAllTariffs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAllTariffsClick();
            }
        });

        // The description mentions only a method because no fragment field receives this view; it
        // is reachable only through viewOptionsDownloadTariff.
        view = Utils.findRequiredView(source, R.id.manageTK10OptionsDownloadTariff, "method 'onDownloadTariffClick'");
        this.viewOptionsDownloadTariff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadTariffClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10OptionsDisconnect, "method 'onClickManageTK10OptionsDisconnect'");
        this.viewOptionsDisconnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickManageTK10OptionsDisconnect();
            }
        });

        view = Utils.findRequiredView(source, R.id.tk10StorageOption, "method 'onClickTK10StorageOption'");
        this.viewStorageOption = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTK10StorageOption();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10OptionsSync, "method 'onClickManageTK10OptionsSyncWithServer'");
        this.viewOptionsSync = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickManageTK10OptionsSyncWithServer();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10OptionsSendFile, "method 'onClickManageTK10OptionsSendFile'");
        this.viewOptionsSendFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickManageTK10OptionsSendFile();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10SendMobileFileToTK10, "method 'onClickSendMobilFile'");
        this.viewSendMobileFileToTK10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendMobilFile();
            }
        });

        view = Utils.findRequiredView(source, R.id.manageTK10SendFileToMobile, "method 'onClickSendFileToMobile'");
        this.viewSendFileToMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendFileToMobile();
            }
        });

        // Partition A is bound for clicks only, unlike partition B, which the fragment also
        // receives as a field.
        view = Utils.findRequiredView(source, R.id.linearLayoutPartitionA, "method 'onClickLinearLayoutPartitionA'");
        this.viewLinearLayoutPartitionA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLinearLayoutPartitionA();
            }
        });
    }

    /**
     * Releases everything the constructor set up. It is meant to be called once, when the
     * fragment's views are going away.
     */
    @Override
    public void unbind() {
        ManageTK10Fragment target = this.target;
        // A second call finds target already null and fails here, before any field or listener is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first while the local copy is used for the rest of the method, so
        // the cleared state is recorded before any view is touched.
        this.target = null;

        // Nulls every fragment field the constructor assigned, so the fragment no longer
        // references views of a layout that is being discarded.
        target.textViewConnectedTK10 = null;
        target.textViewTK10SoftwareVersion = null;
        target.progressBarA = null;
        target.progressBarB = null;
        target.textViewFreeSpacePartitionA = null;
        target.textViewFreeSpacePartitionB = null;
        target.textViewTotalSpacePartitionA = null;
        target.textViewTotalSpacePartitionB = null;
        target.textViewClickToExploreA = null;
        target.textViewClickToExploreB = null;
        target.textViewCreditBalance = null;
        target.linearLayoutPartitionB = null;
        target.linearLayoutPartitionsContainer = null;
        target.formatTK10Option = null;
        target.deleteAllTariffsOption = null;

        // Removing each listener drops the captured fragment reference held by the view; the field
        // is then nulled so this object releases the view too. Every stored click view is handled,
        // including those the fragment never held.
        viewLinearLayoutPartitionB.setOnClickListener(null);
        viewLinearLayoutPartitionB = null;
        viewOptionsFormat.setOnClickListener(null);
        viewOptionsFormat = null;
        viewOptionsDeleteAllTariffs.setOnClickListener(null);
        viewOptionsDeleteAllTariffs = null;
        viewOptionsDownloadTariff.setOnClickListener(null);
        viewOptionsDownloadTariff = null;
        viewOptionsDisconnect.setOnClickListener(null);
        viewOptionsDisconnect = null;
        viewStorageOption.setOnClickListener(null);
        viewStorageOption = null;
        viewOptionsSync.setOnClickListener(null);
        viewOptionsSync = null;
        viewOptionsSendFile.setOnClickListener(null);
        viewOptionsSendFile = null;
        viewSendMobileFileToTK10.setOnClickListener(null);
        viewSendMobileFileToTK10 = null;
        viewSendFileToMobile.setOnClickListener(null);
        viewSendFileToMobile = null;
        viewLinearLayoutPartitionA.setOnClickListener(null);
        viewLinearLayoutPartitionA = null;
    }
}
