/*
 * Builds a DialogConsentBinding from the consent dialog's root view. It casts the root to
 * LinearLayoutCompat, then passes eight resource ids in turn to e_2.j and casts each non-null
 * result to its widget type. Each id is tried only after the previous one gave a non-null result.
 * The binding is returned only when all eight are non-null. Otherwise the first id that gave null
 * is named in the exception.
 */
package app.legal

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import de.landetro.common.R
import de.landetro.common.databinding.DialogConsentBinding
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.legal.ConsentSwitchListView
import de.landetro.common.view.widget.ErrorView
import de.landetro.common.view.widget.LoadingButton
import z3.e_2

internal object ConsentBindingFactory {
    /**
     * The id variable is reassigned just before each check, so when a check fails, id still holds
     * that check's id. For example, if the error result is null, id is R.id.error and the message
     * names that resource.
     */
    fun bind(rootView: View): DialogConsentBinding {
        // A root that is not a LinearLayoutCompat fails here with ClassCastException, before any
        // id is tried.
        val view = rootView as LinearLayoutCompat
        var id: Int
        id = R.id.button
        val button = e_2.j(id, rootView) as LoadingButton?
        if (button != null) {
            id = R.id.consent_scroll
            val scroll = e_2.j(id, rootView) as NestedScrollView?
            if (scroll != null) {
                id = R.id.error
                val error = e_2.j(id, rootView) as ErrorView?
                if (error != null) {
                    id = R.id.loader
                    val loader = e_2.j(id, rootView) as FrameLayout?
                    if (loader != null) {
                        id = R.id.scrim
                        // Unlike the others, the scrim result is not cast, so any non-null result
                        // is accepted.
                        val scrim = e_2.j(id, rootView)
                        if (scrim != null) {
                            id = R.id.settings_list
                            val settingsList = e_2.j(id, rootView) as ConsentSwitchListView?
                            if (settingsList != null) {
                                id = R.id.text_subtitle
                                // The subtitle and title must be non-null for the binding to be
                                // returned, even though only the first seven values are passed to
                                // the constructor.
                                val textSubtitle = e_2.j(id, rootView) as FontTextView?
                                if (textSubtitle != null) {
                                    id = R.id.text_title
                                    val textTitle = e_2.j(id, rootView) as FontTextView?
                                    if (textTitle != null) {
                                        return DialogConsentBinding(view, button, scroll, error, loader, scrim, settingsList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the failed id, which makes
        // the message easier to trace than the bare integer.
        val name = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
