/*
 * Models the rows of a profile screen as a closed set of InsetGroupedEntry subclasses, passing
 * each value on to the superclass constructor. Every subclass except Settings fixes its own id,
 * inset, icon, title and chevron flag. The Top, Middle and Bottom insets of Account, Membership,
 * ManageData, Info and Hotline only fit together if the caller lists them in that order.
 */
package de.landetro.profile.data

import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.profile.R

sealed class ProfileEntry(
    override val id: String,
    override val inset: Inset,
    override val iconRes: Int,
    override val titleRes: Int,
    override val chevronVisible: Boolean
) : InsetGroupedEntry(id, inset, iconRes, titleRes, chevronVisible) {

    /**
     * Gives id followed by inset with no separator, for example "faq" plus the inset's own string.
     */
    override fun toString(): String {
        return String.format("%s%s", id, inset)
    }

    class Account : ProfileEntry(
        "account",
        Inset.Top,
        R.drawable.ic_profile_account,
        R.string.profile_account,
        true
    )

    class Membership : ProfileEntry(
        "membership",
        Inset.Middle,
        R.drawable.ic_settings_membership,
        R.string.profile_minddoc_plus,
        true
    )

    class ManageData : ProfileEntry(
        "managedata",
        Inset.Middle,
        R.drawable.ic_profile_manage_data,
        R.string.profile_datasecurity,
        true
    )

    class Info : ProfileEntry(
        "info",
        Inset.Middle,
        R.drawable.ic_info,
        R.string.profile_information,
        true
    )

    /**
     * The only entry whose inset the caller chooses, so it can fill any position in a group.
     */
    class Settings(inset: Inset) : ProfileEntry(
        "settings",
        inset,
        R.drawable.ic_settings,
        R.string.profile_settings,
        true
    )

    class Hotline : ProfileEntry(
        "hotline",
        Inset.Bottom,
        R.drawable.ic_profile_hotline,
        R.string.profile_phonecall,
        true
    )

    /**
     * Passes 0 as iconRes, which is never a valid Android resource id, so this and the following
     * rows name no icon resource.
     */
    class Faq : ProfileEntry(
        "faq",
        Inset.Single,
        0,
        R.string.settings_faq,
        false
    )

    class Share : ProfileEntry(
        "share",
        Inset.Single,
        0,
        R.string.profile_share,
        false
    )

    class Rate : ProfileEntry(
        "rate",
        Inset.Single,
        0,
        R.string.profile_rateApp, false
    )

    class ShareFeedback : ProfileEntry(
        "sharefeedback",
        Inset.Single,
        0,
        R.string.profile_share_feedback,
        false
    )

    class ReportIssue : ProfileEntry(
        "Reportissue",
        Inset.Single,
        0,
        R.string.profile_report_issue,
        false
    )
}
