package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to the views of dialog_ingrese_clave: title, password field, the two buttons and
 * the included loader.
 */
public abstract class DialogIngreseClaveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAceptar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final EditText edtPass;

  /**
   * A binding for the included layout_loader, not a View. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutLoaderBinding ingreseLoader;

  @NonNull
  public final TextView t1;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected DialogIngreseClaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAceptar, Button btnCancelar, EditText edtPass, LayoutLoaderBinding ingreseLoader,
      TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.edtPass = edtPass;
    this.ingreseLoader = ingreseLoader;
    this.t1 = t1;
  }

  @NonNull
  public static DialogIngreseClaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIngreseClaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogIngreseClaveBinding>inflateInternal(inflater, R.layout.dialog_ingrese_clave, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIngreseClaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIngreseClaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<DialogIngreseClaveBinding>inflateInternal(inflater, R.layout.dialog_ingrese_clave, null, false, component);
  }

  public static DialogIngreseClaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIngreseClaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_ingrese_clave layout.
    return (DialogIngreseClaveBinding)bind(component, view, R.layout.dialog_ingrese_clave);
  }
}
