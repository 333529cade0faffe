/*
 * Enumerates dashboard section kinds; annotated keys differ from names, such as courses for
 * COURSE.
 */
package app.dashboard

import Q5.b_2

// Enum with pre-defined sections
enum class SectionType {
    @b_2("journal") JOURNAL,
    @b_2("insights") INSIGHT,
    @b_2("courses") COURSE,
    @b_2("remote_info_object") REMOTE_INFO,
    @b_2("discount_offer") DISCOUNT_OFFER,
    @b_2("snack") SNACK,
}
