/*
 * Holds the progress bar and error text view of the loader layout, which the trip-list and
 * trip-details bindings include and expose as nested bindings. The inflate and bind overloads
 * follow the same pattern as the screen bindings, resolving R.layout.layout_loader, and those
 * without a component use the default one.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

public abstract class LayoutLoaderBinding extends ViewDataBinding {
  /**
   * This binding sets no property on the progress bar, so its visibility is left to callers.
   */
  @NonNull
  public final ProgressBar pbLoader;

  /**
   * The error text is written by callers; this binding never sets it.
   */
  @NonNull
  public final TextView tvErrorText;

  protected LayoutLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoader, TextView tvErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoader = pbLoader;
    this.tvErrorText = tvErrorText;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the loader on its own; when included, the containing binding receives its instance
    // from mapBindings instead.
    return ViewDataBinding.<LayoutLoaderBinding>inflateInternal(inflater, R.layout.layout_loader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoaderBinding>inflateInternal(inflater, R.layout.layout_loader, null, false, component);
  }

  /**
   * Wraps an existing layout_loader root instead of inflating one.
   */
  public static LayoutLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoaderBinding)bind(component, view, R.layout.layout_loader);
  }
}
