package consent

import Q5.b_2

/**
 * Encapsulates a list of [ConsentAcceptedItem].
 */
class ConsentAcceptedItems(

        @b_2("items")
        val items: List<ConsentAcceptedItem>
)
