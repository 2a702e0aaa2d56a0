/*
 * Finds the search results layout's 17 id-bearing views in one mapBindings pass, using the static
 * table from view id to bindings slot, and passes them with the root to the parent in slot order.
 * The root itself fills drawerFilter, so slot 0 is both passed on and cleared of its tag.
 */
package com.prirovex.classifymodule.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.prirovex.viewmodlue.BaseTopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirovex.classifymodule.R;

/**
 * Concrete binding for R.layout.activity_search_result: views only, no variables or expressions.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 17.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llCondition, 2);
        sViewsWithIds.put(R.id.tvSearchSynthesize, 3);
        sViewsWithIds.put(R.id.tvSearchSalesVolume, 4);
        sViewsWithIds.put(R.id.tvSearchNews, 5);
        sViewsWithIds.put(R.id.llSearchPrice, 6);
        sViewsWithIds.put(R.id.tvSearchPrice, 7);
        sViewsWithIds.put(R.id.ivSearchPrice, 8);
        sViewsWithIds.put(R.id.tvSearchFilter, 9);
        sViewsWithIds.put(R.id.srSearchRefresh, 10);
        sViewsWithIds.put(R.id.rcyContent, 11);
        sViewsWithIds.put(R.id.fgRecommend, 12);
        sViewsWithIds.put(R.id.etStartPrice, 13);
        sViewsWithIds.put(R.id.etEndPrice, 14);
        sViewsWithIds.put(R.id.rcyFilter, 15);
        sViewsWithIds.put(R.id.btnReset, 16);
        sViewsWithIds.put(R.id.tvConfirm, 17);
    }

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast needs the layout's root to be a DrawerLayout; any other root type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (BaseTopView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[9], (SmartRefreshLayout) bindings[10], (RecyclerView) bindings[11], (FrameLayout) bindings[12], (EditText) bindings[13], (EditText) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
        ((View) bindings[0]).setTag(null);
        // Ties the root to this binding for later lookup from the view.
        setRootTag(root);
        // Asks for a rebind; executeBindings is empty, so nothing is redrawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing ever waits to be bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change matters.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
