/*
 * RecyclerView adapter that lists Bluetooth devices being connected, keyed by device name. addItem
 * drops names already present, updatePairing flips the paired flag of the matching row, and a row
 * click hands that row's model to the listener. Each change redraws the whole list through
 * notifyDataSetChanged, and fake devices get an orange serial number.
 */
package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.view.adapter.viewholder.BluetoothConnectingDevicesViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BluetoothConnectingDevicesAdapter extends BaseRecyclerViewAdapter<BluetoothConnectingDevicesViewHolder> {

    /**
     * Names are unique in this list, because addItem checks isDeviceInList first.
     */
    private List<ConnectingDeviceViewModel> items = new ArrayList<>();
    private ConnectingDevicesListener connectingDevicesListener;

    @Inject
    public BluetoothConnectingDevicesAdapter() {
        setHasStableIds(true);
    }

    public void addItem(ConnectingDeviceViewModel connectingDeviceViewModel) {
        if (!isDeviceInList(connectingDeviceViewModel)) {
            IfacLogger.d("BluetoothConnectingDevicesAdapter", "add device " + connectingDeviceViewModel.getName());
            items.add(connectingDeviceViewModel);
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan comparing names with equals; every stored model's name must be non-null.
     */
    public boolean isDeviceInList(ConnectingDeviceViewModel connectingDeviceViewModel) {
        for(ConnectingDeviceViewModel cdvm: items) {
            if (cdvm.getName().equals(connectingDeviceViewModel.getName())) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BluetoothConnectingDevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BluetoothConnectingDevicesViewHolder bluetoothConnectingDevicesViewHolder = new BluetoothConnectingDevicesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bluetooth_discovery_cell, parent, false));
        bluetoothConnectingDevicesViewHolder.setListener(this);
        return bluetoothConnectingDevicesViewHolder;
    }

    @Override
    public void onViewHolderLongClick(View view, int position) {
        //NOT IMPLEMENTED
    }

    @Override
    public void onBindViewHolder(@NonNull BluetoothConnectingDevicesViewHolder holder, int position) {
        holder.getSerialNumber().setText(items.get(position).getName());
        holder.getDevicePin().setText(items.get(position).getPin());
        // INVISIBLE rather than GONE keeps the paired layout's space in the row whether or not the
        // device is paired.
        holder.getPairedLayout().setVisibility(
                items.get(position).isPaired() ? View.VISIBLE : View.INVISIBLE);
        // The color is only ever set here, never reset; because the view type equals the position,
        // a holder is only reused at the same position.
        if (items.get(position).isFake()) {
            holder.getSerialNumber().setTextColor(ContextCompat.getColor(holder.getSerialNumber().getContext(),R.color.fake_orange));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewHolderClick(View view, int position) {
        // Positions outside the list, such as -1, are ignored; the listener must be set before the
        // first valid click.
        if (position >= 0 && position < items.size()) {
            connectingDevicesListener.onItemClick(items.get(position));
        }
    }

    public void setConnectingDevicesListener(BluetoothConnectingDevicesAdapter.ConnectingDevicesListener connectingDevicesListener) {
        this.connectingDevicesListener = connectingDevicesListener;
    }

    /**
     * Stops at the first name match, which is the only one since names are unique.
     */
    public void updatePairing(String serialNumber, boolean paired) {
        for (ConnectingDeviceViewModel connectingDeviceViewModel : items) {
            if (connectingDeviceViewModel.getName().equals(serialNumber)) {
                connectingDeviceViewModel.setPaired(paired);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public interface ConnectingDevicesListener {
        void onItemClick(ConnectingDeviceViewModel connectingDeviceViewModel);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it stays tied to one device only while rows are appended;
        // clear resets that mapping.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView keeps a
        // separate recycled pool for each position.
        return position;
    }

}
