/*
 * Looks up the fragment's views inside the inflated source view and stores them in the fragment's
 * fields. It also attaches two debounced click handlers and a text watcher that forward to the
 * fragment's methods. The constructor does all of this in one pass. unbind reverses it at most
 * once: it clears every field, detaches the listeners and drops the target. The three listener
 * views and the watcher are kept as fields only so that unbind can detach exactly what the
 * constructor attached.
 */
package com.cybevel.toolkit.features.connecting_devices;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.components.chips.Chips;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class ConnectingDevicesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the flag that a second unbind reads to detect
     * that bindings were already cleared.
     */
    private ConnectingDevicesFragment target;
    /**
     * Holds the clickable views separately from the fragment's fields, because unbind clears those
     * fields before it removes the listeners.
     */
    private View ivClearFilterView;
    private View fragmentConnectingDevicesLayoutTaximeterWithoutBluetoothView;
    private View serialNumberFilterView;
    /**
     * Kept because removeTextChangedListener only removes the same watcher instance that was
     * added.
     */
    private TextWatcher serialNumberFilterTextWatcher;

    public ConnectingDevicesFragment_ViewBinding(ConnectingDevicesFragment target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is absent or the view has the wrong type, and
        // the quoted description names the field in that error.
        target.lastConnectingDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.lastConnectingDeviceRecyclerView, "field 'lastConnectingDeviceRecyclerView'", RecyclerView.class);
        target.connectingDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.connectingDeviceRecyclerView, "field 'connectingDeviceRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.layoutLastConnectingDevice = Utils.findRequiredViewAsType(source, R.id.layoutLastConnectingDevice, "field 'layoutLastConnectingDevice'", LinearLayout.class);
        target.filterChip = Utils.findRequiredViewAsType(source, R.id.filterChip, "field 'filterChip'", Chips.class);
        View view;
        // The description names both the field and the click method, so a missing view reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.ivClearFilter, "field 'ivClearFilter' and method 'onClearFilterClicked'");
        target.ivClearFilter = Utils.castView(view, R.id.ivClearFilter, "field 'ivClearFilter'", ImageView.class);
        ivClearFilterView = view;
        // The debouncing listener filters rapid repeat clicks, so onClearFilterClicked is not run
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClearFilterClicked();
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.filterLayout = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout'");
        target.connectingDeviceProgress = Utils.findRequiredView(source, R.id.connectingDeviceProgress, "field 'connectingDeviceProgress'");
        view = Utils.findRequiredView(source, R.id.fragment_connecting_devices_layout_taximeter_without_bluetooth, "field 'fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth' and method 'onClickfragmentConnectingDevicesLayoutTaximeterWithoutBluetooth'");
        target.fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth = Utils.castView(view, R.id.fragment_connecting_devices_layout_taximeter_without_bluetooth, "field 'fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth'", LinearLayout.class);
        fragmentConnectingDevicesLayoutTaximeterWithoutBluetoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickfragmentConnectingDevicesLayoutTaximeterWithoutBluetooth();
            }
        });
        target.fragmentConnectingDevicesBluetoothIcon = Utils.findRequiredViewAsType(source, R.id.fragment_connecting_devices_bluetooth_icon, "field 'fragmentConnectingDevicesBluetoothIcon'", ImageView.class);
        // The layout id etSerialFilter is bound to the field serialNumberFilter; the two names
        // differ.
        view = Utils.findRequiredView(source, R.id.etSerialFilter, "field 'serialNumberFilter' and method 'onSerialNumberFilterInputChanged'");
        target.serialNumberFilter = Utils.castView(view, R.id.etSerialFilter, "field 'serialNumberFilter'", EditText.class);
        serialNumberFilterView = view;
        // Only onTextChanged forwards anything, passing the field's whole current text after each
        // edit; the other two callbacks are empty.
        serialNumberFilterTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onSerialNumberFilterInputChanged(text);
            }
        };
        ((TextView) view).addTextChangedListener(serialNumberFilterTextWatcher);
    }

    @Override
    public void unbind() {
        // Copies the target into a local so its fields can still be cleared after this.target is
        // nulled.
        ConnectingDevicesFragment target = this.target;
        // Calling unbind twice throws here instead of reaching the null listener views further
        // down.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view hierarchy goes
        // away.
        target.lastConnectingDeviceRecyclerView = null;
        target.connectingDeviceRecyclerView = null;
        target.swipeRefreshLayout = null;
        target.layoutLastConnectingDevice = null;
        target.filterChip = null;
        target.ivClearFilter = null;
        target.filterLayout = null;
        target.connectingDeviceProgress = null;
        target.fragmentConnectingDevicesLayoutTaximeterWithoutBluetooth = null;
        target.fragmentConnectingDevicesBluetoothIcon = null;
        target.serialNumberFilter = null;

        // Removing the listeners drops the anonymous handlers, and each of them references the
        // target.
        ivClearFilterView.setOnClickListener(null);
        ivClearFilterView = null;
        fragmentConnectingDevicesLayoutTaximeterWithoutBluetoothView.setOnClickListener(null);
        fragmentConnectingDevicesLayoutTaximeterWithoutBluetoothView = null;
        ((TextView) serialNumberFilterView).removeTextChangedListener(serialNumberFilterTextWatcher);
        // Cleared only after the watcher was removed above, since removal needs this instance.
        serialNumberFilterTextWatcher = null;
        serialNumberFilterView = null;
    }
}
