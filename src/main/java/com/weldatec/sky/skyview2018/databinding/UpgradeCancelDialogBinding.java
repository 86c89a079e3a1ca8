/*
 * Typed access to the upgrade_cancel_dialog layout: a continue button, an upgrade button, a
 * LinearLayout and a TextView named t1. The static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.upgrade_cancel_dialog, and the ones without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. The
 * concrete binding fills the fields in its constructor, and they never change afterwards.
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

public abstract class UpgradeCancelDialogBinding extends ViewDataBinding {
  /**
   * Button labelled by its name as continuing without upgrading. Click handling is attached by
   * callers.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The single TextView of the dialog. The binding writes no text to it, so callers set its
   * content.
   */
  @NonNull
  public final TextView t1;

  /**
   * Takes views already resolved by the concrete class. _localFieldCount is 0 because this layout
   * has no observed children.
   */
  protected UpgradeCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnUpgrade, LinearLayout linearLayout, TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnUpgrade = btnUpgrade;
    this.linearLayout = linearLayout;
    this.t1 = t1;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must show the
   * returned root itself.
   */
  @NonNull
  public static UpgradeCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, selects the binding class the library builds.
    return ViewDataBinding.<UpgradeCancelDialogBinding>inflateInternal(inflater, R.layout.upgrade_cancel_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for content that will be placed in a dialog afterwards.
   */
  @NonNull
  public static UpgradeCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UpgradeCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeCancelDialogBinding>inflateInternal(inflater, R.layout.upgrade_cancel_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from upgrade_cancel_dialog without inflating anything new.
   */
  public static UpgradeCancelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpgradeCancelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being upgrade_cancel_dialog, which is the id passed to
    // the library.
    return (UpgradeCancelDialogBinding)bind(component, view, R.layout.upgrade_cancel_dialog);
  }
}
