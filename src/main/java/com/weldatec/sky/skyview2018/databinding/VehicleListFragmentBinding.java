/*
 * Typed access to the vehicle_list_fragment layout. It holds two RecyclerViews, a SearchView, a
 * SwipeRefreshLayout, a SegmentedGroup with two RadioButtons, a LinearLayout, and the binding of
 * an included loader layout. The static inflate and bind overloads resolve through ViewDataBinding
 * with R.layout.vehicle_list_fragment, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. The protected
 * constructor sets every field once from views the concrete binding has already located.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatec.sky.skyview2018.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class VehicleListFragmentBinding extends ViewDataBinding {
  /**
   * One of the two RadioButtons, and it sits beside btnPlayback. The binding attaches no listener,
   * so checked-state handling belongs to callers.
   */
  @NonNull
  public final RadioButton btnPatente;

  @NonNull
  public final RadioButton btnPlayback;

  /**
   * A LinearLayout exposed by id. This binding gives it no behaviour of its own.
   */
  @NonNull
  public final LinearLayout dragView;

  /**
   * A nested binding rather than a View. Its views are reached through it, and its rebinding is
   * driven through this parent binding.
   */
  @NonNull
  public final LayoutLoaderBinding navListLoader;

  /**
   * Separate list from recyclerViewListVehiculos. Each needs its own adapter and layout manager
   * set by the caller, because the binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewListPlayback;

  @NonNull
  public final RecyclerView recyclerViewListVehiculos;

  /**
   * The SearchView in this layout. Query listeners are not wired here, so filtering of either list
   * is up to the caller.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The SegmentedGroup that groups the two RadioButtons. Which one is checked is never read or set
   * by this binding.
   */
  @NonNull
  public final SegmentedGroup segmentPlayback;

  /**
   * The pull-to-refresh container. Callers must supply its refresh listener and turn off the
   * refreshing indicator themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The constructor only stores references. _localFieldCount is supplied by the concrete binding,
   * and every field is final afterwards.
   */
  protected VehicleListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnPatente, RadioButton btnPlayback, LinearLayout dragView,
      LayoutLoaderBinding navListLoader, RecyclerView recyclerViewListPlayback,
      RecyclerView recyclerViewListVehiculos, SearchView searchView, SegmentedGroup segmentPlayback,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPatente = btnPatente;
    this.btnPlayback = btnPlayback;
    this.dragView = dragView;
    this.navListLoader = navListLoader;
    this.recyclerViewListPlayback = recyclerViewListPlayback;
    this.recyclerViewListVehiculos = recyclerViewListVehiculos;
    this.searchView = searchView;
    this.segmentPlayback = segmentPlayback;
    this.swipeContainer = swipeContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits fragment views
   * whose container attaches them later.
   */
  @NonNull
  public static VehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library creates, and the type argument only
    // fixes the static return type.
    return ViewDataBinding.<VehicleListFragmentBinding>inflateInternal(inflater, R.layout.vehicle_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static VehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VehicleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleListFragmentBinding>inflateInternal(inflater, R.layout.vehicle_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from vehicle_list_fragment without inflating another copy.
   */
  public static VehicleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VehicleListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from vehicle_list_fragment, the layout id passed
    // to the library.
    return (VehicleListFragmentBinding)bind(component, view, R.layout.vehicle_list_fragment);
  }
}
