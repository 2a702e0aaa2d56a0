/*
 * Concrete binding for home_fragment_layout. A static table gives each view id of the layout a
 * slot number. The public constructor has mapBindings walk the inflated tree and fill a 45-slot
 * array by those numbers, and the private constructor casts each slot to the field type the parent
 * class expects. The layout has no binding expressions, so the dirty-flag methods only record
 * whether a binding pass is still pending, and executeBindings clears that flag without touching
 * any view.
 */
package com.prirovex.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovex.homemodule.R;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding {

    /**
     * Null, so no included layouts are tracked separately when the tree is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 44; slot 0 is kept for the root, which
        // mapBindings stores itself. Exposing another view means adding its id here with a free
        // slot, raising the array size passed to mapBindings, and reading that slot in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arcView, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.noContainer, 5);
        sViewsWithIds.put(R.id.bannerHome, 6);
        sViewsWithIds.put(R.id.ivHomeSpecial, 7);
        sViewsWithIds.put(R.id.rvHomeShopType, 8);
        sViewsWithIds.put(R.id.homeThirdSpecial, 9);
        sViewsWithIds.put(R.id.ivHomeSpecialTT, 10);
        sViewsWithIds.put(R.id.idGreen, 11);
        sViewsWithIds.put(R.id.ivHomeSpecialGB, 12);
        sViewsWithIds.put(R.id.homeThird, 13);
        sViewsWithIds.put(R.id.tvHomeTimeTitle, 14);
        sViewsWithIds.put(R.id.ivHomeTime, 15);
        sViewsWithIds.put(R.id.layoutHomeTime, 16);
        sViewsWithIds.put(R.id.tvHomeTimeLimit, 17);
        sViewsWithIds.put(R.id.tvHomeTimeLimitHour, 18);
        sViewsWithIds.put(R.id.tvHomeTimeLimitShop1Layout, 19);
        sViewsWithIds.put(R.id.ivHomeTimeLimitShop1, 20);
        sViewsWithIds.put(R.id.tvHomeTimeLimit1NewMoney, 21);
        sViewsWithIds.put(R.id.tvHomeTimeLimit1OldMoney, 22);
        sViewsWithIds.put(R.id.tvHomeTimeLimitShop2Layout, 23);
        sViewsWithIds.put(R.id.ivHomeTimeLimitShop2, 24);
        sViewsWithIds.put(R.id.tvHomeTimeLimit2NewMoney, 25);
        sViewsWithIds.put(R.id.tvHomeTimeLimit2OldMoney, 26);
        sViewsWithIds.put(R.id.tvHomeWbTitle, 27);
        sViewsWithIds.put(R.id.ivHomeWb, 28);
        sViewsWithIds.put(R.id.ivHomeWbShop1, 29);
        sViewsWithIds.put(R.id.ivHomeWbShop2, 30);
        sViewsWithIds.put(R.id.tvHomeNewShopTitle, 31);
        sViewsWithIds.put(R.id.ivHomeNewShop, 32);
        sViewsWithIds.put(R.id.ivHomeNewShop1, 33);
        sViewsWithIds.put(R.id.ivHomeNewShop2, 34);
        sViewsWithIds.put(R.id.tvHomeGroupShopTitle, 35);
        sViewsWithIds.put(R.id.ivHomeGroupShop, 36);
        sViewsWithIds.put(R.id.ivHomeGroupShop1, 37);
        sViewsWithIds.put(R.id.ivHomeGroupShop2, 38);
        sViewsWithIds.put(R.id.magicHome, 39);
        sViewsWithIds.put(R.id.vpHome, 40);
        sViewsWithIds.put(R.id.homeSearchLayout, 41);
        sViewsWithIds.put(R.id.ivShopHomeBack, 42);
        sViewsWithIds.put(R.id.autoVerticalScrollView, 43);
        // Worked case: R.id.floatTab maps to 44, so mapBindings places that view at bindings[44],
        // which the private constructor casts to ImageView and passes as the floatTab argument.
        sViewsWithIds.put(R.id.floatTab, 44);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work until a pass
     * runs. Every method that touches it first locks on this object.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slot 0 for the root plus the 44 slots in sViewsWithIds. It must
        // stay larger than the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private HomeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example,
        // appBarLayout comes first but reads slot 4, while rootLayout reads slot 0. The leading 0
        // is the local field count.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.prirovex.viewmodlue.ArcView) bindings[1]
            , (com.prirovex.viewmodlue.textView.AutoVerticalScrollView) bindings[43]
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[37]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[33]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[29]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (com.prirovex.viewmodlue.textView.MoneySmallBigText) bindings[21]
            , (com.prirovex.viewmodlue.textView.MoneyUnderlineText) bindings[22]
            , (com.prirovex.viewmodlue.textView.MoneySmallBigText) bindings[25]
            , (com.prirovex.viewmodlue.textView.MoneyUnderlineText) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        // Clears the tag the layout left on the root view. setRootTag then stores this binding on
        // the root, which lets a later bind or getBinding on that view find this same instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object, as hasPendingBindings and executeBindings do, so the flag write is
        // seen consistently by the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. After construction the states in use are 0x1,
            // set by invalidateAll, and 0, set by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags to 0, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
