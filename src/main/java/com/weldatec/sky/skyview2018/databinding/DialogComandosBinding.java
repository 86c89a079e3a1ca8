/*
 * Gives typed access to the views of the dialog_comandos layout: a cancel button, a text view, a
 * recycler view and the binding of an included loader layout. The static inflate and bind methods
 * pass R.layout.dialog_comandos to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills these final fields once in its constructor.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;

public abstract class DialogComandosBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelar;

  /**
   * The binding of the included loader layout rather than a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutLoaderBinding comandosLoader;

  @NonNull
  public final RecyclerView recyclerViewComandos;

  @NonNull
  public final TextView t1;

  /**
   * _localFieldCount is the number of observed objects the base class tracks; the subclass passes
   * 1 for the included binding.
   */
  protected DialogComandosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelar, LayoutLoaderBinding comandosLoader, RecyclerView recyclerViewComandos,
      TextView t1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelar = btnCancelar;
    this.comandosLoader = comandosLoader;
    this.recyclerViewComandos = recyclerViewComandos;
    this.t1 = t1;
  }

  /**
   * Shorthand for the four-argument form with the default DataBindingComponent; with attachToRoot
   * false the root only supplies layout parameters.
   */
  @NonNull
  public static DialogComandosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComandosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogComandosBinding>inflateInternal(inflater, R.layout.dialog_comandos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogComandosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogComandosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the dialog content detached, without parent layout
    // parameters.
    return ViewDataBinding.<DialogComandosBinding>inflateInternal(inflater, R.layout.dialog_comandos, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogComandosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogComandosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (DialogComandosBinding)bind(component, view, R.layout.dialog_comandos);
  }
}
