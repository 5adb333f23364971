/*
 * Typed references to the device screen's views: title, place and location texts, a VideoView with
 * its container, a time text, a preloader image and a fullscreen icon. It also holds a separate
 * FrameLayout and a LinearLayout area. A subclass constructor sets the fields once and they never
 * change. The static inflate and bind overloads produce that subclass for
 * R.layout.activity_view_device; the shorter ones add DataBindingUtil's default component before
 * forwarding to the deprecated ones.
 */
package ru.pelvovia.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.pelvovia.app.client.R;

/**
 * Binds activity_view_device: the camera picture or stream with its place, and the full-screen frame the stream container moves into. It has no variables.
 */
public abstract class ActivityViewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceLocation;

  @NonNull
  public final TextView devicePlace;

  @NonNull
  public final ImageView devicePreloader;

  /**
   * A VideoView, so the layout must declare that class or the cast in the subclass fails.
   */
  @NonNull
  public final VideoView deviceStream;

  /**
   * This is the androidx ConstraintLayout, not a platform class; changing the layout's container
   * type means changing this field too.
   */
  @NonNull
  public final ConstraintLayout deviceStreamContainer;

  @NonNull
  public final TextView deviceStreamTime;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final FrameLayout fullScreenLayout;

  @NonNull
  public final LinearLayout rootScrollView;

  @NonNull
  public final ImageView streamFullscreen;

  /**
   * The views arrive in alphabetical order of field name, and the subclass must pass them in
   * exactly this sequence.
   */
  protected ActivityViewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceLocation, TextView devicePlace, ImageView devicePreloader, VideoView deviceStream, ConstraintLayout deviceStreamContainer, TextView deviceStreamTime, TextView deviceTitle, FrameLayout fullScreenLayout, LinearLayout rootScrollView, ImageView streamFullscreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLocation = deviceLocation;
    this.devicePlace = devicePlace;
    this.devicePreloader = devicePreloader;
    this.deviceStream = deviceStream;
    this.deviceStreamContainer = deviceStreamContainer;
    this.deviceStreamTime = deviceStreamTime;
    this.deviceTitle = deviceTitle;
    this.fullScreenLayout = fullScreenLayout;
    this.rootScrollView = rootScrollView;
    this.streamFullscreen = streamFullscreen;
  }

  @NonNull
  public static ActivityViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewDeviceBinding>inflateInternal(inflater, R.layout.activity_view_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewDeviceBinding>inflateInternal(inflater, R.layout.activity_view_device, null, false, component);
  }

  public static ActivityViewDeviceBinding bind(@NonNull View view) {
    // view must be the root of an activity_view_device layout; the layout id selects the binding
    // built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewDeviceBinding)bind(component, view, R.layout.activity_view_device);
  }
}
