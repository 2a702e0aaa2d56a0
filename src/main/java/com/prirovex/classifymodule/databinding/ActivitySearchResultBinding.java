/*
 * Holds the search results layout's views that carry ids as final fields. These are the
 * drawerFilter root, the title bar, the llCondition block with the tvSearch labels and
 * ivSearchPrice, the SmartRefreshLayout srSearchRefresh, the list rcyContent, the fgRecommend
 * frame, the two price fields, the rcyFilter list, and btnReset and tvConfirm.
 * ActivitySearchResultBindingImpl finds all 18 in one pass and hands them to the constructor.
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
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_search_result.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
    /**
     * The layout's root itself, slot 0 in the Impl, rather than one of its children.
     */
    @NonNull
    public final DrawerLayout drawerFilter;
    @NonNull
    public final BaseTopView titleBar;
    @NonNull
    public final LinearLayout llCondition;
    @NonNull
    public final TextView tvSearchSynthesize;
    @NonNull
    public final TextView tvSearchSalesVolume;
    @NonNull
    public final TextView tvSearchNews;
    @NonNull
    public final LinearLayout llSearchPrice;
    @NonNull
    public final TextView tvSearchPrice;
    @NonNull
    public final ImageView ivSearchPrice;
    @NonNull
    public final TextView tvSearchFilter;
    @NonNull
    public final SmartRefreshLayout srSearchRefresh;
    @NonNull
    public final RecyclerView rcyContent;
    @NonNull
    public final FrameLayout fgRecommend;
    /**
     * etStartPrice and etEndPrice are plain EditTexts; any range check on their text is up to the
     * caller.
     */
    @NonNull
    public final EditText etStartPrice;
    @NonNull
    public final EditText etEndPrice;
    @NonNull
    public final RecyclerView rcyFilter;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Each argument lands in the same-named field, and the Impl passes them in slot order 0 to 17.
     * Adding a view means changing this list, the Impl's slot table, its slot count and its casts
     * together.
     */
    protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerFilter, BaseTopView titleBar, LinearLayout llCondition, TextView tvSearchSynthesize, TextView tvSearchSalesVolume, TextView tvSearchNews, LinearLayout llSearchPrice, TextView tvSearchPrice, ImageView ivSearchPrice, TextView tvSearchFilter, SmartRefreshLayout srSearchRefresh, RecyclerView rcyContent, FrameLayout fgRecommend, EditText etStartPrice, EditText etEndPrice, RecyclerView rcyFilter, TextView btnReset, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerFilter = drawerFilter;
        this.titleBar = titleBar;
        this.llCondition = llCondition;
        this.tvSearchSynthesize = tvSearchSynthesize;
        this.tvSearchSalesVolume = tvSearchSalesVolume;
        this.tvSearchNews = tvSearchNews;
        this.llSearchPrice = llSearchPrice;
        this.tvSearchPrice = tvSearchPrice;
        this.ivSearchPrice = ivSearchPrice;
        this.tvSearchFilter = tvSearchFilter;
        this.srSearchRefresh = srSearchRefresh;
        this.rcyContent = rcyContent;
        this.fgRecommend = fgRecommend;
        this.etStartPrice = etStartPrice;
        this.etEndPrice = etEndPrice;
        this.rcyFilter = rcyFilter;
        this.btnReset = btnReset;
        this.tvConfirm = tvConfirm;
    }
}
