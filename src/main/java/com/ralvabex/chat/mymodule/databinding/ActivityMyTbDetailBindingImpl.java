/*
 * Builds the detail-layout binding from an already inflated root. mapBindings scans the tree and
 * fills a nine-slot array using the ID-to-slot table below. The private constructor casts slots 1
 * to 8 in declared order into the parent's fields. It then clears the root's data-binding tag,
 * stores this binding on the root and schedules a rebind. That rebind runs the empty
 * executeBindings, because the layout has no expressions.
 */
package com.ralvabex.chat.mymodule.databinding;

import android.widget.ImageView;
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
 * Concrete binding for R.layout.activity_my_tb_detail: views only, no variables or expressions.
 */
public class ActivityMyTbDetailBindingImpl extends ActivityMyTbDetailBinding {
    /**
     * Slot numbers here must line up with the cast indexes in the private constructor; slot 0
     * belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llAssetsDetailContent, 1);
        sViewsWithIds.put(R.id.ivAssetsDetailBg, 2);
        sViewsWithIds.put(R.id.tvAssetsDetailKey, 3);
        sViewsWithIds.put(R.id.tvAssetsDetail, 4);
        sViewsWithIds.put(R.id.idBtnYtb, 5);
        sViewsWithIds.put(R.id.idBtnJtb, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ActivityMyTbDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 comes from eight mapped IDs plus the root slot; a smaller length would
        // leave no slot 8 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMyTbDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (SmartRefreshLayout) bindings[7], (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // With no variables or observed fields, this rebind request changes no view.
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
