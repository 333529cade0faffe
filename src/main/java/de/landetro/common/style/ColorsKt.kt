@file:JvmName("ColorsKt")

package de.landetro.common.style

/**
 * Any string other than the two matched names, including empty, yields LandetroV2.
 */
fun String.toColor(): Colors {
    return when {
        this == MINDDOC_THEME -> Colors.MindDoc()
        this == LANDETRO_THEME -> Colors.Landetro()
        else -> Colors.LandetroV2()
    }
}

private const val MINDDOC_THEME = "minddoc"
private const val LANDETRO_THEME = "landetro"
private const val MOODPATHV2_THEME = "landetro_v2"
