/*
 * Concrete binding for dialog_comandos: it maps the view tree once, hands the found views to the
 * parent constructor and tracks pending work in a dirty-flag word. Its only bound work belongs to
 * the included loader layout, which is observed as local field 0. Invalidation, pending checks,
 * the lifecycle owner and the bind pass are all passed on to that included binding. Inside
 * methods, mDirtyFlags is read and written only under a lock on this object.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.BR;
import com.weldatec.sky.skyview2018.R;

public class DialogComandosBindingImpl extends DialogComandosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root CardView, 1 the included binding, and 2 to 4 the views with
        // ids from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The first argument, 0, means the include sits directly in the root view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.recyclerViewComandos, 3);
        sViewsWithIds.put(R.id.btnCancelar, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    /**
     * Bit 0x1 records a whole-object change of the included binding and bit 0x2 a full
     * invalidation; the initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public DialogComandosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogComandosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed slot for comandosLoader; bindings[4] becomes btnCancelar
        // because R.id.btnCancelar was mapped to 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Runs after super has set comandosLoader; from here its change notifications arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.comandosLoader);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root has no id and was located through its tag; the tag is cleared once the view is
        // held.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the full-invalidation bit, then cascades to the included
                // binding and schedules a pass.
                mDirtyFlags = 0x2L;
        }
        comandosLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may hold work even when this object's own flags are clear.
        if (comandosLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout must observe with the same owner as this binding.
        comandosLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComandosLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComandosLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding ComandosLoader, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1 and requests a rebind; other field ids are not acted on.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so changes arriving mid-pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(comandosLoader);
    }
}
