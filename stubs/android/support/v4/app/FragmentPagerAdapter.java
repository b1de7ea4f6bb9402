// Stand-in for the support library's android.support.v4.app.FragmentPagerAdapter: makes each page's fragment, gives it
// its activity, puts its view in the page and registers it under "android:switcher:<pager id>:<position>".
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Called by ViewPager: builds the fragment of one page into the page's container. */
    public Fragment instantiatePage(ViewGroup page, int pagerId, int position) {
        // getItem is called for every page. The support library first reuses a fragment already
        // stored under the tag, and builds that tag from getItemId.
        Fragment fragment = getItem(position);
        if (fragment == null) {
            return null;
        }
        fragment.activity = fragmentManager.activity;
        fragmentManager.fragmentsByTag.put("android:switcher:" + pagerId + ":" + position, fragment);
        View view = fragment.onCreateView(LayoutInflater.from(page.getContext()), page, null);
        if (view != null) {
            page.addView(view);
        }
        return fragment;
    }
}
