/*
 * Builds a fixed number of swipeable pages, each holding its own SendFileItemAdapter list in a
 * RecyclerView, and gates progress through them on selections. A page's view is inflated and wired
 * on its first display, then cached in its Page and re-added on later displays. Selections
 * reported back through the SendFileItemAdapterListener callbacks decide which way the pager may
 * swipe from the current page. They also decide whether the select button on the last page is
 * green and clickable. The listener must be set before any page is shown, because close, select,
 * page selection and addItem all call it.
 */
package com.cybevel.toolkit.features.tk10.send_file_from_tk10.worm_indicator_page_adapter;

import android.content.Context;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.features.tk10.send_file_from_tk10.custom_view_pager.SwipeDirection;
import com.cybevel.toolkit.model.FileRowExplorerModel;
import com.cybevel.toolkit.view.adapter.SendFileItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class WormDotsIndicatorPageAdapter extends PagerAdapter implements
    ViewPager.OnPageChangeListener, SendFileItemAdapter.SendFileItemAdapterListener {

  /**
   * ButterKnife rebinds these fields on every instantiateItem call, so they point at the buttons
   * of the most recently inflated layout. For that reason updateSendButtonStatus reaches the last
   * page's button through its viewReference instead.
   */
  @BindView(R.id.select_button) Button buttonSelect;
  @BindView(R.id.close_button) Button buttonClose;

  /**
   * The page list and the listener belong to each instance.
   */
  private List<Page> pages;
  private WormIndicatorPageAdapterListener listener;
  /**
   * Holds the last tariff path reported by any page's item adapter; it is null until the first
   * report.
   */
  private String selectedTariff;

  private Context context;

  public interface WormIndicatorPageAdapterListener {
    void onClickSelectButton();

    void onCloseButtonClick();

    int getCurrentPage();

    void setSwipeDirection(SwipeDirection swipeDirection);
  }

  /**
   * pageCount fixes the size of the page list for the adapter's lifetime, and getCount returns
   * that size.
   */
  public WormDotsIndicatorPageAdapter(Context context, int pageCount) {
    this.context = context;
    pages = new ArrayList<>();
    generatePageContents(pageCount);
  }

  @Override
  public Object instantiateItem(ViewGroup collection, int position) {
    LayoutInflater inflater = LayoutInflater.from(collection.getContext());

    View layout = inflater.inflate(R.layout.page_viewer_page, collection, false);
    // The button fields are bound to this fresh layout even when the cached view is used below, so
    // the binding must come before the wiring in the first branch.
    ButterKnife.bind(this, layout);

    // On the first display of this position, the layout is kept so that later calls and
    // updateSendButtonStatus find it.
    if (pages.get(position).viewReference == null) {
      pages.get(position).viewReference = layout;

      buttonClose.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // The list is cleared before the listener is told, so this adapter must not be used
          // afterwards.
          pages = null;
          listener.onCloseButtonClick();
        }
      });

      buttonSelect.setVisibility(View.GONE);

      IfacLogger.d(TAG, " >position - " + position);

      // Only the last page shows the select button, and it starts unclickable. With pageCount 3,
      // position 2 shows the button while positions 0 and 1 hide it.
      if (position == pages.size() - 1) {
        IfacLogger.d(TAG, " >pages.size() - 1) - " + (pages.size() - 1));
        buttonSelect.setVisibility(View.VISIBLE);
        buttonSelect.setClickable(false);
      }

      // The page's item adapter reports selections back to this object, which feeds
      // updateSendButtonStatus and setSelectedTariff.
      pages.get(position).adapter.setListener(this);
      // This call must follow the viewReference assignment above, because initializeRecyclerView
      // looks up the RecyclerView through viewReference rather than through layout.
      initializeRecyclerView(position, layout);

      TextView textView = layout.findViewById(R.id.textViewTitle);
      textView.setText(collection.getContext().getResources().getString((pages.get(position).pageTitle)));

      collection.addView(layout);
      return layout;
    } else {
      // Reuses the cached view, so the list and its selection survive the page being destroyed and
      // shown again.
      collection.addView(pages.get(position).viewReference);
      return pages.get(position).viewReference;
    }
  }

  private void initializeRecyclerView(int position, View layout) {
    ((RecyclerView) pages.get(position).viewReference.findViewById(R.id.recyclerViewItems))
        .setAdapter(pages.get(position).adapter);
    ((RecyclerView) pages.get(position).viewReference.findViewById(R.id.recyclerViewItems))
        .setNestedScrollingEnabled(false);

    LinearLayoutManager llm = new LinearLayoutManager(layout.getContext());
    llm.setAutoMeasureEnabled(false);
    ((RecyclerView) pages.get(position).viewReference.findViewById(R.id.recyclerViewItems)).setLayoutManager(llm);
  }

  private void generatePageContents(int pageCount) {
    // Titles are set only for indices 0 to 2. Pages 0 and 2 share the select-file title, and page
    // 1 gets the file-type title.
    for (int i = 0; i < pageCount; i++) {
      pages.add(new Page());
      switch (i) {
        case 0:
          pages.get(i).pageTitle = (R.string.send_file_to_taximeter_page_title_select_file);
          break;
        case 1:
          pages.get(i).pageTitle = (R.string.send_file_to_taximeter_page_title_select_file_type);
          break;
        case 2:
          pages.get(i).pageTitle = (R.string.send_file_to_taximeter_page_title_select_file);
          break;
      }
    }
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page's View itself as the key object, so an identity comparison
    // is enough.
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup collection, int position, Object object) {
    // Only detaches the view; the Page keeps its viewReference so the view can be reused.
    collection.removeView((View) object);
  }

  @Override
  public void onPageScrolled(int i, float v, int i1) {

  }

  @OnClick(R.id.select_button) public void onClickSelectButton() {
    listener.onClickSelectButton();
  }

  @Override
  public void onPageSelected(int i) {
    // A page with a selection may swipe both ways, and one without a selection may only swipe
    // left. Nothing changes for a page whose view has not been built yet.
    if (pages.get(i).adapter.isSomeItemSelected()) {
      if (pages.get(i).viewReference != null) {
        listener.setSwipeDirection(SwipeDirection.all);
      }
    } else {
      if (pages.get(i).viewReference != null) {
        listener.setSwipeDirection(SwipeDirection.left);
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  @Override
  public void setSelectedTariff(String tariffPath) {
    this.selectedTariff = tariffPath;
  }

  public String getSelectedTariff() {
    return selectedTariff;
  }

  @Override
  public void updateDeleteButtonStatus() {

  }

  @Override
  public void updateSendButtonStatus() {
    // Counts the pages whose list has a selection. The button turns green and clickable only when
    // every page has one: 3 of 3 enables it, while 2 of 3 leaves it grey and unclickable.
    int countSendFileAdaptersCompleted = 0;

    for (Page page : pages) {
      if (page.adapter.isSomeItemSelected()) {
        countSendFileAdaptersCompleted++;
      }
    }

    // This step is skipped until the last page has been displayed, since the button lives in that
    // page's view. The background cast expects a RippleDrawable.
    if (pages.get(pages.size() - 1).viewReference != null) {
      if (countSendFileAdaptersCompleted == pages.size()) {
        ((RippleDrawable) pages.get(pages.size() - 1).viewReference.findViewById(R.id.select_button)
            .getBackground()).setTint(ContextCompat.getColor(context, R.color.corporate_green));

        pages.get(pages.size() - 1).viewReference.findViewById(R.id.select_button).setClickable(true);
      } else {
        ((RippleDrawable) pages.get(pages.size() - 1).viewReference.findViewById(R.id.select_button).getBackground()).setTint(ContextCompat.getColor(context, R.color.normalGrey));
        pages.get(pages.size() - 1).viewReference.findViewById(R.id.select_button).setClickable(false);
      }
    }
  }

  public void addItem(FileRowExplorerModel fileRowExplorerModel) {
    // Adds the item to whichever page the listener reports as current, so that index must lie
    // within the page list.
    pages.get(listener.getCurrentPage()).adapter.addItem(fileRowExplorerModel);
  }

  public void setListener(WormIndicatorPageAdapterListener listener) {
    this.listener = listener;
  }

  private static class Page {
    private View viewReference;
    /**
     * Each Page owns a separate item adapter, so selections are tracked per page.
     */
    private SendFileItemAdapter adapter = new SendFileItemAdapter();
    private int pageTitle;
  }

  private static final String TAG = WormDotsIndicatorPageAdapter.class.getSimpleName();
}
