/*
 * Declares AppGlideModule, which only passes 4 to LazyValueHolder.
 */
package de.landetro.android.di

import unnamed.LazyValueHolder

class AppGlideModule : LazyValueHolder(4)
