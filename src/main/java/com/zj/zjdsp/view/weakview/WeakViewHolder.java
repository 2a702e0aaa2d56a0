/*
 * Holds two protected weak view references that are never assigned here; the constructor ignores
 * its view and release does nothing.
 */
package com.zj.zjdsp.view.weakview;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有视图
 */
public class WeakViewHolder {

    public void release() {

    }

    protected WeakReference<View> viewRef;
    protected WeakReference<View> otherViewRef;

    public interface Callback2 {

    }

    WeakViewHolder(View view) {}
}
