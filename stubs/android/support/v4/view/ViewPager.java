// Stand-in for the support library's android.support.v4.view.ViewPager: a FrameLayout holding one page per adapter
// position (all made when the adapter is set), of which only the current page is visible.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /** The page listener (OnPageChangeListener). */
    public interface OnPageChangeListener {
        /**
         * The support library's interface also declares onPageScrolled and
         * onPageScrollStateChanged; only this method exists here.
         */
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> pageListeners = new ArrayList<OnPageChangeListener>();
    private FragmentPagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        for (int position = 0; position < count; position++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setVisibility(position == currentItem ? VISIBLE : GONE);
            addView(page, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.instantiatePage(page, getId(), position);
        }
    }

    /** Every page is kept from the start, so there is no limit to apply. */
    public void setOffscreenPageLimit(int limit) {
    }

    /**
     * The page switches at once; the support library scrolls smoothly to it.
     */
    public void setCurrentItem(int item) {
        if (adapter != null && adapter.getCount() > 0) {
            item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        }
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        for (int position = 0; position < getChildCount(); position++) {
            getChildAt(position).setVisibility(position == item ? VISIBLE : GONE);
        }
        for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(pageListeners)) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }
}
