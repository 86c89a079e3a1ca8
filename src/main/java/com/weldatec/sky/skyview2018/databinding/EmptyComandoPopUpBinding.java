package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to empty_comando_pop_up. Its only id'd view is the accept button.
 */
public abstract class EmptyComandoPopUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAceptar;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected EmptyComandoPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAceptar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAceptar = btnAceptar;
  }

  @NonNull
  public static EmptyComandoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyComandoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<EmptyComandoPopUpBinding>inflateInternal(inflater, R.layout.empty_comando_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyComandoPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyComandoPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<EmptyComandoPopUpBinding>inflateInternal(inflater, R.layout.empty_comando_pop_up, null, false, component);
  }

  public static EmptyComandoPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyComandoPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated empty_comando_pop_up layout.
    return (EmptyComandoPopUpBinding)bind(component, view, R.layout.empty_comando_pop_up);
  }
}
