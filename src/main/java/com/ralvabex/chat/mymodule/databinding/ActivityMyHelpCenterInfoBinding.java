/*
 * Holds final references to the pull-to-refresh container and the list it wraps on the help-center
 * info screen. A subclass fills them once through the protected constructor.
 */
package com.ralvabex.chat.mymodule.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_help_center_info.
 */
public abstract class ActivityMyHelpCenterInfoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The two views are taken by position, refresh layout first, to match the subclass's casts.
     */
    protected ActivityMyHelpCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
