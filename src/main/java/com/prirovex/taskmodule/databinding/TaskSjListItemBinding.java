/*
 * Exposes the six views of the task_sj_list_item row as typed final fields: three date and id
 * texts, a button label text, a rounded detail button and the ConstraintLayout root. It offers
 * static factories to inflate the row or to attach to an existing row view. The factories without
 * a component supply DataBindingUtil's default and forward to the component-taking variants. Those
 * variants call inflateInternal or bind with task_sj_list_item. The returned object is the
 * concrete subclass, which fills the fields in its constructor. Because the root layout is a
 * public field here, callers can use it directly, for example for a click listener on the whole
 * row.
 */
package com.prirovex.taskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovex.taskmodule.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TaskSjListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView beginDateText;

    @NonNull
    public final QMUIRoundButton detailButton;

    @NonNull
    public final AppCompatTextView endDateText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView taskBtnText;

    @NonNull
    public final AppCompatTextView taskIdText;

    /**
     * The parameter order differs from the field order: two date texts, the root, the button text,
     * the id text and then the detail button. Subclasses must pass views in exactly this order.
     */
    protected TaskSjListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView beginDateText, AppCompatTextView endDateText,
            ConstraintLayout rootLayout, AppCompatTextView taskBtnText,
            AppCompatTextView taskIdText, QMUIRoundButton detailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginDateText = beginDateText;
        this.endDateText = endDateText;
        this.rootLayout = rootLayout;
        this.taskBtnText = taskBtnText;
        this.taskIdText = taskIdText;
        this.detailButton = detailButton;
    }

    /**
     * Inflates the row under root. Pass attachToRoot as false when a RecyclerView adapter will add
     * the view itself.
     */
    @NonNull
    @Deprecated
    public static TaskSjListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TaskSjListItemBinding>inflateInternal(inflater, R.layout.task_sj_list_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned row is detached and has no parent-derived layout params.
     */
    @NonNull
    @Deprecated
    public static TaskSjListItemBinding inflateNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TaskSjListItemBinding>inflateInternal(inflater, R.layout.task_sj_list_item, null, false, component);
    }

    /**
     * The cast succeeds only for a view inflated from task_sj_list_item.
     */
    @Deprecated
    public static TaskSjListItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (TaskSjListItemBinding)bind(component, view, R.layout.task_sj_list_item);
    }

    public static TaskSjListItemBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates through inflateNoParent with the default component.
     */
    @NonNull
    public static TaskSjListItemBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Common adapter path: pass the parent with attachToRoot false so the row gets that parent's
     * layout params.
     */
    @NonNull
    public static TaskSjListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
