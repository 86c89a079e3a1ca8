package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for vehicle_list_fragment. It declares no variables and only tracks the
 * included loader.
 */
public class VehicleListFragmentBindingImpl extends VehicleListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 10 slots: 0 is the root, 1 the included loader, and the id'd views follow.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The include is a direct child of the view at slot 0; its binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dragView, 2);
    sViewsWithIds.put(R.id.segment_playback, 3);
    sViewsWithIds.put(R.id.btnPatente, 4);
    sViewsWithIds.put(R.id.btnPlayback, 5);
    sViewsWithIds.put(R.id.searchView, 6);
    sViewsWithIds.put(R.id.swipeContainer, 7);
    sViewsWithIds.put(R.id.recyclerViewListVehiculos, 8);
    sViewsWithIds.put(R.id.recyclerViewListPlayback, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public VehicleListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VehicleListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: local field 0 is navListLoader, matched in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.SearchView) bindings[6]
        , (info.hoang8f.android.segmented.SegmentedGroup) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the loader binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.navListLoader);
    setRootTag(root);
    // Runs last because it touches navListLoader, which has to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 is set only by changes reported by the loader.
        mDirtyFlags = 0x2L;
    }
    navListLoader.invalidateAll();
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
    if (navListLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navListLoader.setLifecycleOwner(lifecycleOwner);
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
            return onChangeNavListLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavListLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding NavListLoader, int fieldId) {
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
    executeBindingsOn(navListLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): NavListLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
