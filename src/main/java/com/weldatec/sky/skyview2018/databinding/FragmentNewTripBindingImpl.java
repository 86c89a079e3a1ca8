package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for fragment_new_trip. It declares no variables and only tracks the included
 * loader.
 */
public class FragmentNewTripBindingImpl extends FragmentNewTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 8 slots: 0 is the root, 1 the included loader, and the id'd views follow.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include is a direct child of the view at slot 0; its binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actvVehicle, 2);
    sViewsWithIds.put(R.id.tilStartDate, 3);
    sViewsWithIds.put(R.id.tietStartDate, 4);
    sViewsWithIds.put(R.id.tilEndDate, 5);
    sViewsWithIds.put(R.id.tietEndDate, 6);
    sViewsWithIds.put(R.id.btnSearchTrips, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNewTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentNewTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: local field 0 is tripsLoader, matched in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the loader binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.tripsLoader);
    setRootTag(root);
    // Runs last because it touches tripsLoader, which has to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 is set only by changes reported by the loader.
        mDirtyFlags = 0x2L;
    }
    tripsLoader.invalidateAll();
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
    if (tripsLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tripsLoader.setLifecycleOwner(lifecycleOwner);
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
            return onChangeTripsLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTripsLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding TripsLoader, int fieldId) {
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
    executeBindingsOn(tripsLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): TripsLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
