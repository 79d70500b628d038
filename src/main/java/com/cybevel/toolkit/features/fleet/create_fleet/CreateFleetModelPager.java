/*
 * Lists the pages of the create-fleet pager. Declaration order sets each page's position, and each
 * page carries a title and a layout; for example, position 2 is CAR, titled Car, which inflates
 * fragment_creating_car.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import com.cybevel.toolkit.R;

public enum CreateFleetModelPager {

    FLEET("Fleet", R.layout.fragment_creating_fleet),
    DRIVER("Driver", R.layout.fragment_creating_driver),
    CAR("Car", R.layout.fragment_creating_car);

    private String mTitleName;

    private int mLayoutResId;

    CreateFleetModelPager(String titleName, int layoutResId) {
        mLayoutResId = layoutResId;
        mTitleName = titleName;
    }

    public int getmLayoutResId() {
        return mLayoutResId;
    }

    public String getmTitleName() {
        return mTitleName;
    }
}
