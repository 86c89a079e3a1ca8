/*
 * Gives typed access to the views of the activity_main_maps layout: the map-style and playback
 * radio buttons, two search views, a list view and two recycler views, the sliding panel, the
 * swipe refresh container, the zones switch and a fragment container, plus the binding of an
 * included loader layout. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which produces the concrete subclass. That subclass fills each final field once
 * in its constructor, so the fields never change afterwards.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatec.sky.skyview2018.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class ActivityMainMapsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnNormal;

  @NonNull
  public final RadioButton btnPatente;

  @NonNull
  public final RadioButton btnPlayback;

  @NonNull
  public final RadioButton btnSatelite;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final ListView listview;

  /**
   * Not a view but the binding object of an included layout; its own views are reached through its
   * fields, and its pending work is run from the subclass's bind pass.
   */
  @NonNull
  public final LayoutLoaderBinding mainLayoutLoader;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerViewPlayback;

  @NonNull
  public final RecyclerView recyclerViewVehiculos;

  @NonNull
  public final SegmentedGroup scSatellite;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SearchView searchViewMain;

  @NonNull
  public final SegmentedGroup segmentPlayback;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout swipeList;

  @NonNull
  public final SwitchCompat switchVerZonas;

  @NonNull
  public final FragmentContainerView vehicleContainer;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is the number of observed objects the base class reserves slots for.
   */
  protected ActivityMainMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnNormal, RadioButton btnPatente, RadioButton btnPlayback,
      RadioButton btnSatelite, ImageView closeSearch, FrameLayout dragView, ImageView imgArrow,
      ProgressBar listProgress, ListView listview, LayoutLoaderBinding mainLayoutLoader,
      TextView name, RecyclerView recyclerViewPlayback, RecyclerView recyclerViewVehiculos,
      SegmentedGroup scSatellite, SearchView searchView, SearchView searchViewMain,
      SegmentedGroup segmentPlayback, SlidingUpPanelLayout slidingLayout,
      SwipeRefreshLayout swipeContainer, LinearLayout swipeList, SwitchCompat switchVerZonas,
      FragmentContainerView vehicleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormal = btnNormal;
    this.btnPatente = btnPatente;
    this.btnPlayback = btnPlayback;
    this.btnSatelite = btnSatelite;
    this.closeSearch = closeSearch;
    this.dragView = dragView;
    this.imgArrow = imgArrow;
    this.listProgress = listProgress;
    this.listview = listview;
    this.mainLayoutLoader = mainLayoutLoader;
    this.name = name;
    this.recyclerViewPlayback = recyclerViewPlayback;
    this.recyclerViewVehiculos = recyclerViewVehiculos;
    this.scSatellite = scSatellite;
    this.searchView = searchView;
    this.searchViewMain = searchViewMain;
    this.segmentPlayback = segmentPlayback;
    this.slidingLayout = slidingLayout;
    this.swipeContainer = swipeContainer;
    this.swipeList = swipeList;
    this.switchVerZonas = switchVerZonas;
    this.vehicleContainer = vehicleContainer;
  }

  /**
   * Same as the four-argument form with the default DataBindingComponent; with attachToRoot false
   * the root only supplies layout parameters and the inflated view is returned unattached.
   */
  @NonNull
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_maps and builds the matching binding; the component is what
    // binding adapters needing an instance are taken from.
    return ViewDataBinding.<ActivityMainMapsBinding>inflateInternal(inflater, R.layout.activity_main_maps, root, attachToRoot, component);
  }

  /**
   * For views without a parent, such as an activity's content view.
   */
  @NonNull
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root carries no parent-derived layout parameters
    // until it is added to a container.
    return ViewDataBinding.<ActivityMainMapsBinding>inflateInternal(inflater, R.layout.activity_main_maps, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMainMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ActivityMainMapsBinding)bind(component, view, R.layout.activity_main_maps);
  }
}
