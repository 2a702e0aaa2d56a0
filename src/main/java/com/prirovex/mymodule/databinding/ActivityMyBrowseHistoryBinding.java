/*
 * Holds the browse-history layout's views that have ids: smartRefreshLayout, the rvMyHistory list,
 * ivHistoryBottomBg, layoutBottomContent, the cbSelectAll check box and tvDelete.
 * ActivityMyBrowseHistoryBindingImpl finds them and passes them to the protected constructor. The
 * constructor stores each one once in a public final field.
 */
package com.prirovex.mymodule.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_my_browse_history.
 */
public abstract class ActivityMyBrowseHistoryBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView rvMyHistory;
    @NonNull
    public final ImageView ivHistoryBottomBg;
    @NonNull
    public final LinearLayout layoutBottomContent;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final TextView tvDelete;

    /**
     * Arguments arrive from the Impl in slot order 1 to 6, so this order and the Impl's casts must
     * change together.
     */
    protected ActivityMyBrowseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout smartRefreshLayout, RecyclerView rvMyHistory, ImageView ivHistoryBottomBg, LinearLayout layoutBottomContent, CheckBox cbSelectAll, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvMyHistory = rvMyHistory;
        this.ivHistoryBottomBg = ivHistoryBottomBg;
        this.layoutBottomContent = layoutBottomContent;
        this.cbSelectAll = cbSelectAll;
        this.tvDelete = tvDelete;
    }
}
