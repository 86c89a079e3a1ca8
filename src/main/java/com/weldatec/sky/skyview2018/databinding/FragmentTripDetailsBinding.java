/*
 * Exposes each id-bearing view of the trip-details layout as a typed, final field, and offers
 * static factories that either inflate R.layout.fragment_trip_details or wrap a view already
 * inflated from it. Each factory ends in a ViewDataBinding or DataBindingUtil call that builds
 * FragmentTripDetailsBindingImpl, which passes the located views to the protected constructor, so
 * the fields never change for the life of the binding. The overloads without a component argument
 * fill it from DataBindingUtil.getDefaultComponent(); the deprecated ones let a caller supply it
 * explicitly.
 */
package com.weldatec.sky.skyview2018.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldatec.sky.skyview2018.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvList;

  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final TextView ivPDis;

  @NonNull
  public final TextView ivPTiempo;

  @NonNull
  public final TextView ivPTiempoM;

  @NonNull
  public final TextView ivPVelocity;

  @NonNull
  public final TextView ivPVelocity2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView labelDetails;

  @NonNull
  public final ConstraintLayout navBar;

  @NonNull
  public final TextInputLayout tilTripList;

  @NonNull
  public final ConstraintLayout topBarDetails;

  /**
   * Holds only the container view; any fragment placed inside it is managed by a FragmentManager,
   * not by this binding.
   */
  @NonNull
  public final FragmentContainerView tripMap;

  /**
   * A nested binding rather than a View: its progress bar and error text are reached through its
   * own pbLoader and tvErrorText fields, and it is rebound together with this binding.
   */
  @NonNull
  public final LayoutLoaderBinding tripsDetailsLoader;

  @NonNull
  public final TextView tvDateDetails;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvDetails2;

  @NonNull
  public final TextView tvDetailsFin;

  @NonNull
  public final TextView tvDetailsInicio;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDurationDetails;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPre2;

  @NonNull
  public final TextView tvStartDetails;

  @NonNull
  public final TextView tvTiempo;

  @NonNull
  public final TextView tvTiempoM;

  /**
   * Called only by the concrete binding with views it found in the inflated tree. The parameters
   * are positional, so any reordering must be mirrored in the subclass's super call.
   * _localFieldCount sizes the base class's table of observed objects, and each argument is stored
   * unchanged in the matching field.
   */
  protected FragmentTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvList, AppCompatImageButton back, ConstraintLayout clDetails,
      ConstraintLayout clPremium, AppCompatImageView forward, TextView ivPDis, TextView ivPTiempo,
      TextView ivPTiempoM, TextView ivPVelocity, TextView ivPVelocity2, TextView label2,
      TextView labelDetails, ConstraintLayout navBar, TextInputLayout tilTripList,
      ConstraintLayout topBarDetails, FragmentContainerView tripMap,
      LayoutLoaderBinding tripsDetailsLoader, TextView tvDateDetails, TextView tvDetails1,
      TextView tvDetails2, TextView tvDetailsFin, TextView tvDetailsInicio, TextView tvDis,
      TextView tvDistance, TextView tvDurationDetails, TextView tvPre, TextView tvPre2,
      TextView tvStartDetails, TextView tvTiempo, TextView tvTiempoM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvList = actvList;
    this.back = back;
    this.clDetails = clDetails;
    this.clPremium = clPremium;
    this.forward = forward;
    this.ivPDis = ivPDis;
    this.ivPTiempo = ivPTiempo;
    this.ivPTiempoM = ivPTiempoM;
    this.ivPVelocity = ivPVelocity;
    this.ivPVelocity2 = ivPVelocity2;
    this.label2 = label2;
    this.labelDetails = labelDetails;
    this.navBar = navBar;
    this.tilTripList = tilTripList;
    this.topBarDetails = topBarDetails;
    this.tripMap = tripMap;
    this.tripsDetailsLoader = tripsDetailsLoader;
    this.tvDateDetails = tvDateDetails;
    this.tvDetails1 = tvDetails1;
    this.tvDetails2 = tvDetails2;
    this.tvDetailsFin = tvDetailsFin;
    this.tvDetailsInicio = tvDetailsInicio;
    this.tvDis = tvDis;
    this.tvDistance = tvDistance;
    this.tvDurationDetails = tvDurationDetails;
    this.tvPre = tvPre;
    this.tvPre2 = tvPre2;
    this.tvStartDetails = tvStartDetails;
    this.tvTiempo = tvTiempo;
    this.tvTiempoM = tvTiempoM;
  }

  /**
   * Inflates with the default component. Pass attachToRoot false when the caller adds the returned
   * root itself, as a Fragment's onCreateView does.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component: inflateInternal inflates R.layout.fragment_trip_details
   * into root, optionally attaches it, and returns the binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, null, false, component);
  }

  /**
   * Wraps a view that is already the root of fragment_trip_details, such as the view a Fragment
   * receives after inflation, instead of inflating a new one.
   */
  public static FragmentTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for the view; the
    // result is then cast to this type.
    return (FragmentTripDetailsBinding)bind(component, view, R.layout.fragment_trip_details);
  }
}
