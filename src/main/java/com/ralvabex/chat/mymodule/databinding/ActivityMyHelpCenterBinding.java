/*
 * Gives callers typed, final references to five views of the help-center screen: a nested scroll
 * container, two recycler lists and two text views. A subclass finds the views and passes them to
 * the protected constructor, which stores each one once.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_help_center.
 */
public abstract class ActivityMyHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvOrderRecycler;
    @NonNull
    public final RecyclerView rvQuestionRecycler;
    @NonNull
    public final TextView tvHelpCenterY;
    @NonNull
    public final TextView tvHelpCenterService;

    /**
     * Views arrive by position, so this parameter order must match the casts in the subclass
     * constructor.
     */
    protected ActivityMyHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView, RecyclerView rvOrderRecycler, RecyclerView rvQuestionRecycler, TextView tvHelpCenterY, TextView tvHelpCenterService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.rvOrderRecycler = rvOrderRecycler;
        this.rvQuestionRecycler = rvQuestionRecycler;
        this.tvHelpCenterY = tvHelpCenterY;
        this.tvHelpCenterService = tvHelpCenterService;
    }
}
