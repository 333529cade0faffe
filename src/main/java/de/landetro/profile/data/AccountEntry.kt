/*
 * Models the rows of an account screen as a closed set. Each subclass fixes its id, inset, label
 * resource and chevron flag, and only Email carries a value.
 */
package de.landetro.profile.data

import androidx.annotation.StringRes
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.profile.R

sealed class AccountEntry(
    val id: String,
    val inset: Inset,
    @StringRes val label: Int,
    val value: String?,
    val chevronVisible: Boolean
) {
    /**
     * Joins id, inset and value with no separator. A null value appends the text "null".
     */
    override fun toString(): String {
        return id + inset + value
    }

    class Email(value: String?) : AccountEntry(
        "email",
        Inset.Single,
        R.string.account_profile_email,
        value,
        false
    )

    class Password : AccountEntry(
        "password",
        Inset.Single,
        R.string.account_profile_changePassword,
        null,
        true
    )
}
