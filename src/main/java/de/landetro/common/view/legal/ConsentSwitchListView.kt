package de.landetro.common.view.legal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.VerticalSpacingItemDecoration
import cardbindings.CardBinding
import com.bumptech.glide.c_2
import consent.ConsentOptions
import consentitems.ConsentHeaderItem
import app.consent2.ConsentOptionItem
import app.discover.list.CategoryListAdapter
import app.discover.list.ClickListener
import de.landetro.common.view.customfont.FontTextView
import app.misc.AppHelper
import app.registry.ResourceUtils
import support.ViewSupport

class ConsentSwitchListView(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    lateinit var adapter: CategoryListAdapter
    val binding: CardBinding

    init {
        LayoutInflater.from(context).inflate(2131558830, this)

        // Both children come from the layout inflated above. A missing one fails at once and names
        // its resource, instead of causing a later cast or null error.
        val recyclerView = ViewSupport.findChild(2131362073, this) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362073)
            )
        val legal = ViewSupport.findChild(2131362532, this) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(2131362532)
            )
        binding = CardBinding(this, recyclerView, legal, 13)
        orientation = VERTICAL
    }

    private fun setupAdapter(clickListener: ClickListener) {
        adapter = CategoryListAdapter(AppHelper(12), clickListener, null)
        (binding.recyclerView as RecyclerView).adapter = adapter
    }

    @Suppress("MagicNumber")
    fun bindConsent(
        consentOptions: ConsentOptions, clickListener: ClickListener,
        dataPrivacy: () -> Unit, mail: () -> Unit
    ) {
        val spacing =
            ResourceUtils.dimensionPixels(this, 2131165308)
        (binding.recyclerView as RecyclerView).h(
            VerticalSpacingItemDecoration(
                spacing, false, false
            )
        )

        // The lateinit adapter has to be created here, before populateOptions submits its list to
        // it.
        setupAdapter(clickListener)

        populateOptions(consentOptions)

        c_2.J(
            binding.legal as FontTextView,
            mapOf(
                2131951775 to dataPrivacy,
                2131951774 to mail,
            )
        )
    }

    fun populateOptions(consentOptions: ConsentOptions) {
        val items = mutableListOf<Any>()

        // Firebase and crashlytics consents are never listed here. Only the remaining options are
        // split into essential and optional groups.
        val adsAndTracking = consentOptions.items.filterNot { consent ->
            consent.type == "firebase" || consent.type == "crashlytics"
        }
        val essentialList = adsAndTracking.filter { it.isMandatory }
        val nonEssentialList = adsAndTracking.filter { !it.isMandatory }
        // Writes the essential count back onto the options object. The count covers only the
        // listed consents, not the two excluded types.
        consentOptions.mandatoryConsents = essentialList.size

        // Section headers appear only when both groups are present. A single group is shown
        // without any header.
        if (essentialList.isNotEmpty() && nonEssentialList.isNotEmpty()) {
            items.add(ConsentHeaderItem(2131952010))
        }
        essentialList.forEach {
            items.add(ConsentOptionItem(it))
        }

        if (essentialList.isNotEmpty() && nonEssentialList.isNotEmpty()) {
            items.add(ConsentHeaderItem(2131952125))
        }
        nonEssentialList.forEach {
            items.add(ConsentOptionItem(it))
        }

        (binding.legal as FontTextView).setText(
            when {
                // There are three legal texts: one when both groups exist, one when every option
                // is essential (this includes an empty list), and one when every option is
                // optional.
                essentialList.isNotEmpty() && nonEssentialList.isNotEmpty() -> {
                    2131951772
                }
                nonEssentialList.isEmpty() -> {
                    2131951771
                }
                else -> {
                    2131951773
                }
            }
        )

        adapter.submitList(items)
        adapter.observable.notifyChanged()
    }
}
