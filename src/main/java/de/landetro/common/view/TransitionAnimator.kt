/*
 * Contract for switching a transition animation on or off.
 */
package de.landetro.common.view

interface TransitionAnimator {

    fun enableTransitionAnimation()

    fun disableTransitionAnimation()
}
