/*
 * Concrete binding for the ad list item. It finds the root layout and three child views by id in a
 * single tree walk and hands the children to the parent class. It keeps a single dirty flag.
 * Nothing is bound to the views, so running the bindings only clears that flag. The public
 * constructor runs mapBindings, then the private one, which tags the root and schedules the first
 * rebind.
 */
package com.prirovex.taskmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovex.taskmodule.R;

public class TaskAdListItemBindingImpl extends TaskAdListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * The field starts with all bits set, so hasPendingBindings reports true before the first run.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = null;
        // Each id maps to a slot in the array returned by mapBindings, and slot 0 stays reserved
        // for the root. So id_img lands in slot 1, id_btn in 2 and id_line in 3.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.id_img, 1);
        viewIdMap.put(R.id.id_btn, 2);
        viewIdMap.put(R.id.id_line, 3);
    }


    public TaskAdListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 4 counts the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // No view is written here; clearing the flag under the lock is the whole bind step.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit marks the binding as pending until requestRebind leads to
            // executeBindings, which resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }


    private TaskAdListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: slot 2 is the
        // button, 1 the image and 3 the text.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the root's tag first, then setRootTag stores this binding on the root view so it
        // can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
