/*
 * Shows consent options as a list of essential and optional consents, with a legal text below
 * whose wording depends on which groups exist. bindConsent must run first: it sets spacing,
 * creates the adapter and wires the legal links, then fills the list through populateOptions.
 * populateOptions writes into the lateinit adapter, so calling it before bindConsent throws. It
 * can be called again later to rebuild the list from new options.
 */
package de.landetro.common.view.legal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.R
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.databinding.ViewConsentSwitchListBinding
import de.landetro.common.extensions.handleLinks
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.recyclerview.OptionalConsentHeaderItem
import de.landetro.common.view.legal.recyclerview.ConsentItem
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.legal.recyclerview.ConsentTypeFactoryImpl

class ConsentSwitchListView(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Assigned only in setupAdapter, so it stays uninitialized until bindConsent runs.
     */
    lateinit var adapter: BaseListAdapter
    val binding: ViewConsentSwitchListBinding

    init {
        // Both children come from the layout inflated here. A missing one fails at once and names
        // its resource, instead of causing a later cast or null error.
        binding = ViewConsentSwitchListBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    private fun setupAdapter(clickListener: ItemClickListener) {
        adapter = BaseListAdapter(ConsentTypeFactoryImpl(), clickListener, null)
        binding.consentOptionList.adapter = adapter
    }

    @Suppress("MagicNumber")
    fun bindConsent(
        consentOptions: ConsentOptions, clickListener: ItemClickListener,
        dataPrivacy: () -> Unit, mail: () -> Unit
    ) {
        val spacing =
            resources.getDimensionPixelSize(R.dimen.discover_fragment_padding)
        binding.consentOptionList.addItemDecoration(
            VerticalSpaceItemDecoration(
                spacing, false, false
            )
        )

        setupAdapter(clickListener)

        populateOptions(consentOptions)

        // Each pair links a string resource to the callback passed in: the privacy link runs
        // dataPrivacy and the terms link runs mail.
        binding.legal.handleLinks(
            listOf(
                R.string.consent_legal_privacy_link to dataPrivacy,
                R.string.consent_legal_terms_link to mail,
            )
        )
    }

    fun populateOptions(consentOptions: ConsentOptions) {
        val items = mutableListOf<ListItemType>()

        // Consents typed "firebase" or "crashlytics" are left out, so they are neither shown nor
        // counted in mandatoryConsents.
        val adsAndTracking = consentOptions.items.filterNot { consent ->
            consent.type == "firebase" || consent.type == "crashlytics"
        }
        val essentialList = adsAndTracking.filter { it.isMandatory }
        val nonEssentialList = adsAndTracking.filter { !it.isMandatory }
        // Writes the count of shown mandatory consents back into the caller's object; excluded
        // types do not count.
        consentOptions.mandatoryConsents = essentialList.size

        // Headers appear only when both groups have entries. For example, 2 essential and 0
        // optional consents give just 2 ConsentItems with no headers, while 2 and 1 give a header,
        // 2 items, a header and 1 item.
        if (essentialList.isNotEmpty() && nonEssentialList.isNotEmpty()) {
            items.add(OptionalConsentHeaderItem(R.string.consent_header_essential))
        }
        essentialList.forEach {
            items.add(ConsentItem(it))
        }

        if (essentialList.isNotEmpty() && nonEssentialList.isNotEmpty()) {
            items.add(OptionalConsentHeaderItem(R.string.consent_header_optional))
        }
        nonEssentialList.forEach {
            items.add(ConsentItem(it))
        }

        // The first branch covers the case where both groups have entries. When there are no
        // optional consents the text is essential_only, even if the essential list is also empty.
        // Otherwise, for example 0 essential and 3 optional, the text is optional_only.
        binding.legal.setText(
            when {
                essentialList.isNotEmpty() && nonEssentialList.isNotEmpty() -> {
                    R.string.consent_legal_essential_and_optional
                }
                nonEssentialList.isEmpty() -> {
                    R.string.consent_legal_essential_only
                }
                else -> {
                    R.string.consent_legal_optional_only
                }
            }
        )

        adapter.submitList(items)
        adapter.notifyDataSetChanged()
    }
}
