/*
 * Tests the factory from MapViewModelFactoryFactory.newInstance, which looks up a Provider in a
 * map keyed by ViewModel class. The assertions fix its rules. An exact key gives that provider's
 * model, and a class with no key of its own is served by a provider registered for a subclass. An
 * unknown class throws IllegalArgumentException starting with "unknown model class". A provider's
 * exception comes back wrapped in a RuntimeException whose cause is the original.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class MapViewModelFactoryTest {
    open class BaseModel : ViewModel()
    class SubModel : BaseModel()
    class OtherModel : ViewModel()

    /**
     * A single instance, so assertSame proves the factory returns the provider's object rather
     * than building a new one.
     */
    private val sub = SubModel()

    private val factory = MapViewModelFactoryFactory.newInstance(
        mapOf<Class<out ViewModel>, Provider<*>>(SubModel::class.java to Provider { sub })
    )

    @Test
    fun givesTheModelOfItsProviderOrOfASubtypeProvider() {
        assertSame(sub, factory.create(SubModel::class.java))
        // No provider for BaseModel itself: the provider registered for its subtype answers.
        assertSame(sub, factory.create(BaseModel::class.java))
    }

    @Test
    fun rejectsAClassItHasNoProviderFor() {
        try {
            // OtherModel is neither a key nor a supertype of one.
            factory.create(OtherModel::class.java)
            fail("expected IllegalArgumentException")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.startsWith("unknown model class"))
        }
    }

    @Test
    fun wrapsAFailingProvider() {
        val failing = MapViewModelFactoryFactory.newInstance(
            mapOf<Class<out ViewModel>, Provider<*>>(OtherModel::class.java to Provider<ViewModel> { throw IllegalStateException("boom") })
        )
        try {
            failing.create(OtherModel::class.java)
            fail("expected RuntimeException")
        } catch (e: RuntimeException) {
            // A RuntimeException catch would also catch a bare IllegalStateException; checking the
            // cause's class tells a wrapped throw from an unwrapped one.
            assertEquals(IllegalStateException::class.java, e.cause!!.javaClass)
        }
    }
}
