package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Concrete binding for fragment_playback. It declares no variables and only tracks the included
 * loader.
 */
public class FragmentPlaybackBindingImpl extends FragmentPlaybackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 18 slots: 0 is the root, 1 the included loader, and the id'd views follow.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The include is a direct child of the view at slot 0; its binding goes in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgExpand, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.txtPatente, 4);
    sViewsWithIds.put(R.id.txtFechaInicio, 5);
    sViewsWithIds.put(R.id.btnModificarInicio, 6);
    sViewsWithIds.put(R.id.txtFechaFin, 7);
    sViewsWithIds.put(R.id.btnModificarFin, 8);
    sViewsWithIds.put(R.id.btnReproducir, 9);
    sViewsWithIds.put(R.id.btnPausa, 10);
    sViewsWithIds.put(R.id.btnReanudar, 11);
    sViewsWithIds.put(R.id.btnDetener, 12);
    sViewsWithIds.put(R.id.btn1x, 13);
    sViewsWithIds.put(R.id.btn2x, 14);
    sViewsWithIds.put(R.id.btn3x, 15);
    sViewsWithIds.put(R.id.switchIcons, 16);
    sViewsWithIds.put(R.id.recyclerViewPlayback, 17);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot: local field 0 is playbackLoader, matched in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[15]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageButton) bindings[2]
        , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the loader binding to this one so that its rebind requests go through this binding.
    setContainedBinding(this.playbackLoader);
    setRootTag(root);
    // Runs last because it touches playbackLoader, which has to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; 0x1 is set only by changes reported by the loader.
        mDirtyFlags = 0x2L;
    }
    playbackLoader.invalidateAll();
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
    if (playbackLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    playbackLoader.setLifecycleOwner(lifecycleOwner);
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
            return onChangePlaybackLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlaybackLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding PlaybackLoader, int fieldId) {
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
    executeBindingsOn(playbackLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PlaybackLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
