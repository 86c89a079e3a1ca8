/*
 * Gives typed access to the views of the dialog_confirmar_logout layout: a cancel button, a yes
 * button, a LinearLayout and a text view. The static inflate and bind methods pass
 * R.layout.dialog_confirmar_logout to ViewDataBinding, which creates the concrete subclass that
 * fills these final fields. The layout has no includes or variables, so these fields are the
 * binding's whole surface.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public abstract class DialogConfirmarLogoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancelar;

  @NonNull
  public final AppCompatButton btnSi;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView t1;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing in this layout is observed.
   */
  protected DialogConfirmarLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancelar, AppCompatButton btnSi, LinearLayout linearLayout, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.btnSi = btnSi;
    this.linearLayout = linearLayout;
    this.t1 = t1;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogConfirmarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmarLogoutBinding>inflateInternal(inflater, R.layout.dialog_confirmar_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmarLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmarLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<DialogConfirmarLogoutBinding>inflateInternal(inflater, R.layout.dialog_confirmar_logout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogConfirmarLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmarLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (DialogConfirmarLogoutBinding)bind(component, view, R.layout.dialog_confirmar_logout);
  }
}
