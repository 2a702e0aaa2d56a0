/*
 * Creates the assets detail binding. The static map gives each of five view ids a slot,
 * mapBindings walks the root's tree once to fill a six-slot array, and the constructor casts the
 * slots into the parent's fields. It then clears the root's own tag, attaches itself to the root
 * and requests a rebind, which runs nothing.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvabex.chat.mymodule.R;

/**
 * Concrete binding for R.layout.activity_my_assets_detail: views only, no variables or expressions.
 */
public class ActivityMyAssetsDetailBindingImpl extends ActivityMyAssetsDetailBinding {
    /**
     * Id-to-slot table shared by all instances; slot numbers start at 1 because slot 0 belongs to
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llAssetsDetailContent, 1);
        sViewsWithIds.put(R.id.tvAssetsDetailKey, 2);
        sViewsWithIds.put(R.id.tvAssetsDetail, 3);
        sViewsWithIds.put(R.id.smartRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public ActivityMyAssetsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyAssetsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the table above slot for slot; moving a view in the table without
        // moving its cast swaps the fields or throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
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
