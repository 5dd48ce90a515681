/*
 * Gives typed access to twelve views of the add_instance layout: three text inputs, their three
 * titles, four error texts, and a progress bar with its message text. A subclass passes the views
 * to the protected constructor, which stores them in final fields. Callers get an instance by
 * inflating the layout or by binding an existing view. Each shorter inflate or bind overload fills
 * in the default binding component and forwards to its deprecated counterpart, which does the work
 * through ViewDataBinding.
 */
package org.belbevo.peertubelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.belbevo.peertubelive.R;

public abstract class AddInstanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final TextView errorInstance;

  @NonNull
  public final TextView errorPassword;

  @NonNull
  public final TextView errorUsername;

  @NonNull
  public final EditText instance;

  @NonNull
  public final TextView instanceTitle;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final ProgressBar tryConnect;

  @NonNull
  public final TextView tryConnectMsg;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The twelve views must come in the order of
   * the parameters, which is alphabetical by field name, because each one is stored in the field
   * of the same name.
   */
  protected AddInstanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error, TextView errorInstance, TextView errorPassword, TextView errorUsername,
      EditText instance, TextView instanceTitle, EditText password, TextView passwordTitle,
      ProgressBar tryConnect, TextView tryConnectMsg, EditText username, TextView usernameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.errorInstance = errorInstance;
    this.errorPassword = errorPassword;
    this.errorUsername = errorUsername;
    this.instance = instance;
    this.instanceTitle = instanceTitle;
    this.password = password;
    this.passwordTitle = passwordTitle;
    this.tryConnect = tryConnect;
    this.tryConnectMsg = tryConnectMsg;
    this.username = username;
    this.usernameTitle = usernameTitle;
  }

  @NonNull
  public static AddInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_instance under root, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<AddInstanceBinding>inflateInternal(inflater, R.layout.add_instance, root, attachToRoot, component);
  }

  @NonNull
  public static AddInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the no-parent overload below is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AddInstanceBinding>inflateInternal(inflater, R.layout.add_instance, null, false, component);
  }

  @NonNull
  public static AddInstanceBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddInstanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for add_instance. The cast assumes the result is of
    // this type.
    return (AddInstanceBinding)bind(component, view, R.layout.add_instance);
  }
}
