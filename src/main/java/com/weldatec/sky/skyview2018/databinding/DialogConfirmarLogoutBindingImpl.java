/*
 * Concrete binding for dialog_confirmar_logout, a layout with no includes, variables or
 * expressions: it finds the root and the four views with ids once and hands them to the parent
 * constructor. The dirty-flag word exists only so the framework's pending check and bind pass
 * behave as they do for any binding. executeBindings just clears it.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public class DialogConfirmarLogoutBindingImpl extends DialogConfirmarLogoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included, so mapping collects only the root and the id-mapped
        // views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is kept for the root CardView, so ids start at 1; the constructor casts by these
        // same indices.
        sViewsWithIds.put(R.id.t1, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.btnCancelar, 3);
        sViewsWithIds.put(R.id.btnSi, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    /**
     * Only bit 0x1, full invalidation, is ever set by a method; the -1 start also counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmarLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmarLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects. For example, bindings[3] becomes btnCancelar because
        // R.id.btnCancelar was mapped to 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, which does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
