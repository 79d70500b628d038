/*
 * Feeds the create-fleet pager from CreateFleetModelPager: the page count equals the number of
 * constants, and each position inflates that constant's layout and uses its title. The inflated
 * layout is also the page key, so isViewFromObject compares by identity and destroyItem removes it
 * directly. Each primary-page report is stored and passed to the listener.
 */
package com.cybevel.toolkit.features.fleet.create_fleet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cybevel.toolkit.domain.util.log.IfacLogger;

public class CreateFleetPagerAdapter extends PagerAdapter {

  private Listener listener;
  private Context mContext;
  private ViewGroup currentLayout;

  public CreateFleetPagerAdapter(Context context, Listener listener) {
    mContext = context;
    // The instanceof test is false only for null, so a null listener leaves the field unset.
    if (listener instanceof Listener) {
      this.listener = listener;
    }
  }

  @Override public Object instantiateItem(ViewGroup collection, int position) {
    // Position indexes the constants in declaration order, so 1 selects DRIVER; getCount keeps it
    // within 0 to 2.
    CreateFleetModelPager customPagerEnum = CreateFleetModelPager.values()[position];
    LayoutInflater inflater = LayoutInflater.from(mContext);
    ViewGroup layout =
        (ViewGroup)inflater.inflate(customPagerEnum.getmLayoutResId(), collection, false);
    collection.addView(layout);
    return layout;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }

  @Override public int getCount() {
    return CreateFleetModelPager.values().length;
  }

  @Override public CharSequence getPageTitle(int position) {
    CreateFleetModelPager customPagerEnum = CreateFleetModelPager.values()[position];
    return customPagerEnum.getmTitleName();
  }

  @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
    currentLayout = (ViewGroup) object;
    IfacLogger.d("CreateFleetPagerAdapter", ">>>>>>>>>>>>>>>>>>> setPrimaryItem: currentLAyout" + currentLayout + " --- objecty -- " + object);

    super.setPrimaryItem(container, position, object);
    this.listener.onFinished(currentLayout);
    getCurrentLayout().requestLayout();
  }

    public ViewGroup getCurrentLayout() {
        return currentLayout;
    }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public interface Listener {

    void onFinished(ViewGroup currentLayout);
  }
}
