/*
 * Supplies area names to a list view and to fast-scroll sections. The constructor sorts the given
 * list in place and builds one section letter per item. getView, the lookup methods and clear all
 * work on that same list object, and setListItemStorage can swap it for another.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.user_info.Area;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends BaseAdapter implements SectionIndexer {

    private List<Area> listItemStorage;
    private LayoutInflater layoutInflater;
    List<String> sectionLetters = new ArrayList<>();

    String[] sections;


    public SearchAdapter(Context context, List<Area> items) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Sorts the caller's list itself, not a copy, using String.compareTo. The ordering is
        // case-sensitive, so "Zeta" sorts before "alpha".
        Collections.sort(items, new Comparator<Area>() {
            @Override
            public int compare(Area i1, Area i2) {
                return i1.getArea().compareTo(i2.getArea());
            }
        });

        listItemStorage = items;
        String sectionLetter = "";

        for (int i = 0; i < listItemStorage.size(); i++) {
            // Each area name must be non-empty, since charAt(0) is read without a check.
            char c = listItemStorage.get(i).getArea().charAt(0);
            sectionLetter = "" + c;
            sectionLetter = sectionLetter.toUpperCase(Locale.US);
            sectionLetters.add(sectionLetter);

            // The array is rebuilt on every pass, so only the last pass counts. It ends up holding
            // one upper-cased first letter per item, duplicates included: the items "Basel",
            // "Bern" and "Chur" give B, B, C. With no items the loop never runs and sections stays
            // null.
            ArrayList<String> sectionLetterList = new ArrayList<String>(sectionLetters);
            sections = new String[sectionLetterList.size()];
            sectionLetterList.toArray(sections);
        }
    }

    @Override
    public int getCount() {
        return listItemStorage.size();
    }

    @Override
    public Object getItem(int i) {
        return listItemStorage.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            //inflate your customlayout layout and
            //cache the vews
            viewHolder = new ViewHolder();

            convertView = layoutInflater.inflate(R.layout.item_list_layout, parent, false);

            //caching the views
            viewHolder.area = (TextView) convertView.findViewById(R.id.list_item_search);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.area.setText(listItemStorage.get(position).getArea());
        return convertView;
    }

    static class ViewHolder {
        TextView area;
    }

    @Override
    public Object[] getSections() {

        return sections;
    }

    /**
     * Because sections has exactly one entry per item, a section index and an item position are
     * the same number, so this method and getSectionForPosition both return their argument
     * unchanged.
     */
    @Override
    public int getPositionForSection(int position) {

        return position;
    }

    @Override
    public int getSectionForPosition(int pos) {

        return pos;
    }

    /**
     * Compares names exactly and with case. Returns true at the first match, and false when
     * nothing matches or the list is empty.
     */
    public boolean checkIfAreaIsCorrect(String area) {

        boolean isCorrectArea = false;

        for (Area currentArea : listItemStorage) {

            isCorrectArea = currentArea.getArea().equals(area);

            if (isCorrectArea) {

                return true;
            }
        }
        return false;
    }

    public void clear() {

        // Empties the list object in use, which is the same object the caller passed to the
        // constructor or to the setter.
        listItemStorage.clear();
        notifyDataSetChanged();
    }

    public void setListItemStorage(List<Area> areasToSearchAdapter) {

        // Clears the old list object, so anyone still holding it sees it emptied, then adopts the
        // new list. The new list is not sorted, sections is not rebuilt and notifyDataSetChanged
        // is not called here.
        listItemStorage.clear();
        listItemStorage = areasToSearchAdapter;
    }

    /**
     * Returns the id of the first area whose name equals areaName exactly, or -1 when none does.
     */
    public int getAreaId(String areaName) {

        int result = -1;

        for (Area currentArea : listItemStorage) {

            if (currentArea.getArea().equals(areaName)) {

                result = currentArea.getIdArea();
                break;
            }
        }

        return result;
    }
}
