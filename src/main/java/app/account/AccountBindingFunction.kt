/*
 * Turns a fragment's root view into a FragmentAccountBinding, and acts as a one-argument function
 * reference to the binding's bind method.
 */
package app.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentAccountBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object AccountBindingFunction : FunctionReferenceImpl(
    1,
    FragmentAccountBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lde/example/profile/databinding/FragmentAccountBinding;",
    0
), Function1<View, FragmentAccountBinding> {

    override fun invoke(p0: View): FragmentAccountBinding {
        if (p0 == null) {
            throw NullPointerException("rootView")
        }
        // The root must be a RecyclerView, or this cast throws ClassCastException. The same
        // instance fills both binding slots.
        val root = p0 as RecyclerView
        return FragmentAccountBinding(root, root)
    }
}
