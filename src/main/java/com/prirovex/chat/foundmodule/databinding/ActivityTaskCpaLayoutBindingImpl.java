/*
 * Builds the binding for activity_task_cpa_layout by mapping the inflated tree once. The static
 * table puts flTop in slot 1 and webView in slot 2 of the array that mapBindings fills, and the
 * private constructor casts those slots into the base fields. It has no variables, so it accepts
 * none, and its binding step is empty.
 */
package com.prirovex.chat.foundmodule.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.chat.foundmodule.R;

/**
 * Concrete binding for R.layout.activity_task_cpa_layout: views only, no variables or expressions.
 */
public class ActivityTaskCpaLayoutBindingImpl extends ActivityTaskCpaLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flTop, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    public ActivityTaskCpaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2, and it must stay above the highest slot in the table if a
        // view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityTaskCpaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This requests a rebind at once, but since executeBindings is empty, the rebind has no
        // visible effect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
