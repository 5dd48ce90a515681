// Stand-in for the data-binding runtime's ViewDataBinding, which no registry here serves: only the
// members that the app's binding classes call.
package androidx.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding protected constructor(
    bindingComponent: Any?,
    val root: View,
    localFieldCount: Int
) {
    /** Layouts included with <include>; none of the app's layouts has any. */
    class IncludedLayouts

    abstract fun invalidateAll()

    abstract fun hasPendingBindings(): Boolean

    abstract fun setVariable(variableId: Int, variable: Any?): Boolean

    protected abstract fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean

    protected abstract fun executeBindings()

    /** Binds at once: the app's bindings hold no expressions that would need a later frame. */
    protected fun requestRebind() {
        // Runs the bindings at once on the calling thread, where the library's version posts the
        // rebind to the next frame.
        executeBindings()
    }

    /** Marks the root as bound by this binding. */
    protected fun setRootTag(root: View) {
        // Takes over the view's plain tag, where the library stores the binding under
        // R.id.dataBinding and leaves that tag free.
        root.tag = this
    }

    companion object {
        @JvmStatic
        protected fun <T : ViewDataBinding> inflateInternal(
            inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean,
            bindingComponent: Any?
        ): T = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
            bindingComponent as DataBindingComponent?)

        @JvmStatic
        protected fun bind(bindingComponent: Any?, view: View, layoutId: Int): ViewDataBinding? =
            DataBindingUtil.bind(bindingComponent as DataBindingComponent?, view, layoutId)

        /**
         * Slot 0 holds the root; each view under it whose id viewsWithIds names goes into that slot.
         */
        @JvmStatic
        protected fun mapBindings(
            bindingComponent: DataBindingComponent?, root: View, numBindings: Int,
            includes: IncludedLayouts?, viewsWithIds: SparseIntArray?
        ): Array<Any?> {
            val bindings = arrayOfNulls<Any>(numBindings)
            bindings[0] = root
            fun map(view: View) {
                val slot = viewsWithIds?.get(view.id, -1) ?: -1
                if (slot > 0 && bindings[slot] == null) bindings[slot] = view
                if (view is ViewGroup) for (i in 0 until view.childCount) map(view.getChildAt(i))
            }
            map(root)
            return bindings
        }
    }
}
