/*
 * Gives typed, non-null access to the views of the fragment_detail_vehiculo layout through public
 * final fields, so callers never look views up by id. The abstract class only stores references: a
 * concrete subclass collects the views and hands them to the protected constructor, which assigns
 * each field once. Static inflate methods create the view tree from that layout and return its
 * binding, while bind wraps a tree that already exists. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. One field,
 * detailsLoader, is itself a binding for an included layout rather than a view.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldatec.sky.skyview2018.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class FragmentDetailVehiculoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomFrame;

  /**
   * Typed as TextView despite the btn prefix, so only TextView members are reachable without a
   * cast; the same holds for btnComandos.
   */
  @NonNull
  public final TextView btnCanbus;

  @NonNull
  public final TextView btnComandos;

  /**
   * The four RadioButton fields are exposed one by one; this class does not track their checked
   * state, so callers read it from the views themselves.
   */
  @NonNull
  public final RadioButton btnDatos;

  @NonNull
  public final RadioButton btnNormal;

  @NonNull
  public final RadioButton btnSatelite;

  @NonNull
  public final RadioButton btnZonas;

  @NonNull
  public final ConstraintLayout canbusInfo;

  @NonNull
  public final ConstraintLayout clVehicleDetails;

  @NonNull
  public final ConstraintLayout comandoInfo;

  /**
   * A nested binding, not a view: the loader's own views are reached through its fields, and its
   * root view through getRoot().
   */
  @NonNull
  public final LayoutLoaderBinding detailsLoader;

  /**
   * Hosts a fragment inside this layout; the binding holds only the container, so the fragment in
   * it must be found through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView detailsMap;

  @NonNull
  public final ImageButton imgExpand;

  @NonNull
  public final ImageButton imgGoogleMaps;

  @NonNull
  public final ImageButton imgWaze;

  @NonNull
  public final LinearLayoutCompat llcCanbusFecha;

  @NonNull
  public final LinearLayoutCompat llcCanbusLitros;

  @NonNull
  public final LinearLayoutCompat llcCanbusNivel;

  @NonNull
  public final LinearLayoutCompat llcCanbusOdometro;

  @NonNull
  public final LinearLayoutCompat llcCanbusRendimiento;

  @NonNull
  public final LinearLayoutCompat llcCanbusRpm;

  @NonNull
  public final LinearLayoutCompat llcCanbusVelocidad;

  @NonNull
  public final LinearLayoutCompat llcDireccion;

  @NonNull
  public final LinearLayoutCompat llcFecha;

  @NonNull
  public final LinearLayoutCompat llcPatente;

  @NonNull
  public final LinearLayoutCompat llcTemperature;

  @NonNull
  public final LinearLayoutCompat llcVelocidad;

  @NonNull
  public final LinearLayoutCompat llcVodo;

  @NonNull
  public final LinearLayoutCompat llcVoltaje;

  /**
   * SegmentedGroup comes from the segmented-control library imported above, not from the Android
   * framework.
   */
  @NonNull
  public final SegmentedGroup segmentedControl1;

  @NonNull
  public final SegmentedGroup segmentedControl2;

  /**
   * The tv* and txt* TextViews come in same-named pairs, such as tvBateria and txtBateria; each is
   * assigned from its own constructor parameter.
   */
  @NonNull
  public final TextView tvBateria;

  @NonNull
  public final TextView tvCanbusFecha;

  @NonNull
  public final TextView tvCanbusLitros;

  @NonNull
  public final TextView tvCanbusNivel;

  @NonNull
  public final TextView tvCanbusOdometro;

  @NonNull
  public final TextView tvCanbusRendimiento;

  @NonNull
  public final TextView tvCanbusRpm;

  @NonNull
  public final TextView tvCanbusVelocidad;

  @NonNull
  public final TextView tvDireccion;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvMuestra;

  @NonNull
  public final TextView tvPatente;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTiempo;

  @NonNull
  public final TextView tvVelocidad;

  @NonNull
  public final TextView tvVhor;

  @NonNull
  public final TextView tvVodo;

  @NonNull
  public final TextView tvVoltaje;

  @NonNull
  public final TextView txtBateria;

  @NonNull
  public final TextView txtCanbusFecha;

  @NonNull
  public final TextView txtCanbusLitros;

  @NonNull
  public final TextView txtCanbusNivel;

  @NonNull
  public final TextView txtCanbusOdometro;

  @NonNull
  public final TextView txtCanbusRendimiento;

  @NonNull
  public final TextView txtCanbusRpm;

  @NonNull
  public final TextView txtCanbusVelocidad;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtMuestra;

  @NonNull
  public final TextView txtPatente;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtTiempo;

  @NonNull
  public final TextView txtVelocidad;

  @NonNull
  public final TextView txtVhor;

  @NonNull
  public final TextView txtVodo;

  @NonNull
  public final TextView txtVoltaje;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and
   * _localFieldCount, the number of observable objects the subclass watches. The rest must arrive
   * in exactly this order; because dozens share the TextView type, swapping two of them still
   * compiles but leaves a field pointing at the wrong view.
   */
  protected FragmentDetailVehiculoBinding(@Nullable Object _bindingComponent,
      @Nullable View _root, int _localFieldCount, @NonNull ConstraintLayout bottomFrame,
      @NonNull TextView btnCanbus, @NonNull TextView btnComandos, @NonNull RadioButton btnDatos,
      @NonNull RadioButton btnNormal, @NonNull RadioButton btnSatelite,
      @NonNull RadioButton btnZonas, @NonNull ConstraintLayout canbusInfo,
      @NonNull ConstraintLayout clVehicleDetails, @NonNull ConstraintLayout comandoInfo,
      @NonNull LayoutLoaderBinding detailsLoader, @NonNull FragmentContainerView detailsMap,
      @NonNull ImageButton imgExpand, @NonNull ImageButton imgGoogleMaps,
      @NonNull ImageButton imgWaze, @NonNull LinearLayoutCompat llcCanbusFecha,
      @NonNull LinearLayoutCompat llcCanbusLitros, @NonNull LinearLayoutCompat llcCanbusNivel,
      @NonNull LinearLayoutCompat llcCanbusOdometro,
      @NonNull LinearLayoutCompat llcCanbusRendimiento, @NonNull LinearLayoutCompat llcCanbusRpm,
      @NonNull LinearLayoutCompat llcCanbusVelocidad, @NonNull LinearLayoutCompat llcDireccion,
      @NonNull LinearLayoutCompat llcFecha, @NonNull LinearLayoutCompat llcPatente,
      @NonNull LinearLayoutCompat llcTemperature, @NonNull LinearLayoutCompat llcVelocidad,
      @NonNull LinearLayoutCompat llcVodo, @NonNull LinearLayoutCompat llcVoltaje,
      @NonNull SegmentedGroup segmentedControl1, @NonNull SegmentedGroup segmentedControl2,
      @NonNull TextView tvBateria, @NonNull TextView tvCanbusFecha,
      @NonNull TextView tvCanbusLitros, @NonNull TextView tvCanbusNivel,
      @NonNull TextView tvCanbusOdometro, @NonNull TextView tvCanbusRendimiento,
      @NonNull TextView tvCanbusRpm, @NonNull TextView tvCanbusVelocidad,
      @NonNull TextView tvDireccion, @NonNull TextView tvFecha, @NonNull TextView tvMuestra,
      @NonNull TextView tvPatente, @NonNull TextView tvTemperature, @NonNull TextView tvTiempo,
      @NonNull TextView tvVelocidad, @NonNull TextView tvVhor, @NonNull TextView tvVodo,
      @NonNull TextView tvVoltaje, @NonNull TextView txtBateria, @NonNull TextView txtCanbusFecha,
      @NonNull TextView txtCanbusLitros, @NonNull TextView txtCanbusNivel,
      @NonNull TextView txtCanbusOdometro, @NonNull TextView txtCanbusRendimiento,
      @NonNull TextView txtCanbusRpm, @NonNull TextView txtCanbusVelocidad,
      @NonNull TextView txtDireccion, @NonNull TextView txtFecha, @NonNull TextView txtMuestra,
      @NonNull TextView txtPatente, @NonNull TextView txtTemperature, @NonNull TextView txtTiempo,
      @NonNull TextView txtVelocidad, @NonNull TextView txtVhor, @NonNull TextView txtVodo,
      @NonNull TextView txtVoltaje) {
    // Java requires this call first; it hands the root view and the local field count to the base
    // class before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies; no view is created or changed here.
    this.bottomFrame = bottomFrame;
    this.btnCanbus = btnCanbus;
    this.btnComandos = btnComandos;
    this.btnDatos = btnDatos;
    this.btnNormal = btnNormal;
    this.btnSatelite = btnSatelite;
    this.btnZonas = btnZonas;
    this.canbusInfo = canbusInfo;
    this.clVehicleDetails = clVehicleDetails;
    this.comandoInfo = comandoInfo;
    this.detailsLoader = detailsLoader;
    this.detailsMap = detailsMap;
    this.imgExpand = imgExpand;
    this.imgGoogleMaps = imgGoogleMaps;
    this.imgWaze = imgWaze;
    this.llcCanbusFecha = llcCanbusFecha;
    this.llcCanbusLitros = llcCanbusLitros;
    this.llcCanbusNivel = llcCanbusNivel;
    this.llcCanbusOdometro = llcCanbusOdometro;
    this.llcCanbusRendimiento = llcCanbusRendimiento;
    this.llcCanbusRpm = llcCanbusRpm;
    this.llcCanbusVelocidad = llcCanbusVelocidad;
    this.llcDireccion = llcDireccion;
    this.llcFecha = llcFecha;
    this.llcPatente = llcPatente;
    this.llcTemperature = llcTemperature;
    this.llcVelocidad = llcVelocidad;
    this.llcVodo = llcVodo;
    this.llcVoltaje = llcVoltaje;
    this.segmentedControl1 = segmentedControl1;
    this.segmentedControl2 = segmentedControl2;
    this.tvBateria = tvBateria;
    this.tvCanbusFecha = tvCanbusFecha;
    this.tvCanbusLitros = tvCanbusLitros;
    this.tvCanbusNivel = tvCanbusNivel;
    this.tvCanbusOdometro = tvCanbusOdometro;
    this.tvCanbusRendimiento = tvCanbusRendimiento;
    this.tvCanbusRpm = tvCanbusRpm;
    this.tvCanbusVelocidad = tvCanbusVelocidad;
    this.tvDireccion = tvDireccion;
    this.tvFecha = tvFecha;
    this.tvMuestra = tvMuestra;
    this.tvPatente = tvPatente;
    this.tvTemperature = tvTemperature;
    this.tvTiempo = tvTiempo;
    this.tvVelocidad = tvVelocidad;
    this.tvVhor = tvVhor;
    this.tvVodo = tvVodo;
    this.tvVoltaje = tvVoltaje;
    this.txtBateria = txtBateria;
    this.txtCanbusFecha = txtCanbusFecha;
    this.txtCanbusLitros = txtCanbusLitros;
    this.txtCanbusNivel = txtCanbusNivel;
    this.txtCanbusOdometro = txtCanbusOdometro;
    this.txtCanbusRendimiento = txtCanbusRendimiento;
    this.txtCanbusRpm = txtCanbusRpm;
    this.txtCanbusVelocidad = txtCanbusVelocidad;
    this.txtDireccion = txtDireccion;
    this.txtFecha = txtFecha;
    this.txtMuestra = txtMuestra;
    this.txtPatente = txtPatente;
    this.txtTemperature = txtTemperature;
    this.txtTiempo = txtTiempo;
    this.txtVelocidad = txtVelocidad;
    this.txtVhor = txtVhor;
    this.txtVodo = txtVodo;
    this.txtVoltaje = txtVoltaje;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the caller adds the view, as a fragment's onCreateView usually does.
   */
  @NonNull
  public static FragmentDetailVehiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set, and the four-argument form accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailVehiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail_vehiculo under the given parent and returns the
    // binding for its root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentDetailVehiculoBinding>inflateInternal(inflater, R.layout.fragment_detail_vehiculo, root, attachToRoot, component);
  }

  /**
   * For when no parent is available; the view is returned detached.
   */
  @NonNull
  public static FragmentDetailVehiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailVehiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout parameters on the layout's root
    // element are not resolved against any parent.
    return ViewDataBinding.<FragmentDetailVehiculoBinding>inflateInternal(inflater, R.layout.fragment_detail_vehiculo, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; view is expected to be
   * the root of a fragment_detail_vehiculo tree.
   */
  @NonNull
  public static FragmentDetailVehiculoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailVehiculoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the lookup can match the view to this layout's binding class.
    return (FragmentDetailVehiculoBinding)bind(component, view, R.layout.fragment_detail_vehiculo);
  }
}
