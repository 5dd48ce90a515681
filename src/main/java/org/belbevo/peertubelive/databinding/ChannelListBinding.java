/*
 * Gives typed access to thirty views of the channel_list layout. They are a title input and a
 * description input, five spinners, four check boxes, a text for each of several controls, error
 * and loading texts, a progress bar, a bottom app bar and a floating action button. A subclass
 * hands the views to the protected constructor, which keeps them in final fields. Static inflate
 * and bind methods create an instance. The short overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that call into ViewDataBinding.
 */
package org.belbevo.peertubelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.belbevo.peertubelive.R;

public abstract class ChannelListBinding extends ViewDataBinding {
  @NonNull
  public final TextView advanceSettings;

  /**
   * A Material BottomAppBar, stored like any other view. This class sets no menu or behaviour on
   * it.
   */
  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final TextView category;

  /**
   * This class holds the Spinner but sets no adapter or selection on it. The same holds for the
   * other four spinners.
   */
  @NonNull
  public final Spinner categoryList;

  @NonNull
  public final TextView channel;

  @NonNull
  public final Spinner channelList;

  /**
   * Typed as AppCompatCheckBox rather than the platform CheckBox, matching the cast made when the
   * binding is built.
   */
  @NonNull
  public final AppCompatCheckBox commentsEnabled;

  @NonNull
  public final TextView commentsEnabledTitle;

  /**
   * One of two EditText views here, with liveTitle being the other.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final AppCompatCheckBox downloadEnabled;

  @NonNull
  public final TextView downloadEnabledTitle;

  /**
   * A TextView separate from titleError, so the two texts can be shown independently.
   */
  @NonNull
  public final TextView error;

  /**
   * A Material FloatingActionButton. Like every field here it is only a reference; no click
   * handling is set in this class.
   */
  @NonNull
  public final FloatingActionButton goLive;

  @NonNull
  public final TextView language;

  @NonNull
  public final Spinner languageList;

  @NonNull
  public final TextView licence;

  @NonNull
  public final Spinner licenceList;

  @NonNull
  public final EditText liveTitle;

  /**
   * A TextView, paired in the layout's id order with loadingProgress, which comes just before it.
   */
  @NonNull
  public final TextView loadingChannels;

  /**
   * The only ProgressBar in this layout.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatCheckBox nsfw;

  @NonNull
  public final TextView nsfwTitle;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final Spinner privacyList;

  /**
   * The fourth check box. It is followed by two TextViews, saveReplayInfo and saveReplayTitle.
   */
  @NonNull
  public final AppCompatCheckBox saveReplay;

  @NonNull
  public final TextView saveReplayInfo;

  @NonNull
  public final TextView saveReplayTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleError;

  /**
   * Thirty views follow _localFieldCount in alphabetical field order. A subclass must pass them in
   * exactly this order, because each one is assigned to the field of the same name. A swap between
   * two views of the same type would compile but put the wrong views in the fields.
   */
  protected ChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advanceSettings, BottomAppBar bottomBar, TextView category, Spinner categoryList,
      TextView channel, Spinner channelList, AppCompatCheckBox commentsEnabled,
      TextView commentsEnabledTitle, EditText description, TextView descriptionTitle,
      AppCompatCheckBox downloadEnabled, TextView downloadEnabledTitle, TextView error,
      FloatingActionButton goLive, TextView language, Spinner languageList, TextView licence,
      Spinner licenceList, EditText liveTitle, TextView loadingChannels, ProgressBar loadingProgress,
      AppCompatCheckBox nsfw, TextView nsfwTitle, TextView privacy, Spinner privacyList,
      AppCompatCheckBox saveReplay, TextView saveReplayInfo, TextView saveReplayTitle,
      TextView title, TextView titleError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceSettings = advanceSettings;
    this.bottomBar = bottomBar;
    this.category = category;
    this.categoryList = categoryList;
    this.channel = channel;
    this.channelList = channelList;
    this.commentsEnabled = commentsEnabled;
    this.commentsEnabledTitle = commentsEnabledTitle;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.downloadEnabled = downloadEnabled;
    this.downloadEnabledTitle = downloadEnabledTitle;
    this.error = error;
    this.goLive = goLive;
    this.language = language;
    this.languageList = languageList;
    this.licence = licence;
    this.licenceList = licenceList;
    this.liveTitle = liveTitle;
    this.loadingChannels = loadingChannels;
    this.loadingProgress = loadingProgress;
    this.nsfw = nsfw;
    this.nsfwTitle = nsfwTitle;
    this.privacy = privacy;
    this.privacyList = privacyList;
    this.saveReplay = saveReplay;
    this.saveReplayInfo = saveReplayInfo;
    this.saveReplayTitle = saveReplayTitle;
    this.title = title;
    this.titleError = titleError;
  }

  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.channel_list under root, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ChannelListBinding>inflateInternal(inflater, R.layout.channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this goes through the null-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned without being attached
    // anywhere.
    return ViewDataBinding.<ChannelListBinding>inflateInternal(inflater, R.layout.channel_list, null, false, component);
  }

  @NonNull
  public static ChannelListBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for channel_list. The cast assumes that binding is
    // of this type.
    return (ChannelListBinding)bind(component, view, R.layout.channel_list);
  }
}
