/*
 * Typed holder for one instance_item row that exposes its url, username and separator text views
 * as final fields. Its factories inflate R.layout.instance_item or bind an already inflated row.
 * The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those delegate to ViewDataBinding.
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

import org.belbevo.peertubelive.R;

public abstract class InstanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView url;

  @NonNull
  public final TextView username;

  /**
   * Each view reference is stored once here and never reassigned, since all three fields are
   * final.
   */
  protected InstanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView separator, TextView url, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.url = url;
    this.username = username;
  }

  @NonNull
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root right away; with false, root
    // only supplies layout params and the caller must attach the view.
    return ViewDataBinding.<InstanceItemBinding>inflateInternal(inflater, R.layout.instance_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InstanceItemBinding>inflateInternal(inflater, R.layout.instance_item, null, false, component);
  }

  public static InstanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for view, which must be the root of an instance_item layout.
    return (InstanceItemBinding)bind(component, view, R.layout.instance_item);
  }
}
