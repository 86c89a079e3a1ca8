/*
 * Concrete binding for the password pop-up. It resolves the views by id and the included loader
 * layout by include slot, then passes them to the parent. It also registers the loader binding as
 * a child, so invalidation, lifecycle owner, pending-binding checks and execution all pass down to
 * it. Its own dirty flags record either a full invalidation (0x2) or a change reported by the
 * loader (0x1), and the only work done per rebind is clearing those flags and running the loader's
 * bindings.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public class ThirdPassPopUpBindingImpl extends ThirdPassPopUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 7 matches the size of the bindings array passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // For the view in slot 0 (the root CardView), the include tagged layout_loader becomes
    // bindings[1], built from R.layout.layout_loader, so bindings[1] is a LayoutLoaderBinding and
    // not a View.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    // The id-mapped views take slots 2 to 6 because slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvEvnt, 2);
    sViewsWithIds.put(R.id.evntEdtPass, 3);
    sViewsWithIds.put(R.id.evntlinearLayout, 4);
    sViewsWithIds.put(R.id.btnEvntCancelar, 5);
    sViewsWithIds.put(R.id.btnEvntAceptar, 6);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ThirdPassPopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ThirdPassPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, so the base class can watch exactly one child, the loader
    // at local field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root CardView is kept privately, since the abstract class exposes no field for it.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the loader as a contained binding, so its changes reach this parent through
    // onFieldChange.
    setContainedBinding(this.thirdLoader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation flag, distinct from 0x1, which only records a loader
        // change.
        mDirtyFlags = 0x2L;
    }
    // The child must be invalidated too, or its views would keep stale bindings after a full
    // rebind of the parent.
    thirdLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the loader is dirty, even though this binding's own flags are
    // 0.
    if (thirdLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the included layout observes the same lifecycle as the pop-up.
    thirdLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, because there is no variable field to
    // receive the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the loader registered through setContainedBinding, and any other id is
    // ignored and reported as no change.
    switch (localFieldId) {
        case 0 :
            return onChangeThirdLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThirdLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding ThirdLoader, int fieldId) {
    // Only fieldId 0 marks the parent dirty. For example, with flags at 0x2 a loader change gives
    // 0x3, and hasPendingBindings stays true until executeBindings resets to 0.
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the loader's pending bindings right after this binding, so parent and child update in
    // the same pass.
    executeBindingsOn(thirdLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ThirdLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
