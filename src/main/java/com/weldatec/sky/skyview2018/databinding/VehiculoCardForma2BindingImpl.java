/*
 * Builds the vehiculo_card_forma_2 binding from a four-slot array. Slot 0 is the CardView root,
 * and slots 1 to 3 hold frameLayout, imgPlayback and txt1, which reach the parent constructor in
 * that same order. With no variables or observed fields, a rebind only sets and clears one dirty
 * bit.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for vehiculo_card_forma_2. No variables and no include, so a rebind only
 * clears the dirty flag.
 */
public class VehiculoCardForma2BindingImpl extends VehiculoCardForma2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the id'd views take slots 1 to 3, for 4 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.imgPlayback, 2);
    sViewsWithIds.put(R.id.txt1, 3);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public VehiculoCardForma2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is one more than the highest slot in sViewsWithIds, so adding an id'd view means raising
    // this count along with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VehiculoCardForma2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then records this
    // binding on the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
        // Any nonzero flag counts as pending, including the all-ones value from the field
        // initializer.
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
    return false;
  }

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
