/*
 * Eight icon constants, ICON1 to ICON8, with ordinals 0 to 7.
 */
package de.landetro.gallalix.data

enum class GeneratorIcons {
    ICON1, ICON2, ICON3, ICON4, ICON5, ICON6, ICON7, ICON8
}
