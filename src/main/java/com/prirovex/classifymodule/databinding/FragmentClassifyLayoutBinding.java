/*
 * Holds the category screen's views that carry ids as final fields: topView, the
 * AutoVerticalScrollView searchHint, contentView and the left and right RecyclerViews.
 * FragmentClassifyLayoutBindingImpl finds them and passes them to the constructor.
 */
package com.prirovex.classifymodule.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.textView.AutoVerticalScrollView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_classify_layout.
 */
public abstract class FragmentClassifyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final AutoVerticalScrollView searchHint;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final RecyclerView leftRecyclerView;
    @NonNull
    public final RecyclerView rightRecyclerView;

    /**
     * The Impl passes these in slot order 1 to 5, so a new view must be added here, in its slot
     * table and in its casts.
     */
    protected FragmentClassifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topView, AutoVerticalScrollView searchHint, LinearLayout contentView, RecyclerView leftRecyclerView, RecyclerView rightRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.searchHint = searchHint;
        this.contentView = contentView;
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
    }
}
