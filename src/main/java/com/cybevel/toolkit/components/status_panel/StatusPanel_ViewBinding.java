/*
 * Binds each annotated field of the panel to the view with the matching id under source and sends
 * menu icon clicks to onMenuClicked through a debouncing listener. A lookup throws if a required
 * id is missing or, for a typed field, if the view has a different class. unbind clears every
 * field, detaches the click listener and may run only once.
 */
package com.cybevel.toolkit.components.status_panel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class StatusPanel_ViewBinding implements Unbinder {
    private StatusPanel target;
    private View view2131231430;

    /**
     * Fields are assigned directly on the target, so StatusPanel must not make them private.
     */
    public StatusPanel_ViewBinding(final StatusPanel target, View source) {
        this.target = target;

        View view;
        target.panelIcon = Utils.findRequiredViewAsType(source, R.id.panelIcon, "field 'panelIcon'", ImageView.class);
        target.panelTitle = Utils.findRequiredViewAsType(source, R.id.panelTitle, "field 'panelTitle'", TextView.class);
        target.statusImage = Utils.findRequiredViewAsType(source, R.id.statusImage, "field 'statusImage'", ImageView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
        target.solveText = Utils.findRequiredView(source, R.id.solveText, "field 'solveText'");
        target.statusInfoLayout = Utils.findRequiredView(source, R.id.statusInfoLayout, "field 'statusInfoLayout'");
        target.progress = Utils.findRequiredView(source, R.id.statusProgress, "field 'progress'");
        target.gpsStatus = Utils.findRequiredView(source, R.id.gpsStatus, "field 'gpsStatus'");
        target.gpsType = Utils.findRequiredViewAsType(source, R.id.gpsType, "field 'gpsType'", TextView.class);
        target.gpsSatellites = Utils.findRequiredViewAsType(source, R.id.gpsSatellites, "field 'gpsSatellites'", TextView.class);
        target.gpsSignal = Utils.findRequiredViewAsType(source, R.id.gpsSignal, "field 'gpsSignal'", TextView.class);
        target.logEditText = Utils.findRequiredViewAsType(source, R.id.logEditText, "field 'logEditText'", EditText.class);
        // The menu icon is looked up once and used both as the typed field and as the click
        // source; the untyped view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.menuIcon, "field 'menuIcon' and method 'onMenuClicked'");
        target.menuIcon = Utils.castView(view, R.id.menuIcon, "field 'menuIcon'", ImageView.class);
        view2131231430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMenuClicked(clickedView);
            }
        });
        target.logLayout = Utils.findRequiredView(source, R.id.logLayout, "field 'logLayout'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so a second call sees null
        // and throws while this call can still clear the fields.
        StatusPanel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.panelIcon = null;
        target.panelTitle = null;
        target.statusImage = null;
        target.statusText = null;
        target.solveText = null;
        target.statusInfoLayout = null;
        target.progress = null;
        target.gpsStatus = null;
        target.gpsType = null;
        target.gpsSatellites = null;
        target.gpsSignal = null;
        target.logEditText = null;
        target.menuIcon = null;
        target.logLayout = null;

        // Removing the listener drops the anonymous listener's reference to the panel.
        view2131231430.setOnClickListener(null);
        view2131231430 = null;
    }
}
