/*
 * A single-argument function object: invoking it passes the argument to TypeChecks.checkArgument,
 * then throws a NullPointerException whose message is "expandable" when variant is 0 and
 * "expandableItem" otherwise.
 */
package app.expandable

import checks.TypeChecks
import lambdas.LambdaBase

class ExpandableBlock(arity: Int, val variant: Int) : LambdaBase(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        return when (variant) {
            0 -> {
                TypeChecks.checkArgument(p1)
                throw NullPointerException("expandable")
            }
            else -> {
                TypeChecks.checkArgument(p1)
                throw NullPointerException("expandableItem")
            }
        }
    }
}
