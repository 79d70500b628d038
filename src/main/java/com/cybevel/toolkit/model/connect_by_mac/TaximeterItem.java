/*
 * Value type describing one taximeter model: a display name, a short prefix and a drawable
 * resource id, all set once in the constructor and only read afterwards. getSupportedTaximeters
 * builds the fixed list of models the app offers. The prefix is not always the name: SKYGLASS uses
 * SKYG and URBA ONE uses URB1.
 */
package com.cybevel.toolkit.model.connect_by_mac;

import com.cybevel.toolkit.R;

import java.util.ArrayList;

public class TaximeterItem {
    private String name;
    private String prefix;

    private int imageResource;

    public TaximeterItem(String name, String prefix, int imageResource) {
        this.name = name;
        this.prefix = prefix;
        this.imageResource = imageResource;
    }

    public String getName() {

        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getImageResource() {
        return imageResource;
    }

    /**
     * Builds a new list on every call, so a caller can change it without affecting other callers.
     * Entries come out in the order they are added here.
     */
    public static ArrayList<TaximeterItem> getSupportedTaximeters(){
        ArrayList<TaximeterItem> taximeters = new ArrayList<>();

        taximeters.add(new TaximeterItem("SKYGLASS", "SKYG", R.drawable.img_skyglass));
        taximeters.add(new TaximeterItem("URBA", "URBA", R.drawable.img_urba));
        taximeters.add(new TaximeterItem("URBA ONE", "URB1", R.drawable.img_urba_one));
        // The three BG40 entries pass -1 as imageResource to mark that they have no drawable.
        // Callers of getImageResource need to check for -1 before resolving it as a resource.
        taximeters.add(new TaximeterItem("BG40", "BG40", -1));
        taximeters.add(new TaximeterItem("BG40i", "BG40i", -1));
        taximeters.add(new TaximeterItem("BG40X", "BG40X", -1));

        return taximeters;
    }
}
