/*
 * Plain enum of four scroll directions, with no behavior of its own.
 */
package de.landetro.android.feature.training.presentation.base;

public enum ScrollDirection
{
    BOTH, UP, DOWN, NONE;
}
