/*
 * Completes the fragment_my_layout binding by locating its views and handing them to the parent
 * constructor. The static table assigns each view id a fixed slot. mapBindings walks the inflated
 * tree and fills a 32-entry array, with slot 0 holding the root ConstraintLayout. The private
 * constructor then casts each slot to the type its parent parameter expects. There are no
 * variables or observed fields, so the dirty-flag cycle only manages one bit: invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings resets the flags without touching any view.
 */
package com.prirovex.mymodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prirovex.mymodule.R;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot numbers must match the indices cast in the
        // private constructor; for example, R.id.smartRefreshLayout maps to slot 1, which becomes
        // the SmartRefreshLayout argument stored as smartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.imgMyUserIcon, 3);
        sViewsWithIds.put(R.id.tvMyUserName, 4);
        sViewsWithIds.put(R.id.tvMyLevel, 5);
        // Slot 6 is passed as the channelBtn argument, so the view with id channelbtn backs the
        // channelBtn field.
        sViewsWithIds.put(R.id.channelbtn, 6);
        sViewsWithIds.put(R.id.tvMyCollectCount, 7);
        sViewsWithIds.put(R.id.tvMyCouponCount, 8);
        sViewsWithIds.put(R.id.tvMyLookHistoryCount, 9);
        sViewsWithIds.put(R.id.tvMyIntegralCount, 10);
        sViewsWithIds.put(R.id.tvMyCollect, 11);
        sViewsWithIds.put(R.id.tvMyCoupon, 12);
        sViewsWithIds.put(R.id.tvMyLookHistory, 13);
        sViewsWithIds.put(R.id.tvMyIntegral, 14);
        sViewsWithIds.put(R.id.layoutMyOrder, 15);
        sViewsWithIds.put(R.id.tvMyAllOrder, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.tvMyWaitPay, 18);
        sViewsWithIds.put(R.id.tvMyWaitSend, 19);
        sViewsWithIds.put(R.id.tvMyWaitGet, 20);
        sViewsWithIds.put(R.id.tvMyWaitEval, 21);
        sViewsWithIds.put(R.id.tvMyAfterSale, 22);
        sViewsWithIds.put(R.id.tvMyWaitPayCount, 23);
        sViewsWithIds.put(R.id.tvMyWaitSendCount, 24);
        sViewsWithIds.put(R.id.tvMyWaitGetCount, 25);
        sViewsWithIds.put(R.id.tvMyWaitEvalCount, 26);
        sViewsWithIds.put(R.id.tvMyAfterSaleCount, 27);
        sViewsWithIds.put(R.id.fgRecommend, 28);
        sViewsWithIds.put(R.id.layoutMyTop, 29);
        sViewsWithIds.put(R.id.imgMyTopUserIcon, 30);
        sViewsWithIds.put(R.id.tvMyTopTitle, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Array length 32 covers slot 0 for the root plus the 31 id slots, 1 through 31. A smaller
     * size would put indices that the constructor reads out of range.
     */
    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the base class there are no observable fields to watch.
     */
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[30]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.prirovex.viewmodlue.textView.FontView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.prirovex.viewmodlue.textView.FontView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.prirovex.viewmodlue.textView.FontView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.prirovex.viewmodlue.textView.FontView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[17]
            );
        // The root sits in slot 0 and has no public field; its tag is cleared once the reference
        // is captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so a lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass, which has nothing to bind.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x1, the only bit this binding uses, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. Because the field starts as all ones, this stays true
     * until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, yet true is returned for every variableId and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so field changes are never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and does nothing else, since no expression writes to a view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
