/*
 * Produces a value by mode: 0 whether the default locale's language is German, 1 next calendar
 * year, and otherwise Unit.
 */
package insurance

import java.util.Locale
import org.joda.time.LocalDate

class InsuranceLazyProvider(val mode: Int) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> Locale.getDefault().language.equals("DE", ignoreCase = true)
        1 -> LocalDate().year + 1
        else -> Unit
    }
}
