/*
 * Builds the concrete binding for fragment_detail_vehiculo. Static tables give each bound view and
 * the included loader layout a fixed slot in a 67-entry array; mapBindings fills that array in one
 * walk of the view tree, and the private constructor casts each slot into the parent's fields. The
 * only observed object is detailsLoader, the nested binding for the included layout_loader. A
 * 64-bit dirty mask, guarded by synchronized(this), records pending work: bit 0 for a change in
 * the loader, bit 1 for a full invalidation. executeBindings clears the mask and runs the loader's
 * pending bindings; no layout variables are written into views.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.weldatec.sky.skyview2018.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FragmentDetailVehiculoBindingImpl extends FragmentDetailVehiculoBinding  {

    /**
     * Describes includes: for each parent slot, which layout is included and the slot where its
     * binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; the root and the include take slots 0 and
     * 1 by other means, so this map starts at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 67 slots, numbered 0 to 66, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // Under the root at slot 0, the included layout_loader layout has its binding stored at
        // slot 1, inflated from R.layout.layout_loader.
        sIncludes.setIncludes(0, 
            new String[] {"layout_loader"},
            new int[] {1},
            new int[] {R.layout.layout_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_map, 2);
        sViewsWithIds.put(R.id.imgExpand, 3);
        sViewsWithIds.put(R.id.img_waze, 4);
        sViewsWithIds.put(R.id.img_google_maps, 5);
        sViewsWithIds.put(R.id.segmentedControl1, 6);
        sViewsWithIds.put(R.id.btnNormal, 7);
        sViewsWithIds.put(R.id.btnSatelite, 8);
        sViewsWithIds.put(R.id.segmentedControl2, 9);
        sViewsWithIds.put(R.id.btnDatos, 10);
        sViewsWithIds.put(R.id.btnZonas, 11);
        sViewsWithIds.put(R.id.bottom_frame, 12);
        sViewsWithIds.put(R.id.canbus_info, 13);
        sViewsWithIds.put(R.id.llc_canbus_fecha, 14);
        sViewsWithIds.put(R.id.tv_canbus_fecha, 15);
        sViewsWithIds.put(R.id.txt_canbus_fecha, 16);
        sViewsWithIds.put(R.id.llc_canbus_velocidad, 17);
        sViewsWithIds.put(R.id.tv_canbus_velocidad, 18);
        sViewsWithIds.put(R.id.txt_canbus_velocidad, 19);
        sViewsWithIds.put(R.id.llc_canbus_rpm, 20);
        sViewsWithIds.put(R.id.tv_canbus_rpm, 21);
        sViewsWithIds.put(R.id.txt_canbus_rpm, 22);
        sViewsWithIds.put(R.id.llc_canbus_nivel, 23);
        sViewsWithIds.put(R.id.tv_canbus_nivel, 24);
        sViewsWithIds.put(R.id.txt_canbus_nivel, 25);
        sViewsWithIds.put(R.id.llc_canbus_odometro, 26);
        sViewsWithIds.put(R.id.tv_canbus_odometro, 27);
        sViewsWithIds.put(R.id.txt_canbus_odometro, 28);
        sViewsWithIds.put(R.id.llc_canbus_litros, 29);
        sViewsWithIds.put(R.id.tv_canbus_litros, 30);
        sViewsWithIds.put(R.id.txt_canbus_litros, 31);
        sViewsWithIds.put(R.id.llc_canbus_rendimiento, 32);
        sViewsWithIds.put(R.id.tv_canbus_rendimiento, 33);
        sViewsWithIds.put(R.id.txt_canbus_rendimiento, 34);
        sViewsWithIds.put(R.id.comando_info, 35);
        sViewsWithIds.put(R.id.llc_fecha, 36);
        sViewsWithIds.put(R.id.tv_fecha, 37);
        sViewsWithIds.put(R.id.txt_fecha, 38);
        sViewsWithIds.put(R.id.llc_patente, 39);
        sViewsWithIds.put(R.id.tv_patente, 40);
        sViewsWithIds.put(R.id.txt_patente, 41);
        sViewsWithIds.put(R.id.tv_muestra, 42);
        sViewsWithIds.put(R.id.txt_muestra, 43);
        sViewsWithIds.put(R.id.llc_velocidad, 44);
        sViewsWithIds.put(R.id.tv_velocidad, 45);
        sViewsWithIds.put(R.id.txt_velocidad, 46);
        sViewsWithIds.put(R.id.tv_tiempo, 47);
        sViewsWithIds.put(R.id.txt_tiempo, 48);
        sViewsWithIds.put(R.id.llc_voltaje, 49);
        sViewsWithIds.put(R.id.tv_voltaje, 50);
        sViewsWithIds.put(R.id.txt_voltaje, 51);
        sViewsWithIds.put(R.id.tv_bateria, 52);
        sViewsWithIds.put(R.id.txt_bateria, 53);
        sViewsWithIds.put(R.id.llc_vodo, 54);
        sViewsWithIds.put(R.id.tv_vodo, 55);
        sViewsWithIds.put(R.id.txt_vodo, 56);
        sViewsWithIds.put(R.id.tv_vhor, 57);
        sViewsWithIds.put(R.id.txt_vhor, 58);
        sViewsWithIds.put(R.id.llc_temperature, 59);
        sViewsWithIds.put(R.id.tv_temperature, 60);
        sViewsWithIds.put(R.id.txt_temperature, 61);
        sViewsWithIds.put(R.id.llc_direccion, 62);
        sViewsWithIds.put(R.id.tv_direccion, 63);
        sViewsWithIds.put(R.id.txt_direccion, 64);
        // These two ids are read from com.weldatec.sky.skyview2021.R, not this package's R, so
        // their slot lookup depends on that class's id values.
        sViewsWithIds.put(com.weldatec.sky.skyview2021.R.id.btnComandos, 65);
        sViewsWithIds.put(com.weldatec.sky.skyview2021.R.id.btnCanbus, 66);
    }

    /**
     * mapBindings walks root once and returns the 67-entry array that the private constructor
     * unpacks, so every view lookup happens here and not on later field access.
     */
    public FragmentDetailVehiculoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentDetailVehiculoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for detailsLoader alone. The casts follow the parent
        // constructor's parameter order, not slot order: bindings[12] is bottomFrame because
        // R.id.bottom_frame maps to 12, and bindings[0], the root, becomes clVehicleDetails.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[66]
            , (TextView) bindings[65]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[35]
            , (LayoutLoaderBinding) bindings[1]
            , (FragmentContainerView) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[4]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[29]
            , (LinearLayoutCompat) bindings[23]
            , (LinearLayoutCompat) bindings[26]
            , (LinearLayoutCompat) bindings[32]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[62]
            , (LinearLayoutCompat) bindings[36]
            , (LinearLayoutCompat) bindings[39]
            , (LinearLayoutCompat) bindings[59]
            , (LinearLayoutCompat) bindings[44]
            , (LinearLayoutCompat) bindings[54]
            , (LinearLayoutCompat) bindings[49]
            , (SegmentedGroup) bindings[6]
            , (SegmentedGroup) bindings[9]
            , (TextView) bindings[52]
            , (TextView) bindings[15]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[63]
            , (TextView) bindings[37]
            , (TextView) bindings[42]
            , (TextView) bindings[40]
            , (TextView) bindings[60]
            , (TextView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[57]
            , (TextView) bindings[55]
            , (TextView) bindings[50]
            , (TextView) bindings[53]
            , (TextView) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[64]
            , (TextView) bindings[38]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[61]
            , (TextView) bindings[48]
            , (TextView) bindings[46]
            , (TextView) bindings[58]
            , (TextView) bindings[56]
            , (TextView) bindings[51]
            );
        // Clears the root's plain tag before the binding attaches itself to the root with
        // setRootTag.
        this.clVehicleDetails.setTag(null);
        // Links the loader binding to this one, so a rebind it requests is run as part of this
        // binding's pass.
        setContainedBinding(this.detailsLoader);
        // Stores this binding on the root view so it can later be retrieved from that view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first binding pass; until then mDirtyFlags keeps its all-ones start value.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with bit 1 alone, dropping any loader bit; then
     * invalidates the loader and asks for a rebind, which executeBindings serves.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        detailsLoader.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own bit is set or the loader has work of its own; for example, mask 0 with a
     * dirty loader still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No value is stored and the mask is untouched; the method reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Forwards the owner to the loader so both bindings observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed field, detailsLoader; any other id returns false,
     * meaning no change was recorded.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsLoader((LayoutLoaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, sets bit 0 and returns true; a specific
     * property id returns false and leaves the mask as it was.
     */
    private boolean onChangeDetailsLoader(LayoutLoaderBinding DetailsLoader, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the loader, so a change arriving during that run sets a fresh
     * bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailsLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsLoader
        flag 1 (0x2L): null
    flag mapping end*/
}
