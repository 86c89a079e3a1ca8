/*
 * Exposes the trip-list layout's back button, root ConstraintLayout, RecyclerView and included
 * loader binding as final fields, which the concrete binding fills once through the protected
 * constructor. The static inflate and bind overloads resolve R.layout.fragment_trip_list and
 * either inflate it or wrap an existing root. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

public abstract class FragmentTripListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final RecyclerView rvTrips;

  /**
   * A nested binding, not a view; its progress bar and error text are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutLoaderBinding tripsListLoader;

  /**
   * The arguments are positional and must match the order of the subclass's super call.
   */
  protected FragmentTripListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, ConstraintLayout linearLayoutCompat, RecyclerView rvTrips,
      LayoutLoaderBinding tripsListLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rvTrips = rvTrips;
    this.tripsListLoader = tripsListLoader;
  }

  /**
   * Pass attachToRoot false when the caller attaches the returned root itself, as a Fragment's
   * onCreateView does.
   */
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripListBinding>inflateInternal(inflater, R.layout.fragment_trip_list, null, false, component);
  }

  /**
   * Wraps an existing root of fragment_trip_list instead of inflating a new one.
   */
  public static FragmentTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripListBinding)bind(component, view, R.layout.fragment_trip_list);
  }
}
