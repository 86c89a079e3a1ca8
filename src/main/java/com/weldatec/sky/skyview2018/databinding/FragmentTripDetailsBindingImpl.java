/*
 * Builds the concrete trip-details binding by walking an inflated view tree once, collecting 32
 * slots (indices 0 to 31) into an array, and handing them, cast, to the abstract parent's fields.
 * Two static tables decide the indices: sViewsWithIds maps view ids to slots, and sIncludes says
 * that the view in slot 1 contains the loader layout whose binding fills slot 2. executeBindings
 * writes no view property itself, so the live state is mDirtyFlags plus the nested loader binding.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to that
 * loader, so the two refresh together.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.weldatec.sky.skyview2018.R;
import com.google.android.material.textfield.TextInputLayout;

public class FragmentTripDetailsBindingImpl extends FragmentTripDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot count must equal the 32 passed to mapBindings below, or the array and the tables
    // disagree.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The view in slot 1 includes layout_loader; its binding is built from R.layout.layout_loader
    // and stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
    // Maps view ids to slots; for example, R.id.back lands in slot 6, which the constructor casts
    // to AppCompatImageButton for the back field. Slots 0 to 2 are absent because mapBindings
    // finds them through the root, the tags and the include table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navBar, 3);
    sViewsWithIds.put(R.id.forward, 4);
    sViewsWithIds.put(R.id.tvDateDetails, 5);
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.trip_map, 7);
    sViewsWithIds.put(R.id.labelDetails, 8);
    sViewsWithIds.put(R.id.clDetails, 9);
    sViewsWithIds.put(R.id.tvDetails1, 10);
    sViewsWithIds.put(R.id.tvDetailsInicio, 11);
    sViewsWithIds.put(R.id.tvDetails2, 12);
    sViewsWithIds.put(R.id.tvDetailsFin, 13);
    sViewsWithIds.put(R.id.label2, 14);
    sViewsWithIds.put(R.id.clPremium, 15);
    sViewsWithIds.put(R.id.ivPVelocity, 16);
    sViewsWithIds.put(R.id.tvPre, 17);
    sViewsWithIds.put(R.id.ivPVelocity2, 18);
    sViewsWithIds.put(R.id.tvPre2, 19);
    sViewsWithIds.put(R.id.ivPTiempo, 20);
    sViewsWithIds.put(R.id.tvTiempo, 21);
    sViewsWithIds.put(R.id.ivPTiempoM, 22);
    sViewsWithIds.put(R.id.tvTiempoM, 23);
    sViewsWithIds.put(R.id.ivPDis, 24);
    sViewsWithIds.put(R.id.tvDis, 25);
    sViewsWithIds.put(R.id.topBarDetails, 26);
    sViewsWithIds.put(R.id.tvDistance, 27);
    sViewsWithIds.put(R.id.tilTripList, 28);
    sViewsWithIds.put(R.id.actv_list, 29);
    sViewsWithIds.put(R.id.tvStartDetails, 30);
    sViewsWithIds.put(R.id.tvDurationDetails, 31);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  /**
   * The root ScrollView (slot 0) and the ConstraintLayout holding the include (slot 1) have no
   * public field; they are kept so their binding tags can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * mapBindings must fill the array before the private constructor runs, because a constructor can
   * only delegate with this(...) as its first statement.
   */
  public FragmentTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 1 as the local field count, which gives the loader binding observation slot 0 in
   * onFieldChange.
   */
  private FragmentTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AutoCompleteTextView) bindings[29]
        , (AppCompatImageButton) bindings[6]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[15]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[24]
        , (TextView) bindings[20]
        , (TextView) bindings[22]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[3]
        , (TextInputLayout) bindings[28]
        , (ConstraintLayout) bindings[26]
        , (FragmentContainerView) bindings[7]
        , (LayoutLoaderBinding) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[25]
        , (TextView) bindings[27]
        , (TextView) bindings[31]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[30]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    // Clearing the binding tags after mapBindings has read them leaves the views without their
    // binding markers.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this as the loader's container, so the loader's rebind requests are routed through
    // this binding instead of scheduling their own pass.
    setContainedBinding(this.tripsDetailsLoader);
    // Stores this binding on the root, so a later DataBindingUtil.getBinding or bind on the same
    // root returns it instead of mapping the tree again.
    setRootTag(root);
    // Forces an initial pass, so executeBindings runs at least once after creation.
    invalidateAll();
  }

  /**
   * Sets flag 1 (0x2), which no observable owns, so a pass is pending even when nothing changed.
   * It then invalidates the loader and schedules executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    tripsDetailsLoader.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if any dirty bit is set here or the loader has pending work. The flags
   * are read under the same lock that every writer uses.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tripsDetailsLoader.hasPendingBindings()) {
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

  /**
   * Hands the same owner to the loader, so both bindings tie their observers to one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tripsDetailsLoader.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the loader binding, is observed; any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTripsDetailsLoader((LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change with field id 0 sets flag 0 (0x1) and returns true, which asks the base class for a
   * rebind; other field ids are ignored.
   */
  private boolean onChangeTripsDetailsLoader(LayoutLoaderBinding TripsDetailsLoader, int fieldId) {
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
   * The flags are cleared first, so a change that arrives during the pass sets fresh bits for the
   * next one. The loader's pending bindings then run in this same pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(tripsDetailsLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): tripsDetailsLoader
        flag 1 (0x2L): null
      flag mapping end*/
}
