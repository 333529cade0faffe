/*
 * Base runtime exception that keeps the fragment involved alongside its message.
 */
package strictmode

import androidx.fragment.app.Fragment

abstract class FragmentException(
    @JvmField
    val fragment: Fragment,
    message: String?
) : RuntimeException(message)
