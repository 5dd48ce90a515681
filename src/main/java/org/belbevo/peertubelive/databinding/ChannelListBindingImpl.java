/*
 * Builds the channel_list binding. It collects thirty child views that have ids, plus a
 * CoordinatorLayout in slot 0, into an array and passes them, cast, to the parent constructor.
 * With no variables or observed fields, the binding keeps a single dirty bit. invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package org.belbevo.peertubelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.belbevo.peertubelive.R;

public class ChannelListBindingImpl extends ChannelListBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot is its position in this list, with slot 0 left for the root. For example,
    // loading_progress is slot 1 and go_live is slot 30.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_progress, 1);
    sViewsWithIds.put(R.id.loading_channels, 2);
    sViewsWithIds.put(R.id.error, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.live_title, 5);
    sViewsWithIds.put(R.id.title_error, 6);
    sViewsWithIds.put(R.id.channel, 7);
    sViewsWithIds.put(R.id.channel_list, 8);
    sViewsWithIds.put(R.id.privacy, 9);
    sViewsWithIds.put(R.id.privacy_list, 10);
    sViewsWithIds.put(R.id.advance_settings, 11);
    sViewsWithIds.put(R.id.category, 12);
    sViewsWithIds.put(R.id.category_list, 13);
    sViewsWithIds.put(R.id.licence, 14);
    sViewsWithIds.put(R.id.licence_list, 15);
    sViewsWithIds.put(R.id.language, 16);
    sViewsWithIds.put(R.id.language_list, 17);
    sViewsWithIds.put(R.id.description_title, 18);
    sViewsWithIds.put(R.id.description, 19);
    sViewsWithIds.put(R.id.comments_enabled_title, 20);
    sViewsWithIds.put(R.id.comments_enabled, 21);
    sViewsWithIds.put(R.id.download_enabled_title, 22);
    sViewsWithIds.put(R.id.download_enabled, 23);
    sViewsWithIds.put(R.id.nsfw_title, 24);
    sViewsWithIds.put(R.id.nsfw, 25);
    sViewsWithIds.put(R.id.save_replay_title, 26);
    sViewsWithIds.put(R.id.save_replay, 27);
    sViewsWithIds.put(R.id.save_replay_info, 28);
    sViewsWithIds.put(R.id.bottom_bar, 29);
    sViewsWithIds.put(R.id.go_live, 30);
  }
  /**
   * The view in slot 0, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 slots: slot 0 plus the thirty ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
    // advanceSettings reads slot 11 and bottomBar reads slot 29. Each cast must match the real
    // view class, or construction throws ClassCastException. Zero local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.bottomappbar.BottomAppBar) bindings[29]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Spinner) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
        , (android.widget.TextView) bindings[16]
        , (android.widget.Spinner) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Spinner) bindings[15]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Spinner) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The tag on the slot-0 view is cleared after the layout lookup has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind request sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because nothing else in this layout is bound.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means pending. The initial all-ones value is narrowed to bit 0 by the
        // constructor's invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated here. Clearing the flags under this object's lock is what makes
    // hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
