/*
 * Builds the add_instance binding. It gathers the root and twelve child views that have ids into
 * an array, casts them to their widget types and passes them to the parent constructor. The layout
 * has no variables and no observed fields, so binding only tracks one dirty bit. invalidateAll
 * sets the bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package org.belbevo.peertubelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.belbevo.peertubelive.R;

public class AddInstanceBindingImpl extends AddInstanceBinding {
  /**
   * Null because this layout has no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is reserved, so the slots run
    // from 1 to 12 in the order listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.try_connect, 1);
    sViewsWithIds.put(R.id.try_connect_msg, 2);
    sViewsWithIds.put(R.id.error, 3);
    sViewsWithIds.put(R.id.instance_title, 4);
    sViewsWithIds.put(R.id.instance, 5);
    sViewsWithIds.put(R.id.error_instance, 6);
    sViewsWithIds.put(R.id.username_title, 7);
    sViewsWithIds.put(R.id.username, 8);
    sViewsWithIds.put(R.id.error_username, 9);
    sViewsWithIds.put(R.id.password_title, 10);
    sViewsWithIds.put(R.id.password, 11);
    sViewsWithIds.put(R.id.error_password, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public AddInstanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: slot 0 plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AddInstanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot its id was given. For example, error comes from slot 3 and
    // tryConnect from slot 1. The order must match the parent constructor's parameters. Zero local
    // fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag on the view in slot 0 is cleared after the layout lookup has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind request sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, because there are no variables or fields with their own bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The field starts with all bits set, and the constructor
        // then narrows it to bit 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views. Clearing the flags under the same lock that
    // hasPendingBindings uses is what ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
