/*
 * Declares the typed view fields of playback_card and the static entry points that produce a
 * binding for it. The inflate overloads inflate the layout through ViewDataBinding, and the bind
 * overloads wrap a root that is already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to a deprecated one, so every path ends in
 * inflateInternal or bind with R.layout.playback_card. The fields are final and set once by the
 * constructor.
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
 * Typed handle to playback_card, one row of the playback points list: the click target, the
 * direction icon and four text lines.
 */
public abstract class PlaybackCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgPlayback;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtDistancia;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtVelocidad;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected PlaybackCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgPlayback, TextView txtDireccion, TextView txtDistancia,
      TextView txtFecha, TextView txtVelocidad) {
    // The base class is initialised before any field is stored; _localFieldCount is the number of
    // observed field slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgPlayback = imgPlayback;
    this.txtDireccion = txtDireccion;
    this.txtDistancia = txtDistancia;
    this.txtFecha = txtFecha;
    this.txtVelocidad = txtVelocidad;
  }

  @NonNull
  public static PlaybackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it gives the same result as the four-argument form
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PlaybackCardBinding>inflateInternal(inflater, R.layout.playback_card, root, attachToRoot, component);
  }

  @NonNull
  public static PlaybackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaybackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the card's root get no LayoutParams until
    // the caller adds the card to a ViewGroup.
    return ViewDataBinding.<PlaybackCardBinding>inflateInternal(inflater, R.layout.playback_card, null, false, component);
  }

  public static PlaybackCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaybackCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated playback_card layout.
    return (PlaybackCardBinding)bind(component, view, R.layout.playback_card);
  }
}
