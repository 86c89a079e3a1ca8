/*
 * Exposes the views of the section_comando_header layout as typed, final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.section_comando_header, and the library uses that layout id to choose and build the
 * concrete binding. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed overloads.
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

public abstract class SectionComandoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned once here and never change. _localFieldCount tells the base class how
   * many observed fields the subclass tracks, and the subclass passes 0 for this layout.
   */
  protected SectionComandoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, FrameLayout rootView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static SectionComandoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionComandoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the compile-time return type, while the layout id decides which
    // binding the library actually creates.
    return ViewDataBinding.<SectionComandoHeaderBinding>inflateInternal(inflater, R.layout.section_comando_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static SectionComandoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SectionComandoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionComandoHeaderBinding>inflateInternal(inflater, R.layout.section_comando_header, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so the view must come from
   * section_comando_header for the cast in the other overload to hold.
   */
  public static SectionComandoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SectionComandoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout, which follows from passing
    // R.layout.section_comando_header as the layout id.
    return (SectionComandoHeaderBinding)bind(component, view, R.layout.section_comando_header);
  }
}
