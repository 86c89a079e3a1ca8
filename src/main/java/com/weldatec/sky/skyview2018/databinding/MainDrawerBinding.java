package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weldatec.sky.skyview2018.R;

/**
 * Typed handle to the views of main_drawer, the layout of MainMapsActivity: the drawer itself,
 * the toolbar with its icons and news counter, and the navigation view. The NavHostFragment
 * container is reached by id (R.id.fragmentContainerView), not through this binding.
 */
public abstract class MainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView contadorNovedades;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarAlert;

  @NonNull
  public final TextView toolbarBottomTitulo;

  /**
   * Arguments are in field order; subclasses must pass the views in exactly this order.
   */
  protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contadorNovedades, DrawerLayout drawerLayout, ImageView imgLogout,
      ImageView imgNotification, NavigationView navView, Toolbar toolbar, FrameLayout toolbarAlert,
      TextView toolbarBottomTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contadorNovedades = contadorNovedades;
    this.drawerLayout = drawerLayout;
    this.imgLogout = imgLogout;
    this.imgNotification = imgNotification;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarAlert = toolbarAlert;
    this.toolbarBottomTitulo = toolbarBottomTitulo;
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<MainDrawerBinding>inflateInternal(inflater, R.layout.main_drawer, null, false, component);
  }

  public static MainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated main_drawer layout.
    return (MainDrawerBinding)bind(component, view, R.layout.main_drawer);
  }
}
