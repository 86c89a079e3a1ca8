/*
 * Maps the trip-list view tree into four slots and hands them to the abstract parent. Slot 0 is
 * the root ConstraintLayout, slot 1 the included loader binding, and slots 2 and 3 the
 * RecyclerView and back button found by id. No view properties are set here. The only state is
 * mDirtyFlags and the loader, to which invalidation, pending checks, the lifecycle owner and
 * rebinding are forwarded.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

public class FragmentTripListBindingImpl extends FragmentTripListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits in the root (slot 0), so the loader's binding fills slot 1. The size 4 must
    // match the count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvTrips, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
  }

  public FragmentTripListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array is filled by walking the tree before the private constructor can run.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTripListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (LayoutLoaderBinding) bindings[1]
        );
    // The root is also a public field, so its binding tag is cleared through linearLayoutCompat
    // rather than through a separate private field.
    this.linearLayoutCompat.setTag(null);
    // Routes the loader's rebind requests through this binding.
    setContainedBinding(this.tripsListLoader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) has no owner; it only guarantees that a pass is pending.
        mDirtyFlags = 0x2L;
    }
    tripsListLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tripsListLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores nothing and returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tripsListLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTripsListLoader((LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change with field id 0 sets flag 0 (0x1) and asks for a rebind.
   */
  private boolean onChangeTripsListLoader(LayoutLoaderBinding TripsListLoader, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  /**
   * The flags are cleared before the loader runs, so a change made during the pass is kept for the
   * next one.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(tripsListLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): tripsListLoader
        flag 1 (0x2L): null
      flag mapping end*/
}
