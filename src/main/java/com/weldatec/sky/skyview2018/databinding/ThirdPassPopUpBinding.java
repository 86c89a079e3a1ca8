/*
 * Typed access to the third_pass_pop_up layout: two buttons, a password EditText, a LinearLayout,
 * a TextView, and the binding of an included loader layout. The static inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.third_pass_pop_up. The ones without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads. The fields are final and set only by the protected constructor, which the concrete
 * binding calls after it has located the views.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public abstract class ThirdPassPopUpBinding extends ViewDataBinding {
  /**
   * Button whose name marks it as the accept action of the pop-up. Any click handling is attached
   * by callers, not by this binding.
   */
  @NonNull
  public final Button btnEvntAceptar;

  @NonNull
  public final Button btnEvntCancelar;

  /**
   * Text field for the password. The binding never reads or writes its content, so callers read it
   * directly.
   */
  @NonNull
  public final EditText evntEdtPass;

  @NonNull
  public final LinearLayout evntlinearLayout;

  /**
   * A nested binding, not a View. Reach the loader's views through it, and let the parent forward
   * invalidation, lifecycle and execution to it rather than driving it separately.
   */
  @NonNull
  public final LayoutLoaderBinding thirdLoader;

  @NonNull
  public final TextView tvEvnt;

  /**
   * The constructor keeps references only. The caller has already resolved every argument from the
   * inflated hierarchy, and _localFieldCount is 1 here because the included loader counts as one
   * observed field.
   */
  protected ThirdPassPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEvntAceptar, Button btnEvntCancelar, EditText evntEdtPass,
      LinearLayout evntlinearLayout, LayoutLoaderBinding thirdLoader, TextView tvEvnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvntAceptar = btnEvntAceptar;
    this.btnEvntCancelar = btnEvntCancelar;
    this.evntEdtPass = evntEdtPass;
    this.evntlinearLayout = evntlinearLayout;
    this.thirdLoader = thirdLoader;
    this.tvEvnt = tvEvnt;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the pop-up must be added to a
   * window or dialog by the caller.
   */
  @NonNull
  public static ThirdPassPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ThirdPassPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.third_pass_pop_up is what selects the binding class the library builds, and the
    // type argument only fixes the return type.
    return ViewDataBinding.<ThirdPassPopUpBinding>inflateInternal(inflater, R.layout.third_pass_pop_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This suits content that is handed to a dialog builder afterwards.
   */
  @NonNull
  public static ThirdPassPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ThirdPassPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdPassPopUpBinding>inflateInternal(inflater, R.layout.third_pass_pop_up, null, false, component);
  }

  /**
   * Binds to a view already inflated from third_pass_pop_up, reusing its hierarchy instead of
   * creating a new one.
   */
  public static ThirdPassPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThirdPassPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is third_pass_pop_up, since that id is what the
    // library matches against.
    return (ThirdPassPopUpBinding)bind(component, view, R.layout.third_pass_pop_up);
  }
}
