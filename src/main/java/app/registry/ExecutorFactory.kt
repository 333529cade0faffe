/*
 * Builds an executor component by fetching an Executor registered in the container under one of
 * four qualifier annotations and wrapping it in ExecutorWrapper. The companion holds one shared
 * factory for each kind from 0 to 4, and any kind other than 1, 2 or 3 falls back to the
 * UI-qualified executor.
 */
package app.registry

import components.ComponentFactory
import components.QualifiedType
import concurrency.ExecutorWrapper
import container.ComponentContainer
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

// kind selects which qualified executor gets wrapped
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory<Any> {

    /**
     * The lookup runs on every call, so the qualified Executor must already be registered when
     * create runs; a null or non-Executor result makes the cast throw.
     */
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            1 -> ExecutorWrapper(container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            2 -> ExecutorWrapper(container.get(QualifiedType(BlockingQualifier::class.java, Executor::class.java)) as Executor)
            3 -> ExecutorWrapper(container.get(QualifiedType(LightweightQualifier::class.java, Executor::class.java)) as Executor)
            else -> ExecutorWrapper(container.get(QualifiedType(UiQualifier::class.java, Executor::class.java)) as Executor)
        }
    }

    companion object {
        @JvmField
        val UI_EXECUTOR = ExecutorFactory(0)
        @JvmField
        val BACKGROUND_EXECUTOR = ExecutorFactory(1)
        @JvmField
        val BLOCKING_EXECUTOR = ExecutorFactory(2)
        @JvmField
        val LIGHTWEIGHT_EXECUTOR = ExecutorFactory(3)
        /**
         * Kind 4 hits the else branch, so this yields the same UI-qualified executor as
         * UI_EXECUTOR, in a new wrapper on each create call.
         */
        @JvmField
        val OTHER_EXECUTOR = ExecutorFactory(4)
    }
}
