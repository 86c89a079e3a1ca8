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

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to dialouge_force_upgrade (sic, the layout's name): message and two buttons.
 * LoginFragment inflates this layout plainly and looks the same ids up itself.
 */
public abstract class DialougeForceUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSi;

  @NonNull
  public final TextView t1;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected DialougeForceUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelar, Button btnSi, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.btnSi = btnSi;
    this.t1 = t1;
  }

  @NonNull
  public static DialougeForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialougeForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialougeForceUpgradeBinding>inflateInternal(inflater, R.layout.dialouge_force_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialougeForceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialougeForceUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<DialougeForceUpgradeBinding>inflateInternal(inflater, R.layout.dialouge_force_upgrade, null, false, component);
  }

  public static DialougeForceUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialougeForceUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialouge_force_upgrade layout.
    return (DialougeForceUpgradeBinding)bind(component, view, R.layout.dialouge_force_upgrade);
  }
}
