package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for dialog_ingrese_clave. It declares no variables and only tracks the
 * included loader.
 */
public class DialogIngreseClaveBindingImpl extends DialogIngreseClaveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 slots: 0 is the root, 1 the included loader, and the id'd views follow.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include is a direct child of the view at slot 0; its binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.t1, 2);
    sViewsWithIds.put(R.id.edtPass, 3);
    sViewsWithIds.put(R.id.btnCancelar, 4);
    sViewsWithIds.put(R.id.btnAceptar, 5);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public DialogIngreseClaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogIngreseClaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: local field 0 is ingreseLoader, matched in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Links the loader binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.ingreseLoader);
    setRootTag(root);
    // Runs last because it touches ingreseLoader, which has to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 is set only by changes reported by the loader.
        mDirtyFlags = 0x2L;
    }
    ingreseLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the loader counts as pending here.
    if (ingreseLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ingreseLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIngreseLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIngreseLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding IngreseLoader, int fieldId) {
    switch (fieldId) {
      case com.weldatec.sky.skyview2018.BR._all: {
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
      // Flags are cleared before the loader runs, so a change raised during its rebind is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ingreseLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IngreseLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
