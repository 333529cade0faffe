/*
 * Exposes the generated binding's bind method as a function value for the fragment's binding
 * property.
 */
package editpassword

import android.view.View
import de.landetro.profile.databinding.FragmentEditPasswordBinding

val bindEditPassword: (View) -> FragmentEditPasswordBinding = FragmentEditPasswordBinding::bind
