/*
 * Declares typed, final references to the views of the fragment_playback layout, along with static
 * factories that produce them. Each inflate overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the matching overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal with R.layout.fragment_playback. The bind
 * overloads cast the base class's bind result for a view that already exists.
 * FragmentPlaybackBindingImpl maps the inflated views into slots and passes them to the protected
 * constructor, which only stores them, so each field is set once and never changes afterwards.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to the views of fragment_playback: dates, plate, player buttons, speed choice,
 * the icon switch, the points list and the included loader. The map container (R.id.playback_map)
 * is reached by id, not through this binding.
 */
public abstract class FragmentPlaybackBinding extends ViewDataBinding {
  /**
   * The three speed buttons are separate fields, and this class does not group them or read which
   * one is checked.
   */
  @NonNull
  public final RadioButton btn1x;

  @NonNull
  public final RadioButton btn2x;

  @NonNull
  public final RadioButton btn3x;

  @NonNull
  public final Button btnDetener;

  @NonNull
  public final Button btnModificarFin;

  @NonNull
  public final Button btnModificarInicio;

  @NonNull
  public final Button btnPausa;

  @NonNull
  public final Button btnReanudar;

  @NonNull
  public final Button btnReproducir;

  @NonNull
  public final ImageButton imgExpand;

  /**
   * A binding for the included layout_loader, not a View. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutLoaderBinding playbackLoader;

  @NonNull
  public final RecyclerView recyclerViewPlayback;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchIcons;

  @NonNull
  public final TextView txtFechaFin;

  @NonNull
  public final TextView txtFechaInicio;

  @NonNull
  public final TextView txtPatente;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected FragmentPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1x, RadioButton btn2x, RadioButton btn3x, Button btnDetener,
      Button btnModificarFin, Button btnModificarInicio, Button btnPausa, Button btnReanudar,
      Button btnReproducir, ImageButton imgExpand, LayoutLoaderBinding playbackLoader,
      RecyclerView recyclerViewPlayback, NestedScrollView scrollView, SwitchCompat switchIcons,
      TextView txtFechaFin, TextView txtFechaInicio, TextView txtPatente) {
    // The base class sizes its observer slots from _localFieldCount, and
    // FragmentPlaybackBindingImpl passes 1 for the included loader.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1x = btn1x;
    this.btn2x = btn2x;
    this.btn3x = btn3x;
    this.btnDetener = btnDetener;
    this.btnModificarFin = btnModificarFin;
    this.btnModificarInicio = btnModificarInicio;
    this.btnPausa = btnPausa;
    this.btnReanudar = btnReanudar;
    this.btnReproducir = btnReproducir;
    this.imgExpand = imgExpand;
    // This field has to be set before the subclass constructor calls setContainedBinding and
    // invalidateAll on it.
    this.playbackLoader = playbackLoader;
    this.recyclerViewPlayback = recyclerViewPlayback;
    this.scrollView = scrollView;
    this.switchIcons = switchIcons;
    this.txtFechaFin = txtFechaFin;
    this.txtFechaInicio = txtFechaInicio;
    this.txtPatente = txtPatente;
  }

  /**
   * Passing attachToRoot true adds the inflated root to root, so root must then be non-null.
   */
  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPlaybackBinding>inflateInternal(inflater, R.layout.fragment_playback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must add getRoot() to the view tree itself.
   */
  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means nothing is attached and no parent layout
    // parameters are applied.
    return ViewDataBinding.<FragmentPlaybackBinding>inflateInternal(inflater, R.layout.fragment_playback, null, false, component);
  }

  /**
   * The view passed here must be the root of an already inflated fragment_playback layout.
   */
  public static FragmentPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_playback layout.
    return (FragmentPlaybackBinding)bind(component, view, R.layout.fragment_playback);
  }
}
