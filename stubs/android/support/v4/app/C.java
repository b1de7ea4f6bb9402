// Stand-in for the support library's FragmentPagerAdapter (android.support.v4.app.FragmentPagerAdapter, short name C):
// makes each page's fragment, gives it its activity, puts its view in the page and registers it under
// "android:switcher:<pager id>:<position>".
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class C {
    private final r fragmentManager;

    public C(r fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem. */
    public abstract l c(int position);

    /** getCount. */
    public abstract int a();

    /** getPageTitle. */
    public CharSequence a(int position) {
        return null;
    }

    /** Called by ViewPager: builds the fragment of one page into the page's container. */
    public l instantiatePage(ViewGroup page, int pagerId, int position) {
        l fragment = c(position);
        if (fragment == null) {
            return null;
        }
        fragment.activity = fragmentManager.activity;
        fragmentManager.fragmentsByTag.put("android:switcher:" + pagerId + ":" + position, fragment);
        View view = fragment.a(LayoutInflater.from(page.getContext()), page, null);
        if (view != null) {
            page.addView(view);
        }
        return fragment;
    }
}
