/*
 * Shows the additional-info list (contact, licenses, privacy entries and a loading row) and routes
 * taps on it. onViewCreated attaches the adapter to the RecyclerView and observes two view model
 * values. Item lists go to the adapter. File-path events share the downloaded file. It then
 * requests the first list with loading off, and every event rebuilds the list with loading off
 * again.
 */
package profileinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.clinic.BaseFragment
import app.binding.viewBinding
import app.clinic.FaqUrlParams
import app.deeplink2.LinkNavigator
import app.discover.list.CategoryListAdapter
import app.list.model.ListItemModel
import app.parcel2.ViewHolderFactory
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import de.landetro.profile.databinding.FragmentAdditionalInfoBinding
import javax.inject.Inject
import profilelist.ContactItem
import profilelist.DividerDecoration
import profilelist.ItemClickHandler
import profilelist.LicensesItem
import profilelist.PrivacyItem
import profilenavigation.ProfileNavigator

class AdditionalInfoFragment : BaseFragment(10), ItemClickHandler {

    private val viewModel: AdditionalInfoViewModel by viewModels()

    private val binding: FragmentAdditionalInfoBinding by viewBinding(AdditionalInfoBinder)

    private val adapter = CategoryListAdapter(ViewHolderFactory(11), this, null)

    @Inject lateinit var profileNavigator: ProfileNavigator

    @Inject lateinit var linkNavigator: LinkNavigator

    override fun getTitleRes() = R.string.title_additional

    override fun onItemClick(entry: ListItemModel) {
        when (entry) {
            is ContactItem -> {
                // The contact entry builds a FAQ URL from FaqUrlParams(1) and opens it through the
                // profile navigator's link navigator, passing null as the second argument.
                val faqUrl = profileNavigator.faqUrlFactory.create(FaqUrlParams(1))
                profileNavigator.linkNavigator.openUrl(faqUrl, null)
            }
            is LicensesItem -> {
                // The licenses entry starts the Play Services open-source licenses screen, using
                // the profile navigator's activity as the Intent context.
                val intent = Intent(
                    profileNavigator.activity,
                    OssLicensesMenuActivity::class.java
                )
                profileNavigator.linkNavigator.activityStarter.context.startActivity(intent)
            }
            is PrivacyItem -> {
                linkNavigator.showWebviewPopup("privacy")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondList.apply {
            adapter = this@AdditionalInfoFragment.adapter
            // With no item animator, resubmitted lists such as a toggled loading row redraw
            // without change animations.
            itemAnimator = null
            addItemDecoration(DividerDecoration(context, 0))
        }

        viewModel.run {
            itemsState.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }

            // A null path skips sharing but still rebuilds the list, so the loading row is turned
            // off after any event.
            eventState.observe(viewLifecycleOwner) { pdfFile ->
                if (pdfFile != null) {
                    profileNavigator.linkNavigator.shareFile(pdfFile, "")
                }

                viewModel.buildItems(isLoading = false)
            }

            buildItems(isLoading = false)
        }
    }
}
