/*
 * Typed access to the upgrade_dialog layout: an upgrade button, a LinearLayout and a TextView
 * named t1. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.upgrade_dialog, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. The protected
 * constructor is the only place the final fields are set.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public abstract class UpgradeDialogBinding extends ViewDataBinding {
  /**
   * The dialog's one action button. The concrete binding locates it through the id btnUpgrade_,
   * not btnUpgrade.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The dialog's TextView. Its text is set by callers, because this binding assigns nothing.
   */
  @NonNull
  public final TextView t1;

  /**
   * Receives views already found by the concrete class. _localFieldCount is 0 because nothing is
   * observed.
   */
  protected UpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade, LinearLayout linearLayout, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.linearLayout = linearLayout;
    this.t1 = t1;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add or show
   * the result.
   */
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding the library builds, and the type argument only fixes
    // the return type.
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which leaves the root without container-supplied layout parameters.
   */
  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeDialogBinding>inflateInternal(inflater, R.layout.upgrade_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from upgrade_dialog instead of inflating a new one.
   */
  public static UpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from upgrade_dialog, which is the layout id handed to the
    // library.
    return (UpgradeDialogBinding)bind(component, view, R.layout.upgrade_dialog);
  }
}
