/*
 * Typed view holder for the home layout that exposes the instance list and the empty-state text
 * view as fields. Its static factories either inflate R.layout.home or bind an existing view to
 * it. The short overloads forward to the component-taking ones using DataBindingUtil's default
 * component, and every path ends in ViewDataBinding's inflateInternal or bind, which produce the
 * concrete instance.
 */
package org.belbevo.peertubelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.belbevo.peertubelive.R;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView instanceList;

  @NonNull
  public final TextView noInstance;

  /**
   * Both fields are final and set only here, so they point at the same views for the binding's
   * whole life; the count goes straight to ViewDataBinding.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView instanceList, TextView noInstance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instanceList = instanceList;
    this.noInstance = noInstance;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // View must be the root of a home layout; the generic bind result is cast to this type.
    return (HomeBinding)bind(component, view, R.layout.home);
  }
}
