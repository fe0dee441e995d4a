package com.tellevan.chutdeal.core.ui.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps another PagerAdapter so a ViewPager can keep paging: it reports Integer.MAX_VALUE pages
 * and maps each outer position onto the wrapped adapter as position modulo the wrapped count. Item
 * creation, item destruction and page titles go through that mapping. The remaining calls,
 * including data set observers and saved state, go straight to the wrapped adapter.
 */
public final class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    private final int getRealCount() {

        return this.adapter.getCount();
    }


    public InfinitePagerAdapter( PagerAdapter adapter) {
       super();
       this.adapter = adapter;
    }

    public void destroyItem( ViewGroup container, int originPosition,   Object object) {

        // Example: with 3 real pages, outer position 7 maps to 7 % 3 = 1, the second real page.
        int virtualPosition = originPosition % this.getRealCount();
        this.adapter.destroyItem(container, virtualPosition, object);
    }

    public void finishUpdate( ViewGroup container) {

        this.adapter.finishUpdate(container);
    }

    public int getCount() {

        // An empty wrapped adapter yields 0 pages instead of an endless count.
        return this.getRealCount() != 0?Integer.MAX_VALUE:0;
    }

    public int getItemPosition( Object object) {

        return this.adapter.getItemPosition(object);
    }

    public CharSequence getPageTitle(int originPosition) {

        int virtualPosition = originPosition % this.getRealCount();
        return this.adapter.getPageTitle(virtualPosition);
    }

    public float getPageWidth(int originPosition) {

        return this.adapter.getPageWidth(originPosition);
    }

    public Object instantiateItem( ViewGroup container, int originPosition) {

        int virtualPosition = originPosition % this.getRealCount();
        // The wrapped adapter's object is returned unchanged, so isViewFromObject and destroyItem
        // later receive the same object it created.
        Object item = this.adapter.instantiateItem(container, virtualPosition);
        return item;
    }

    public boolean isViewFromObject( View view,   Object object) {

        boolean result = this.adapter.isViewFromObject(view, object);

        return result;
    }

    /**
     * Observers register on the wrapped adapter, so its notifyDataSetChanged reaches them
     * directly.
     */
    public void registerDataSetObserver( DataSetObserver observer) {

        this.adapter.registerDataSetObserver(observer);
    }

    public void restoreState( Parcelable state,   ClassLoader loader) {

        this.adapter.restoreState(state, loader);
    }

    public Parcelable saveState() {

        return this.adapter.saveState();
    }

    public void setPrimaryItem( ViewGroup container, int originPosition,   Object object) {

        this.adapter.setPrimaryItem(container, originPosition, object);
    }

    public void startUpdate( ViewGroup container) {

        this.adapter.startUpdate(container);
    }

    public void unregisterDataSetObserver( DataSetObserver observer) {

        this.adapter.unregisterDataSetObserver(observer);
    }


}
