/*
 * Extension functions give fragments, activities and dialogs a `viewBinding` helper. The fragment
 * version hands its View-to-binding factory to FragmentViewBindingDelegate. The activity and
 * dialog versions inflate from their own layoutInflater on first access.
 */
package de.landetro.common.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * LazyThreadSafetyMode.NONE adds no locking, so the first read must happen on one thread;
 * otherwise two bindings could be inflated.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }

fun <T : ViewBinding> Dialog.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) { bindingInflater.invoke(layoutInflater) }
