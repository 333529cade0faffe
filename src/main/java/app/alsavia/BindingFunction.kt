/*
 * Wraps the generated bind call as a callable object, so code expecting a one-argument function
 * can turn an inflated view into FragmentAlsaviaBinding.
 */
package app.alsavia

import android.view.View
import base.FunctionReferenceBase
import de.landetro.gallalix.databinding.FragmentAlsaviaBinding

/**
 * A reference to FragmentAlsaviaBinding.bind, with arity 1 matching Function1.
 */
class BindingFunction(arity: Int, javaClass: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceBase(arity, javaClass, name, signature, flags), Function1<Any?, Any>
{
    companion object {
        @JvmField
        val BIND_FUNCTION = BindingFunction(
            1,
            FragmentAlsaviaBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lde/landetro/gallalix/databinding/FragmentAlsaviaBinding;",
            0
        )
    }

    /**
     * The argument must be a View; anything else, null included, fails the cast with an exception
     * before bind is reached.
     */
    override fun invoke(p1: Any?): Any {
        return FragmentAlsaviaBinding.bind(p1 as View)
    }
}
