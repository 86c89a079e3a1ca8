package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for the default (portrait) login_fragment, tag "layout/login_fragment_0".
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: 0 is the root, 1 the included loader, and the id'd views follow.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include is a direct child of the view at slot 0; its binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtUsuario, 2);
    sViewsWithIds.put(R.id.edtPass, 3);
    sViewsWithIds.put(R.id.btnIngresar, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: local field 0 is layoutLoader, matched in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the loader binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.layoutLoader);
    setRootTag(root);
    // Runs last because it touches layoutLoader, which has to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 is set only by changes reported by the loader.
        mDirtyFlags = 0x2L;
    }
    layoutLoader.invalidateAll();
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
    if (layoutLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutLoader.setLifecycleOwner(lifecycleOwner);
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
            return onChangeLayoutLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding LayoutLoader, int fieldId) {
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
    executeBindingsOn(layoutLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LayoutLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
