/*
 * Checks the bindings against their layouts under Robolectric. For each layout it inflates the
 * binding and, by reflection, matches every public field of the binding's superclass to the view
 * whose id is that field's name in snake case. A second test checks how the mapper handles a view
 * tagged for another layout, a view with no tag and a layout it does not know. It also checks the
 * mapper's tag and BR lookups.
 */
package org.belbevo.peertubelive

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import java.lang.reflect.Modifier
import org.belbevo.peertubelive.activity.HomeActivity
import org.belbevo.peertubelive.databinding.AddInstanceBinding
import org.belbevo.peertubelive.databinding.ChannelListBinding
import org.belbevo.peertubelive.databinding.HomeBinding
import org.belbevo.peertubelive.databinding.InstanceItemBinding
import org.belbevo.peertubelive.databinding.StreamBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    /**
     * The activity supplies a themed inflater and the app's resources; JUnit builds a new one for
     * each test.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    private val inflater: LayoutInflater = activity.layoutInflater

    /** Each public field of the binding holds the view whose id is the field's name in snake case. */
    private fun assertBound(binding: ViewDataBinding) {
        // superclass, because the Impl class extends the class that declares the view fields, as
        // HomeBindingImpl extends HomeBinding.
        val fields = binding.javaClass.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }
        for (field in fields) {
            // For example, instanceList becomes instance_list and tryConnectMsg becomes
            // try_connect_msg.
            val idName = field.name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
            val view = binding.root.findViewById<android.view.View>(
                activity.resources.getIdentifier(idName, "id", activity.packageName))
            assertNotNull(field.name, view)
            // assertSame requires the very same view object, not just another view with that id.
            assertSame(field.name, view, field.get(binding))
        }
    }

    @Test
    fun eachLayoutBindsItsViews() {
        assertBound(AddInstanceBinding.inflate(inflater))
        assertBound(ChannelListBinding.inflate(inflater))
        assertBound(HomeBinding.inflate(inflater))
        // Attached to a parent, inflate returns the parent, so this exercises binding the child
        // that was just added.
        assertBound(InstanceItemBinding.inflate(inflater, FrameLayout(activity), true))
        assertBound(StreamBinding.inflate(inflater))
    }

    @Test
    fun mapperRefusesWrongTagsAndUnknownLayouts() {
        val stream = inflater.inflate(R.layout.stream, null)
        val wrongTag = assertThrows(IllegalArgumentException::class.java) { HomeBinding.bind(stream) }
        // Tags have the form layout/<name>_0, and HomeBinding rejects the stream layout's tag.
        assertEquals("The tag for home is invalid. Received: layout/stream_0", wrongTag.message)
        val noTag = assertThrows(RuntimeException::class.java) { HomeBinding.bind(FrameLayout(activity)) }
        assertEquals("view must have a tag", noTag.message)
        // A layout id the mapper does not know gives null instead of an exception.
        assertNull(DataBinderMapperImpl().getDataBinder(null, stream, android.R.layout.simple_list_item_1))
        assertEquals(R.layout.stream, DataBinderMapperImpl().getLayoutId("layout/stream_0"))
        assertEquals("_all", DataBinderMapperImpl().convertBrIdToString(BR._all))
    }
}
