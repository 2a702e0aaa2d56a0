/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the task_ad_list_layout screen,
 * together with static factories that inflate or bind it. Callers get both widgets from one object
 * instead of looking them up by id. All factories funnel into inflateInternal or bind with the
 * layout id task_ad_list_layout. The variants without a component fill in DataBindingUtil's
 * default and delegate. The concrete subclass sets both final fields during construction, and they
 * never change afterwards.
 */
package com.prirovex.taskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovex.taskmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TaskAdListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses must pass the list first and the refresh container second. Both arguments have
     * the same shape as the fields, so swapping them compiles only if the types still match.
     */
    protected TaskAdListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * When attachToRoot is true, the inflated tree becomes a child of root. Either way, root
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static TaskAdListLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskAdListLayoutBinding>inflateInternal(inflater, R.layout.task_ad_list_layout, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the caller owns attaching the returned view.
     */
    @NonNull
    @Deprecated
    public static TaskAdListLayoutBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TaskAdListLayoutBinding>inflateInternal(inflater, R.layout.task_ad_list_layout, null, false, component);
    }

    /**
     * Works only on a view inflated from task_ad_list_layout; a view from another layout yields a
     * different binding type and the cast fails.
     */
    @Deprecated
    public static TaskAdListLayoutBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (TaskAdListLayoutBinding)bind(component, view, R.layout.task_ad_list_layout);
    }

    public static TaskAdListLayoutBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience path used when no container is known yet.
     */
    @NonNull
    public static TaskAdListLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskAdListLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
