package treatment.therapy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import treatment.binding.TherapyBinding

/** Binds the therapy layout, whose root view is the list itself. */
internal object TherapyBindingFunction : (View) -> TherapyBinding {

    override fun invoke(view: View): TherapyBinding {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root view is the RecyclerView itself, so it fills both the root and list slots.
        val recyclerView = view as RecyclerView
        return TherapyBinding(recyclerView, recyclerView)
    }
}
