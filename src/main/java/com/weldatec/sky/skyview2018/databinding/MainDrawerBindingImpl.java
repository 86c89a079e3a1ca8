/*
 * Concrete binding for main_drawer. It has no variables, no observed fields and no included
 * layouts, so its rebind cycle only clears a flag. The constructor has mapBindings walk the view
 * tree into 8 slots using sViewsWithIds, then hands the views to the base constructor in that
 * constructor's argument order. It then calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings later clears that bit without touching any view.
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
 * Concrete binding for main_drawer. The root DrawerLayout is itself a field (slot 0), found by its
 * tag rather than by id.
 */
public class MainDrawerBindingImpl extends MainDrawerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include, so mapBindings gets null and no slot holds a child binding.
    sIncludes = null;
    // Slot 0 is the root; the id'd views take slots 1 to 7, for 8 slots in all.
    sViewsWithIds = new SparseIntArray();
    // Each value is an index into the bindings array, and the constructor's casts must use the
    // same indices; for example, R.id.toolbar goes to slot 1 and is cast to Toolbar.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarBottomTitulo, 2);
    sViewsWithIds.put(R.id.toolbarAlert, 3);
    sViewsWithIds.put(R.id.contadorNovedades, 4);
    sViewsWithIds.put(R.id.imgNotification, 5);
    sViewsWithIds.put(R.id.imgLogout, 6);
    sViewsWithIds.put(R.id.nav_view, 7);
  }
  // views

  public MainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which matches onFieldChange returning false
    // unconditionally.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.navigation.NavigationView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tag that mapBindings read on the root, and setRootTag then records this binding
    // on the root view.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and while it is set, hasPendingBindings returns true until
        // executeBindings resets it.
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
    // Reports success for any id and value, yet nothing is stored.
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
      // Resetting the flags is the whole rebind; no view is updated here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
