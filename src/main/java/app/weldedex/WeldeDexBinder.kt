/*
 * Holds one function that binds an existing view to its generated WeldeDexDialogBinding.
 */
package app.weldedex

import android.view.View

import de.landetro.paywall.databinding.WeldeDexDialogBinding

internal object WeldeDexBinder {

    val binder: (View) -> WeldeDexDialogBinding = WeldeDexDialogBinding::bind
}
