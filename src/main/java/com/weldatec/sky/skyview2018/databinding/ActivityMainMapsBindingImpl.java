/*
 * Concrete binding for activity_main_maps: it walks the view tree once, fills the parent's fields
 * from that lookup and keeps a dirty-flag word that drives rebinding. The layout has no
 * expressions of its own, so the only bound work belongs to the included loader layout. That
 * included binding is observed as local field 0, and a whole-object change to it sets a flag so
 * that executeBindings later reruns it. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all cascade into it. Inside methods, mDirtyFlags is read and written only under
 * a lock on this object.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.BR;
import com.weldatec.sky.skyview2018.R;

public class ActivityMainMapsBindingImpl extends ActivityMainMapsBinding {

    /**
     * Describes the include: the view at slot 1 of the bindings array holds the included layout,
     * and that layout's binding goes to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a fixed index in the bindings array; the constructor casts by these
     * same indices, so changing one side without the other puts the wrong view in a field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: index 0 is the root, 1 the id-less FrameLayout holding the
        // include, 2 the included binding, and 3 to 23 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loader"},
            new int[] {2},
            new int[] {R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 3);
        sViewsWithIds.put(R.id.vehicle_container, 4);
        sViewsWithIds.put(R.id.searchViewMain, 5);
        sViewsWithIds.put(R.id.close_search, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.sc_satellite, 8);
        sViewsWithIds.put(R.id.btnNormal, 9);
        sViewsWithIds.put(R.id.btnSatelite, 10);
        sViewsWithIds.put(R.id.switch_ver_zonas, 11);
        sViewsWithIds.put(R.id.swipe_list, 12);
        sViewsWithIds.put(R.id.dragView, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.imgArrow, 15);
        sViewsWithIds.put(R.id.segment_playback, 16);
        sViewsWithIds.put(R.id.btnPatente, 17);
        sViewsWithIds.put(R.id.btnPlayback, 18);
        sViewsWithIds.put(R.id.searchView, 19);
        sViewsWithIds.put(R.id.swipeContainer, 20);
        sViewsWithIds.put(R.id.list_progress, 21);
        sViewsWithIds.put(R.id.recyclerViewVehiculos, 22);
        sViewsWithIds.put(R.id.recyclerViewPlayback, 23);
    }
    // views
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final FrameLayout boundView1;

    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation;
     * starting at -1 sets every bit, so the binding counts as pending before any pass has run.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 24-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMainMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 reserves one observed slot, used for mainLayoutLoader. The casts read the
        // indices set up in the static block; for example, R.id.btnNormal was put at 9, so
        // bindings[9] becomes btnNormal.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ListView) bindings[7]
            , (com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[8]
            , (android.widget.SearchView) bindings[19]
            , (android.widget.SearchView) bindings[5]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[16]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        // Must run after super has set mainLayoutLoader; from here the included binding's change
        // notifications arrive in onFieldChange as local field 0.
        setContainedBinding(this.mainLayoutLoader);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // These two views have no id and were located through their tags during mapping; the tags
        // are cleared once the views are held.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        // Tags the root view with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit replaces any earlier flags rather than being added to
                // them.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well, since its bindings run inside this binding's
        // pass.
        mainLayoutLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer comes from the included
            // binding, which can hold work that this object has not flagged.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainLayoutLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this binding, so nothing is stored and every id is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout observes on the same lifecycle.
        mainLayoutLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loader binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainLayoutLoader((com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainLayoutLoader(com.weldatec.sky.skyview2018.databinding.LayoutLoaderBinding MainLayoutLoader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the
            // framework request a rebind; changes to single properties return false.
            case BR._all: {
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
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the included binding's pending work.
        executeBindingsOn(mainLayoutLoader);
    }
}
