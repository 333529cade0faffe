package consent

import Q5.b_2

/**
 * Encapsulates a [ConsentItem]. Indicates if it was accepted or rejected.
 */
class ConsentAcceptedItem(

        /**
         * Uuid of a [ConsentItem].
         */
        @b_2("uuid")
        val uuid: String,

        /**
         * Type of a [ConsentItem].
         */
        @Transient
        val type: String,

        /**
         * Indicates if a [ConsentItem] was accepted/rejected.
         */
        @b_2("is_accepted")
        var isAccepted: Boolean
) {

    override fun toString(): String = "ConsentAcceptedItems(uuid=$uuid, isAccepted=$isAccepted, type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsentAcceptedItem) return false

        if (uuid != other.uuid) return false
        if (isAccepted != other.isAccepted) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + isAccepted.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
