/*
 * Turns an inflated favorites layout root into a FragmentFavoritesBinding, as a (View) ->
 * FragmentFavoritesBinding reference to the binding's bind method. The fragment passes the
 * companion's bindingFactory to its binding delegate. invoke looks up two required children by id,
 * then casts the root and both children to their expected widget types.
 */
package favorites

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.FragmentFavoritesBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class FragmentFavoritesBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (View) -> FragmentFavoritesBinding
{
    companion object
    {
        val bindingFactory = FragmentFavoritesBinder(1,
            FragmentFavoritesBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lde/example/discover/databinding/FragmentFavoritesBinding;",
            0
        )
    }

    override fun invoke(p0: View): FragmentFavoritesBinding
    {
        // Each id is resolved against the root through z3.e_2.j. A null for either throws
        // NullPointerException naming the missing view's resource, so a layout without either
        // child fails when it is bound.
        val findChildViewById = z3.e_2.j(2131362194, p0)
        if (findChildViewById != null)
        {
            val findChildViewById2 = z3.e_2.j(2131362286, p0)
            if (findChildViewById2 != null)
            {
                return FragmentFavoritesBinding(p0 as FrameLayout,
                    findChildViewById as LinearLayoutCompat,
                    findChildViewById2 as RecyclerView
                )
            }
            else
            {
                val id = 2131362286
                val resourceName = p0.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
        }
        else
        {
            val id2 = 2131362194
            val resourceName2 = p0.resources.getResourceName(id2)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
        }
    }
}
