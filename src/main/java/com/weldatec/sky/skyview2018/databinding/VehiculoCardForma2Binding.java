package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to vehiculo_card_forma_2, the vehicle row of the playback list. The section
 * adapter inflates it plainly (PlaybackItemViewHolder looks the same ids up).
 */
public abstract class VehiculoCardForma2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final TextView txt1;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected VehiculoCardForma2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgPlayback, TextView txt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgPlayback = imgPlayback;
    this.txt1 = txt1;
  }

  @NonNull
  public static VehiculoCardForma2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoCardForma2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<VehiculoCardForma2Binding>inflateInternal(inflater, R.layout.vehiculo_card_forma_2, root, attachToRoot, component);
  }

  @NonNull
  public static VehiculoCardForma2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoCardForma2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<VehiculoCardForma2Binding>inflateInternal(inflater, R.layout.vehiculo_card_forma_2, null, false, component);
  }

  public static VehiculoCardForma2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehiculoCardForma2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vehiculo_card_forma_2 layout.
    return (VehiculoCardForma2Binding)bind(component, view, R.layout.vehiculo_card_forma_2);
  }
}
