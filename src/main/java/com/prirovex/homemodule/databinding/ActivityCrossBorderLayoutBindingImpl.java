/*
 * Creates the cross-border screen's binding from its inflated views. mapBindings walks the tree
 * and puts each view whose id is in the static table at that slot. The private constructor then
 * casts slots 1 to 8 to their widget types for the base fields. With no variables or observables,
 * it accepts no setVariable call and its rebinds change nothing.
 */
package com.prirovex.homemodule.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.homemodule.R;

/**
 * Concrete binding for R.layout.activity_cross_border_layout: views only, no variables or expressions.
 */
public class ActivityCrossBorderLayoutBindingImpl extends ActivityCrossBorderLayoutBinding {
    /**
     * Slots 1 to 8 follow the order of the base constructor's parameters; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.magicIndicator, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.topView, 7);
        sViewsWithIds.put(R.id.backImage, 8);
    }

    public ActivityCrossBorderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityCrossBorderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (AppBarLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (MagicIndicator) bindings[5], (ViewPager) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind through requestRebind; since executeBindings is empty, that pass
        // touches no view.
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
        // No variable ids exist for this layout, so false tells callers the variable was not
        // taken.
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
