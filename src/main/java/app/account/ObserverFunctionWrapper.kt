/*
 * Wraps one of several callback function types as a LiveData Observer. It also implements
 * FunctionAdapter, so the wrapped function can be read back. Each constructor stores the function
 * together with an integer kind chosen by its signature. The extra Byte, Char, Int, Short and
 * Boolean parameters only select the kind and are never stored. onChanged, getFunctionDelegate,
 * equals and hashCode all switch on kind to cast function back to a declared type, so kind and the
 * runtime type of function must stay in step.
 */
package app.account

import androidx.lifecycle.Observer
import app.coursecategory.UiStateHandler
import app.deeplink.ResultHandler
import app.exercise.ui.DispatchLambda
import app.settings2.SettingsCallback
import app.ui.widget.WidgetCallback
import callbacks.ValueCallback
import favorites.CourseItemListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a Java observer interface.
 */
class ObserverFunctionWrapper : Observer<Any?>, FunctionAdapter {

    /**
     * Set by the constructor that ran, from 0 to 19. For example, a ResultHandler followed by a
     * Char and then a Boolean gives 12.
     */
    val kind: Int
    /**
     * Held as a bare Function1 and cast according to kind. Each constructor pairs its kind with
     * the parameter type that the switches cast to.
     */
    val function: Function1<*, *>

    /**
     * Kind 19 has no explicit branch in any switch. It reaches the else branches, which cast to
     * DispatchLambda.
     */
    constructor(function: DispatchLambda) {
        kind = 19
        this.function = function
    }

    /**
     * A plain ResultHandler gives kind 0. This is the form AccountFragment uses.
     */
    constructor(function: ResultHandler) {
        kind = 0
        this.function = function
    }

    /**
     * The Byte value is ignored; only the parameter's type selects kind 1.
     */
    constructor(function: ResultHandler, p1: Byte) {
        kind = 1
        this.function = function
    }

    /**
     * Two-extra-parameter overloads differ only in the second type: Byte gives 8, Char 9, Int 10,
     * Short 11 and Boolean 6.
     */
    constructor(function: ResultHandler, p1: Byte, p2: Byte) {
        kind = 8
        this.function = function
    }

    constructor(function: ResultHandler, p1: Byte, p2: Char) {
        kind = 9
        this.function = function
    }

    constructor(function: ResultHandler, p1: Byte, p2: Int) {
        kind = 10
        this.function = function
    }

    constructor(function: ResultHandler, p1: Byte, p2: Short) {
        kind = 11
        this.function = function
    }

    constructor(function: ResultHandler, p1: Byte, p2: Boolean) {
        kind = 6
        this.function = function
    }

    constructor(function: ResultHandler, p1: Char) {
        kind = 2
        this.function = function
    }

    /**
     * With a Char first, the second parameter picks the kind: Byte gives 14, Char 15 and Boolean
     * 12.
     */
    constructor(function: ResultHandler, p1: Char, p2: Byte) {
        kind = 14
        this.function = function
    }

    constructor(function: ResultHandler, p1: Char, p2: Char) {
        kind = 15
        this.function = function
    }

    constructor(function: ResultHandler, p1: Char, p2: Boolean) {
        kind = 12
        this.function = function
    }

    constructor(function: ResultHandler, p1: Int) {
        kind = 3
        this.function = function
    }

    constructor(function: ResultHandler, p1: Short) {
        kind = 5
        this.function = function
    }

    /**
     * ValueCallback is kind 4. It is the only kind whose hashCode reads function directly rather
     * than through getFunctionDelegate, though both reach the same object.
     */
    constructor(function: ValueCallback) {
        kind = 4
        this.function = function
    }

    constructor(function: WidgetCallback) {
        kind = 7
        this.function = function
    }

    constructor(function: SettingsCallback) {
        kind = 13
        this.function = function
    }

    constructor(function: CourseItemListener) {
        kind = 16
        this.function = function
    }

    /**
     * UiStateHandler gives 17 on its own and 18 with a Byte. Both cast back to UiStateHandler.
     */
    constructor(function: UiStateHandler) {
        kind = 17
        this.function = function
    }

    constructor(function: UiStateHandler, p1: Byte) {
        kind = 18
        this.function = function
    }

    /**
     * Returns function cast to the type its kind names. A cast never replaces the object, so the
     * result is always function itself.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function as ResultHandler
        1 -> function as ResultHandler
        2 -> function as ResultHandler
        3 -> function as ResultHandler
        4 -> function as ValueCallback
        5 -> function as ResultHandler
        6 -> function as ResultHandler
        7 -> function as WidgetCallback
        8 -> function as ResultHandler
        9 -> function as ResultHandler
        10 -> function as ResultHandler
        11 -> function as ResultHandler
        12 -> function as ResultHandler
        13 -> function as SettingsCallback
        14 -> function as ResultHandler
        15 -> function as ResultHandler
        16 -> function as CourseItemListener
        17 -> function as UiStateHandler
        18 -> function as UiStateHandler
        else -> function as DispatchLambda
    }

    /**
     * Hands the LiveData value to the stored function unchanged. There is no null check here, so a
     * null value reaches the callback as null.
     */
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> (function as ResultHandler).invoke(p0)
            1 -> (function as ResultHandler).invoke(p0)
            2 -> (function as ResultHandler).invoke(p0)
            3 -> (function as ResultHandler).invoke(p0)
            4 -> (function as ValueCallback).invoke(p0)
            5 -> (function as ResultHandler).invoke(p0)
            6 -> (function as ResultHandler).invoke(p0)
            7 -> (function as WidgetCallback).invoke(p0)
            8 -> (function as ResultHandler).invoke(p0)
            9 -> (function as ResultHandler).invoke(p0)
            10 -> (function as ResultHandler).invoke(p0)
            11 -> (function as ResultHandler).invoke(p0)
            12 -> (function as ResultHandler).invoke(p0)
            13 -> (function as SettingsCallback).invoke(p0)
            14 -> (function as ResultHandler).invoke(p0)
            15 -> (function as ResultHandler).invoke(p0)
            16 -> (function as CourseItemListener).invoke(p0)
            17 -> (function as UiStateHandler).invoke(p0)
            18 -> (function as UiStateHandler).invoke(p0)
            else -> (function as DispatchLambda).invoke(p0)
        }
    }

    /**
     * Equal only when the other object is both an Observer and a FunctionAdapter whose delegate
     * equals this function. Every kind compares the same way, so kind plays no part: two wrappers
     * built with different kinds around the same function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter) {
            false
        } else when (kind) {
            0 -> function == other.getFunctionDelegate()
            1 -> function == other.getFunctionDelegate()
            2 -> function == other.getFunctionDelegate()
            3 -> function == other.getFunctionDelegate()
            4 -> function == other.getFunctionDelegate()
            5 -> function == other.getFunctionDelegate()
            6 -> function == other.getFunctionDelegate()
            7 -> function == other.getFunctionDelegate()
            8 -> function == other.getFunctionDelegate()
            9 -> function == other.getFunctionDelegate()
            10 -> function == other.getFunctionDelegate()
            11 -> function == other.getFunctionDelegate()
            12 -> function == other.getFunctionDelegate()
            13 -> function == other.getFunctionDelegate()
            14 -> function == other.getFunctionDelegate()
            15 -> function == other.getFunctionDelegate()
            16 -> function == other.getFunctionDelegate()
            17 -> function == other.getFunctionDelegate()
            18 -> function == other.getFunctionDelegate()
            else -> function == other.getFunctionDelegate()
        }
    }

    /**
     * Every branch hashes the same object, the wrapped function. This keeps hashCode consistent
     * with equals, which also looks only at the function.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            4 -> function.hashCode()
            5 -> getFunctionDelegate().hashCode()
            6 -> getFunctionDelegate().hashCode()
            7 -> getFunctionDelegate().hashCode()
            8 -> getFunctionDelegate().hashCode()
            9 -> getFunctionDelegate().hashCode()
            10 -> getFunctionDelegate().hashCode()
            11 -> getFunctionDelegate().hashCode()
            12 -> getFunctionDelegate().hashCode()
            13 -> getFunctionDelegate().hashCode()
            14 -> getFunctionDelegate().hashCode()
            15 -> getFunctionDelegate().hashCode()
            16 -> getFunctionDelegate().hashCode()
            17 -> getFunctionDelegate().hashCode()
            18 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
