/*
 * Builds the emoticon panel. The emotion list from EmotionManager is cut into pages, each a grid
 * with its own EmotionAdapter and click listener, and the pages go into a ViewPager tracked by a
 * circle indicator. Taps reach the EmotionListener given to setListener through
 * EmotionItemClickListener, as a chosen pattern and id or as a delete signal.
 */
package app.chat;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import app.im.ui.EmotionAdapter;
import app.im.ui.ViewPagerAdapter;
import chat.EmotionManager;
import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情栏Fragment
 */
public class EmotionFragment extends BaseFragment {

  private Views views = new Views();

  /**
   * Stays null until setListener is called; while it is null the click listener drops taps.
   */
  EmotionListener listener = null;

  @android.support.annotation.Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                           @android.support.annotation.Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.im_fragment_emotion, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    bindViews();
    setupEmotionPages();
  }

  private void bindViews() {
    views.viewPager = (ViewPager) findView(R.id.view_pager);
    views.pageIndicator = (CirclePageIndicator) findView(R.id.page_indicator);
  }

  private void setupEmotionPages() {
    List<View> pages = new ArrayList<>();

    // The page count comes from the pattern string array, but the pages are sliced from the
    // emotion list, so both are expected to hold the same number of entries.
    int patternCount = getResources().getStringArray(R.array.im_emotion_patterns).length;
    // One grid cell per page is kept out of pageSize, which matches the click listener treating
    // the adapter's last position as delete. For example, 3 rows by 7 columns give 20 emotions per
    // page.
    int pageSize = getResources().getInteger(R.integer.im_emotion_row_count)
        * getResources().getInteger(R.integer.im_emotion_column_count) - 1;
    // Multiplying by 1.0 forces floating-point division so a partial page rounds up: 50 patterns
    // at 20 per page give ceil(2.5) = 3 pages.
    int pageCount = (int) Math.ceil((patternCount * 1.0) / pageSize);

    LayoutInflater inflater = LayoutInflater.from(getActivity());
    List<Pair<String, Integer>> emotions =
        EmotionManager.getInstance(getActivity()).getEmotions();
    for (int i = 0; i < pageCount; ++i) {
      // Inflated against the ViewPager for its layout parameters but not attached here.
      View page = inflater.inflate(R.layout.im_pager_item_emotion, views.viewPager, false);
      GridView gridView = (GridView) findSubView(page, R.id.emotion_grid);

      int from = i * pageSize;
      // The last page is clamped to the list size: with 50 emotions, page 2 covers indices 40 to
      // 50 instead of 40 to 60.
      int to = from + pageSize;
      if (to > emotions.size()) {
        to = emotions.size();
      }
      // subList is a view backed by the list returned from getEmotions.
      List<Pair<String, Integer>> pageData = emotions.subList(from, to);
      EmotionAdapter adapter = new EmotionAdapter(pageData);

      gridView.setAdapter(adapter);

      pages.add(page);
      gridView.setOnItemClickListener(new EmotionItemClickListener(this,adapter));
    }

    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pages);
    views.viewPager.setAdapter(pagerAdapter);
    views.pageIndicator.setViewPager(views.viewPager);
  }


  public void setListener(EmotionListener chatSession) {
    this.listener = chatSession;
  }

  public interface EmotionListener {
    void onEmotionSelected(String pattern, int emotionId);

    void onDeleteClicked();
  }

  private static class Views {

    ViewPager viewPager;
    CirclePageIndicator pageIndicator;
  }


}
