/*
 * Gives typed access to the button, image and text view of the task_ad_list_item layout, and
 * offers static factories that inflate that layout or attach to a view already built from it. Each
 * factory ends in a data binding library call that returns the concrete subclass registered for
 * the layout. That subclass's constructor sets the three final fields once. The factories without
 * a component argument pass DataBindingUtil's default component to the matching deprecated
 * variant, so every path shares one inflate or bind call.
 */
package com.prirovex.taskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovex.taskmodule.R;

public abstract class TaskAdListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton adButton;

    @NonNull
    public final AppCompatImageView adImage;

    @NonNull
    public final TextView adLineText;

    /**
     * Only subclasses call this, after they have found the three views in the inflated tree. The
     * local field count tells the base class how many observable fields to watch.
     */
    protected TaskAdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton adButton, AppCompatImageView adImage, TextView adLineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adButton = adButton;
        this.adImage = adImage;
        this.adLineText = adLineText;
    }

    /**
     * Inflates task_ad_list_item under root. The new view is added to root only when attachToRoot
     * is true; otherwise root only shapes its layout params.
     */
    @NonNull
    @Deprecated
    public static TaskAdListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskAdListItemBinding>inflateInternal(inflater, R.layout.task_ad_list_item, root, attachToRoot, component);
    }

    /**
     * With no parent, the returned root view is detached, so the caller must add it to a
     * container.
     */
    @NonNull
    @Deprecated
    public static TaskAdListItemBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TaskAdListItemBinding>inflateInternal(inflater, R.layout.task_ad_list_item, null, false, component);
    }

    /**
     * The cast holds only when the view was inflated from task_ad_list_item, because bind looks up
     * the binding class by that layout id.
     */
    @Deprecated
    public static TaskAdListItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (TaskAdListItemBinding)bind(component, view, R.layout.task_ad_list_item);
    }

    public static TaskAdListItemBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the usual call for an item view that a list adapter attaches later.
     */
    @NonNull
    public static TaskAdListItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskAdListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
