package com.tellevan.chutdeal.core.ui.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public final class InfinitePagerAdapter extends PagerAdapter {

    private final PagerAdapter adapter;

    private final int getRealCount() {

        return this.adapter.e();
    }


    public InfinitePagerAdapter( PagerAdapter adapter) {
       super();
       this.adapter = adapter;
    }

    public void b( ViewGroup container, int originPosition,   Object object) {

        int virtualPosition = originPosition % this.getRealCount();
        this.adapter.b(container, virtualPosition, object);
    }

    public void d( ViewGroup container) {

        this.adapter.d(container);
    }

    public int e() {

        return this.getRealCount() != 0?Integer.MAX_VALUE:0;
    }

    public int f( Object object) {

        return this.adapter.f(object);
    }

    public CharSequence g(int originPosition) {

        int virtualPosition = originPosition % this.getRealCount();
        return this.adapter.g(virtualPosition);
    }

    public float h(int originPosition) {

        return this.adapter.h(originPosition);
    }

    public Object j( ViewGroup container, int originPosition) {

        int virtualPosition = originPosition % this.getRealCount();
        Object item = this.adapter.j(container, virtualPosition);
        return item;
    }

    public boolean k( View view,   Object object) {

        boolean result = this.adapter.k(view, object);

        return result;
    }

    public void l( DataSetObserver observer) {

        this.adapter.l(observer);
    }

    public void m( Parcelable state,   ClassLoader loader) {

        this.adapter.m(state, loader);
    }

    public Parcelable n() {

        return this.adapter.n();
    }

    public void p( ViewGroup container, int originPosition,   Object object) {

        this.adapter.p(container, originPosition, object);
    }

    public void s( ViewGroup container) {

        this.adapter.s(container);
    }

    public void t( DataSetObserver observer) {

        this.adapter.t(observer);
    }


}
