// Stand-in for the data-binding runtime's DataBindingUtil, which no registry here serves: inflates a
// layout and binds it through the app's DataBinderMapperImpl and the mappers it depends on.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.belbevo.peertubelive.DataBinderMapperImpl

object DataBindingUtil {
    /** The app's mapper, then those that it collects; the build generates this list. */
    private val mappers: List<DataBinderMapper> by lazy {
        val app = DataBinderMapperImpl()
        listOf(app) + app.collectDependencies()
    }

    /**
     * This stub always returns null. The library's DataBindingUtil returns whatever was last
     * passed to setDefaultComponent, a method this stub lacks.
     */
    @JvmStatic
    fun getDefaultComponent(): DataBindingComponent? = null

    fun <T : ViewDataBinding> inflate(
        inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean,
        bindingComponent: DataBindingComponent? = getDefaultComponent()
    ): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        // Attached, inflate returns the parent: the layout's root is the child just added.
        val root = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else view
        @Suppress("UNCHECKED_CAST")
        return bind(bindingComponent, root, layoutId) as T
    }

    /** Null when no mapper knows the layout. */
    fun bind(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        mappers.firstNotNullOfOrNull { it.getDataBinder(bindingComponent, view, layoutId) }
}
