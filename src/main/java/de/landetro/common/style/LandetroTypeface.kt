/*
 * Maps each text role to a bundled Avenir font file. Each constant hands its file name and the
 * context to one shared helper, which gets the Typeface from TypefaceUtils.
 */
package de.landetro.common.style

import android.content.Context
import android.graphics.Typeface

import de.landetro.core.utils.TypefaceUtils

enum class LandetroTypeface {
    /**
     * TITLE and BUTTON load the same Medium file, but they are separate overrides, so changing the
     * file name in one does not change the other.
     */
    TITLE {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-Medium.otf")
        }
    },
    BODY {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-Regular.otf")
        }
    },
    BUTTON {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-Medium.otf")
        }
    },
    BOLD_TEXT {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-Bold.otf")
        }
    },

    DEMI_BOLD {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-Demi.otf")
        }
    },

    MEDIUM_ITALIC {
        override fun get(context: Context): Typeface {
            return getFont(context, "AvenirNextLTPro-MediumIt.otf")
        }
    };

    abstract fun get(context: Context): Typeface

    /**
     * Internal, so only code in this module can ask for a font by its raw file name.
     */
    internal fun getFont(context: Context, font: String): Typeface {
        return TypefaceUtils.get(context, font)
    }
}
