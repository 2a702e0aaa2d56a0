/*
 * Holds the search layout's views that carry ids as final fields: the title bar, the hot and
 * history flex boxes and the history block. ActivitySearchBindingImpl finds them in the view tree
 * and passes them to the constructor.
 */
package com.prirovex.classifymodule.databinding;

import android.widget.LinearLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.prirovex.viewmodlue.BaseTopView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final BaseTopView titleBar;
    @NonNull
    public final FlexboxLayout flexHot;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final FlexboxLayout flexHistory;

    /**
     * The Impl passes 0 local fields, since nothing here is observed.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTopView titleBar, FlexboxLayout flexHot, LinearLayout llHistory, FlexboxLayout flexHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.flexHot = flexHot;
        this.llHistory = llHistory;
        this.flexHistory = flexHistory;
    }
}
