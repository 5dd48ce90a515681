/*
 * Typed holder for the stream screen layout that exposes the OpenGlView preview surface, the image
 * views for flash, camera switch, microphone mute and rotation, and the two permission text views.
 * Static factories inflate R.layout.stream or bind an existing root view. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated component-taking
 * one, which calls ViewDataBinding.
 */
package org.belbevo.peertubelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pedro.rtplibrary.view.OpenGlView;

import org.belbevo.peertubelive.R;

public abstract class StreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView gotoPermission;

  @NonNull
  public final ImageView muteMicro;

  @NonNull
  public final TextView permissionInfo;

  @NonNull
  public final ImageView rotation;

  /**
   * Typed as the rtplibrary OpenGlView rather than a plain view, so callers can use it without a
   * cast.
   */
  @NonNull
  public final OpenGlView surfaceView;

  @NonNull
  public final ImageView switchCamera;

  /**
   * The seven views arrive in the same order as the fields and are each assigned once; swapped
   * arguments of the same type, such as two ImageViews, would compile and silently wire the wrong
   * views.
   */
  protected StreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flash, TextView gotoPermission, ImageView muteMicro, TextView permissionInfo,
      ImageView rotation, OpenGlView surfaceView, ImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flash = flash;
    this.gotoPermission = gotoPermission;
    this.muteMicro = muteMicro;
    this.permissionInfo = permissionInfo;
    this.rotation = rotation;
    this.surfaceView = surfaceView;
    this.switchCamera = switchCamera;
  }

  @NonNull
  public static StreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StreamBinding>inflateInternal(inflater, R.layout.stream, root, attachToRoot, component);
  }

  @NonNull
  public static StreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that has no parent layout
    // params.
    return ViewDataBinding.<StreamBinding>inflateInternal(inflater, R.layout.stream, null, false, component);
  }

  public static StreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a stream layout; the generic result is cast to StreamBinding.
    return (StreamBinding)bind(component, view, R.layout.stream);
  }
}
