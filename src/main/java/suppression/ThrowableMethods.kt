/*
 * Finds Throwable.addSuppressed(Throwable) once, on first use of the object, by scanning
 * Throwable's public methods. It exposes the result as a nullable field for SuppressionInvoker,
 * and the field stays null when no match exists.
 */
package suppression

import java.lang.reflect.Method

internal object ThrowableMethods {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        var foundAddSuppressed: Method? = null

        for (i in methods.indices) {
            val method = methods[i]
            if (method.name == "addSuppressed") {
                val paramTypes = method.parameterTypes
                // Accepts only the one-argument Throwable signature, so an overload with other
                // parameters is skipped.
                if (paramTypes.size == 1 && paramTypes[0] == Throwable::class.java) {
                    foundAddSuppressed = method
                    break
                }
            }
        }

        addSuppressedMethod = foundAddSuppressed

        // Looks up getSuppressed as well; the result is not used.
        for (i in methods.indices) {
            val method = methods[i]
            if (method.name == "getSuppressed") {
                break
            }
        }
    }
}
