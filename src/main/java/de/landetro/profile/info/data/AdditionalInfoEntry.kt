/*
 * Defines the fixed rows of the additional-info list as a sealed hierarchy, each subclass pinning
 * its id, inset, icon and title. The fragment matches on these subclasses to choose where a tap
 * leads, so adding a row means adding a branch there too.
 */
package de.landetro.profile.info.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.profile.R

sealed class AdditionalInfoEntry(
    override val id: String,
    override val inset: Inset,
    @DrawableRes override val iconRes: Int,
    @StringRes override val titleRes: Int
) : InsetGroupedEntry(id, inset, iconRes, titleRes, false) {

    /**
     * Joins id and inset with no separator, e.g. "licenses" directly followed by the inset's own
     * string form.
     */
    override fun toString() = String.format("%s%s", id, inset)

    /**
     * The insets run Top, Middle, Bottom across Ce, Licenses and DataPrivacy in that order, so
     * reordering rows means swapping insets as well.
     */
    class Ce : AdditionalInfoEntry(
        id = "ce",
        inset = Inset.Top,
        iconRes = R.drawable.ic_profile_additional_info_ce,
        titleRes = R.string.settings_ce

    )

    class Licenses : AdditionalInfoEntry(
        id = "licenses",
        inset = Inset.Middle,
        iconRes = R.drawable.ic_info,
        titleRes = R.string.settings_licenses
    )

    class DataPrivacy : AdditionalInfoEntry(
        id = "privacy",
        inset = Inset.Bottom,
        iconRes = R.drawable.ic_profile_additional_info_data_privacy,
        titleRes = R.string.settings_privacy
    )
}
