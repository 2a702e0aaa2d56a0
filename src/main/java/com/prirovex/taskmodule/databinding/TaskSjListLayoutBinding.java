/*
 * Gives typed access to the SmartRefreshLayout and RecyclerView of the task_sj_list_layout screen,
 * with static factories that inflate or bind it. Each factory resolves to inflateInternal or bind
 * with the task_sj_list_layout id. The shorter forms insert DataBindingUtil's default component
 * and call the deprecated component-taking form. The concrete subclass fills both final fields
 * once, in the order the constructor declares them.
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

public abstract class TaskSjListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Here the refresh layout comes before the list, the reverse of the ad screen's constructor.
     */
    protected TaskSjListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true, the screen is added to root at once; with false, it is only measured
     * against root's layout params.
     */
    @NonNull
    @Deprecated
    public static TaskSjListLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskSjListLayoutBinding>inflateInternal(inflater, R.layout.task_sj_list_layout, root, attachToRoot, component);
    }

    /**
     * Returns a detached tree, since it passes a null parent and false.
     */
    @NonNull
    @Deprecated
    public static TaskSjListLayoutBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TaskSjListLayoutBinding>inflateInternal(inflater, R.layout.task_sj_list_layout, null, false, component);
    }

    /**
     * The view must come from task_sj_list_layout for the cast to match the binding the library
     * builds.
     */
    @Deprecated
    public static TaskSjListLayoutBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (TaskSjListLayoutBinding)bind(component, view, R.layout.task_sj_list_layout);
    }

    public static TaskSjListLayoutBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskSjListLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fills in the default component and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static TaskSjListLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
