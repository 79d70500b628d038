/*
 * Finds the fragment's WebView and progress view in the inflated layout, and fails if either id is
 * missing. unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.cybevel.toolkit.features.register_taxi;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class RegisterTaxiFragment_ViewBinding implements Unbinder {
    private RegisterTaxiFragment target;

    public RegisterTaxiFragment_ViewBinding(RegisterTaxiFragment target, View source) {
        this.target = target;

        target.altaTaxiWebView = Utils.findRequiredViewAsType(source, R.id.altaTaxiWebView, "field 'altaTaxiWebView'", WebView.class);
        target.progress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'progress'");
    }

    @Override
    public void unbind() {
        RegisterTaxiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.altaTaxiWebView = null;
        target.progress = null;
    }
}
