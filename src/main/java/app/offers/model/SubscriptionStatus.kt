/*
 * Carries the text and link pieces of a subscription status display, each under an annotated key.
 * All values start null and have private setters, so outside code can only read them. Equality,
 * hashing and toString cover all seven values.
 */
package app.offers.model

import Q5.b_2

class SubscriptionStatus {

    @b_2("title")
    var title: String? = null
        private set

    @b_2("description")
    var description: String? = null
        private set

    @b_2("subscription_text")
    var subscriptionText: String? = null
        private set

    @b_2("date_text")
    var dateText: String? = null
        private set

    @b_2("manage_btn_url")
    var manageButtonUrl: String? = null
        private set

    @b_2("manage_btn_text")
    var manageButtonText: String? = null
        private set

    /**
     * The property name differs from its key: the key is "status", but the property is state.
     */
    @b_2("status")
    var state: String? = null
        private set

    /**
     * Compares all seven values null-safely, so two instances whose values are all null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionStatus) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (subscriptionText != other.subscriptionText) return false
        if (dateText != other.dateText) return false
        if (manageButtonUrl != other.manageButtonUrl) return false
        if (manageButtonText != other.manageButtonText) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Each null value adds 0 before the next multiply by 31, so an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (subscriptionText?.hashCode() ?: 0)
        result = 31 * result + (dateText?.hashCode() ?: 0)
        result = 31 * result + (manageButtonUrl?.hashCode() ?: 0)
        result = 31 * result + (manageButtonText?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels manageButtonUrl and manageButtonText as buttonUrl and buttonText in the output.
     */
    override fun toString(): String {
        return "SubscriptionStatus(title=$title, description=$description, subscriptionText=$subscriptionText, dateText=$dateText, buttonUrl=$manageButtonUrl, buttonText=$manageButtonText, state=$state)"
    }
}
