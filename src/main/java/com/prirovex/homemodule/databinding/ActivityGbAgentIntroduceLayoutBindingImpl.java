/*
 * Builds the binding for one inflated view tree. The public constructor collects the views into an
 * array indexed by slot, and the private one casts each slot to its field type and registers the
 * binding on the root. With no variables to track, every rebind hook is empty, so the only real
 * work is the lookup at construction.
 */
package com.prirovex.homemodule.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_gb_agent_introduce_layout: views only, no variables or expressions.
 */
public class ActivityGbAgentIntroduceLayoutBindingImpl extends ActivityGbAgentIntroduceLayoutBinding {
    /**
     * Maps a view id to its array slot; slot 0 is kept for the root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wbDetail, 1);
        sViewsWithIds.put(R.id.tvApply, 2);
    }

    public ActivityGbAgentIntroduceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids above; the largest index put, 2, must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityGbAgentIntroduceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes llContent, so here the root is also exposed as a field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (WebView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
