package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to the views of fragment_new_trip: the vehicle field, the two date fields with
 * their end icons, the search button and the included loader.
 */
public abstract class FragmentNewTripBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvVehicle;

  @NonNull
  public final Button btnSearchTrips;

  @NonNull
  public final TextInputEditText tietEndDate;

  @NonNull
  public final TextInputEditText tietStartDate;

  @NonNull
  public final TextInputLayout tilEndDate;

  @NonNull
  public final TextInputLayout tilStartDate;

  /**
   * A binding for the included layout_loader, not a View. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutLoaderBinding tripsLoader;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected FragmentNewTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvVehicle, Button btnSearchTrips, TextInputEditText tietEndDate,
      TextInputEditText tietStartDate, TextInputLayout tilEndDate, TextInputLayout tilStartDate,
      LayoutLoaderBinding tripsLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvVehicle = actvVehicle;
    this.btnSearchTrips = btnSearchTrips;
    this.tietEndDate = tietEndDate;
    this.tietStartDate = tietStartDate;
    this.tilEndDate = tilEndDate;
    this.tilStartDate = tilStartDate;
    this.tripsLoader = tripsLoader;
  }

  @NonNull
  public static FragmentNewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentNewTripBinding>inflateInternal(inflater, R.layout.fragment_new_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<FragmentNewTripBinding>inflateInternal(inflater, R.layout.fragment_new_trip, null, false, component);
  }

  public static FragmentNewTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_new_trip layout.
    return (FragmentNewTripBinding)bind(component, view, R.layout.fragment_new_trip);
  }
}
