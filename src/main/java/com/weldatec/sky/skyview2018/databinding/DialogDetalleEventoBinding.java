/*
 * Gives typed access to the views of the dialog_detalle_evento layout: an accept button, a
 * recycler view and a text view. The static inflate and bind methods pass
 * R.layout.dialog_detalle_evento to ViewDataBinding, which builds the concrete binding. That
 * binding fills these final fields once in its constructor.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

public abstract class DialogDetalleEventoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final RecyclerView recyclerViewDetalleEvento;

  @NonNull
  public final TextView t1;

  /**
   * _localFieldCount is the number of observed objects the base class tracks for this binding.
   */
  protected DialogDetalleEventoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAceptar, RecyclerView recyclerViewDetalleEvento, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAceptar = btnAceptar;
    this.recyclerViewDetalleEvento = recyclerViewDetalleEvento;
    this.t1 = t1;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogDetalleEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetalleEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetalleEventoBinding>inflateInternal(inflater, R.layout.dialog_detalle_evento, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetalleEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetalleEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the content detached and without parent layout parameters.
    return ViewDataBinding.<DialogDetalleEventoBinding>inflateInternal(inflater, R.layout.dialog_detalle_evento, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogDetalleEventoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetalleEventoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (DialogDetalleEventoBinding)bind(component, view, R.layout.dialog_detalle_evento);
  }
}
