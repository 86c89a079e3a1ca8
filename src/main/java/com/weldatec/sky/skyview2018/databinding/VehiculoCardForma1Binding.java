/*
 * Declares the seven typed view fields of vehiculo_card_forma_1 and the static factories that
 * yield a binding for it. Each inflate overload without a component supplies DataBindingUtil's
 * default and delegates to a deprecated overload, which calls inflateInternal with
 * R.layout.vehiculo_card_forma_1. The bind pair does the same for a view that is already inflated.
 * The fields are final, assigned once in the constructor, and marked non-null.
 */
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
 * Typed handle to vehiculo_card_forma_1, the vehicle row of the main list. The section adapter
 * inflates it plainly (VehiculoItemViewHolder looks the same ids up).
 */
public abstract class VehiculoCardForma1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgCommand;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtGrupos;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected VehiculoCardForma1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgCommand, ImageView imgPlayback, TextView txt1,
      TextView txt2, TextView txt3, TextView txtGrupos) {
    // The base constructor runs first; _localFieldCount sizes the set of observed fields the
    // subclass tracks, and VehiculoCardForma1BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgCommand = imgCommand;
    this.imgPlayback = imgPlayback;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtGrupos = txtGrupos;
  }

  @NonNull
  public static VehiculoCardForma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoCardForma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<VehiculoCardForma1Binding>inflateInternal(inflater, R.layout.vehiculo_card_forma_1, root, attachToRoot, component);
  }

  @NonNull
  public static VehiculoCardForma1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component; both this and the two-argument form end in
    // inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehiculoCardForma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root are not turned into LayoutParams; the
    // overload that takes a ViewGroup keeps them.
    return ViewDataBinding.<VehiculoCardForma1Binding>inflateInternal(inflater, R.layout.vehiculo_card_forma_1, null, false, component);
  }

  public static VehiculoCardForma1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehiculoCardForma1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vehiculo_card_forma_1 layout.
    return (VehiculoCardForma1Binding)bind(component, view, R.layout.vehiculo_card_forma_1);
  }
}
