/*
 * Binds the home layout. mapBindings fills one slot for the root FrameLayout and one for each view
 * with an id, and the private constructor passes the slots to HomeBinding, tags the root and marks
 * a rebind pending. The layout declares no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings never touch a view. mDirtyFlags only records whether a rebind
 * is still pending, and hasPendingBindings reads it.
 */
package org.belbevo.peertubelive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.belbevo.peertubelive.R;

public class HomeBindingImpl extends HomeBinding {
  /**
   * Null because mapBindings is given no included layouts to bind.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for views with ids run from 1 to 2. Slot 0 is the root FrameLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // For example, mapBindings stores the view with id instance_list in bindings[1], and the
    // private constructor casts that slot to RecyclerView.
    sViewsWithIds.put(R.id.instance_list, 1);
    sViewsWithIds.put(R.id.no_instance, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots = the root at slot 0 + 2 views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the field's starting value, all bits set, with 1 and requests a rebind, so
    // hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough, because executeBindings only resets the flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to the views. This only marks the bindings as up to date.
    synchronized(this) {
      // From here until the next invalidateAll, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
