/*
 * Gives vehiculo_map_card a binding type whose only view is the root, plus static factories. The
 * inflate overloads without a component add DataBindingUtil's default and delegate to deprecated
 * forms that call inflateInternal with R.layout.vehiculo_map_card. The bind pair wraps an already
 * inflated root the same way.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Binding for vehiculo_map_card. The layout has no id'd views, so there are no fields beyond the
 * root.
 */
public abstract class VehiculoMapCardBinding extends ViewDataBinding {
  protected VehiculoMapCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes straight through to the base class, since there are no view fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VehiculoMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<VehiculoMapCardBinding>inflateInternal(inflater, R.layout.vehiculo_map_card, root, attachToRoot, component);
  }

  @NonNull
  public static VehiculoMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component and ends in the null-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root get no LayoutParams until the card
    // is added to a ViewGroup.
    return ViewDataBinding.<VehiculoMapCardBinding>inflateInternal(inflater, R.layout.vehiculo_map_card, null, false, component);
  }

  public static VehiculoMapCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehiculoMapCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vehiculo_map_card layout.
    return (VehiculoMapCardBinding)bind(component, view, R.layout.vehiculo_map_card);
  }
}
