package com.cybevel.toolkit.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;
import com.cybevel.toolkit.model.expandable.ExpandedFleetInformationModel;
import com.cybevel.toolkit.view.adapter.viewholder.FleetAdapterViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows fleet search results as cards. Street details sit in an expansion panel inside each card.
 */
public class FleetAdapter extends BaseRecyclerViewAdapter<FleetAdapterViewHolder> {

    private List<SearchFleetResponse> items = new ArrayList<>();

    @Inject
    public FleetAdapter() {
        // getItemId is not overridden here, so the ids come from BaseRecyclerViewAdapter.
        setHasStableIds(true);
    }

    /**
     * Create a view holder from an inflated XML layout.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull @Override
    public FleetAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FleetAdapterViewHolder fleetAdapterViewHolder = new FleetAdapterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.fleet_cell, parent, false));
        fleetAdapterViewHolder.setListener(this);

        return fleetAdapterViewHolder;
    }

    @Override
    public void onViewHolderLongClick(View view, int position) {
        // NOT USED
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. addItem and clear still dereference the list directly.
        return items == null ? 0 : items.size();
    }

    /**
     * Clear the list of fleet cards
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
    /**
     * Add fleet card
     */
    public void addItem(SearchFleetResponse searchFleetResponse) {
        items.add(searchFleetResponse);
        notifyDataSetChanged();
    }

    /**
     * Bind fleet card view
     * @param fleetAdapterViewHolder the view holder
     * @param position the position in the adapter's data set
     */
    @Override
    public void onBindViewHolder(@NonNull FleetAdapterViewHolder fleetAdapterViewHolder, int position) {

        // The panel must be built before its children are looked up. This runs on every bind, so a
        // recycled card gets a freshly built panel before the street fields are filled. Every
        // result needs a non-null street, or the next lines throw.
        fleetAdapterViewHolder.getExpansionPanel().build(new ExpandedFleetInformationModel("Street Details"));
        ((TextView) fleetAdapterViewHolder.getExpansionPanel().findViewById(R.id.tvFleetStreetName)).setText(items.get(position).getStreet().getStreetName());
        ((TextView) fleetAdapterViewHolder.getExpansionPanel().findViewById(R.id.tvFleetStreetNumber)).setText(items.get(position).getStreet().getStreetNumber());
        ((TextView) fleetAdapterViewHolder.getExpansionPanel().findViewById(R.id.tvFleetProvince)).setText(items.get(position).getStreet().getProvinceName());
        ((TextView) fleetAdapterViewHolder.getExpansionPanel().findViewById(R.id.tvFleetPostCode)).setText(items.get(position).getStreet().getPostCode());

        // Contact and tax fields are set as returned by the search, with no formatting or null
        // handling here.
        fleetAdapterViewHolder.getEmail().setText(items.get(position).getEmail());
        fleetAdapterViewHolder.getMobileNumber().setText(items.get(position).getMobile());
        fleetAdapterViewHolder.getName().setText(items.get(position).getName());
        fleetAdapterViewHolder.getTaxId().setText(items.get(position).getTaxId());

    }
}
