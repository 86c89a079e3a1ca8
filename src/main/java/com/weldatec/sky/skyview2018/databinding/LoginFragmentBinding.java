package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to the views of login_fragment. Both variants (layout and layout-land) have the
 * same ids, so one base class serves LoginFragmentBindingImpl and LoginFragmentBindingLandImpl.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIngresar;

  @NonNull
  public final EditText edtPass;

  @NonNull
  public final EditText edtUsuario;

  /**
   * A binding for the included layout_loader, not a View. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutLoaderBinding layoutLoader;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIngresar, EditText edtPass, EditText edtUsuario, LayoutLoaderBinding layoutLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIngresar = btnIngresar;
    this.edtPass = edtPass;
    this.edtUsuario = edtUsuario;
    this.layoutLoader = layoutLoader;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated login_fragment layout.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
