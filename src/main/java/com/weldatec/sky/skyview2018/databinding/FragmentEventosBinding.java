/*
 * Holds typed references to the three parts of the fragment_eventos layout: a nested loader
 * binding, a search view and a RecyclerView. Static inflate methods build the view tree from that
 * layout and bind wraps an existing one. The forms without a component argument pass the default
 * component on.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

public abstract class FragmentEventosBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutLoaderBinding eventosLoader;

  @NonNull
  public final SearchView eventosSearchView;

  @NonNull
  public final RecyclerView recyclerViewEventos;

  /**
   * A subclass passes the three children in this order; their types all differ, so a wrong order
   * does not compile.
   */
  protected FragmentEventosBinding(@Nullable Object _bindingComponent,
      @Nullable View _root, int _localFieldCount, @NonNull LayoutLoaderBinding eventosLoader,
      @NonNull SearchView eventosSearchView, @NonNull RecyclerView recyclerViewEventos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventosLoader = eventosLoader;
    this.eventosSearchView = eventosSearchView;
    this.recyclerViewEventos = recyclerViewEventos;
  }

  @NonNull
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventosBinding>inflateInternal(inflater, R.layout.fragment_eventos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached.
    return ViewDataBinding.<FragmentEventosBinding>inflateInternal(inflater, R.layout.fragment_eventos, null, false, component);
  }

  @NonNull
  public static FragmentEventosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentEventosBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_eventos tree.
    return (FragmentEventosBinding)bind(component, view, R.layout.fragment_eventos);
  }
}
