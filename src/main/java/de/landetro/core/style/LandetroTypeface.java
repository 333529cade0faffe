/*
 * Maps each text role to a font, loading it through the shared TypefaceUtils instance by file
 * name. Callers pick a constant and call loadTypeface with a Context. TITLE and BUTTON share the
 * Medium file, BOLD_BUTTON and BOLD_TEXT share the Bold file, and BODY and DEMI_BOLD each use
 * their own.
 */
package de.landetro.core.style;

import android.content.Context;
import android.graphics.Typeface;

import de.landetro.core.utils.TypefaceUtils;

public enum LandetroTypeface
{


    TITLE
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Medium.otf");
        }
    }, BODY
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Regular.otf");
        }
    },
    BUTTON
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Medium.otf");
        }
    },
    BOLD_BUTTON
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Bold.otf");
        }
    },
    BOLD_TEXT
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Bold.otf");
        }
    },
    DEMI_BOLD
    {
        @Override
        public Typeface loadTypeface(Context context)
        {
            return TypefaceUtils.INSTANCE.get(context, "AvenirNextLTPro-Demi.otf");
        }
    };


    /**
     * Each constant overrides this to return whatever TypefaceUtils.INSTANCE.get yields for that
     * constant's file name.
     */
    public abstract Typeface loadTypeface(Context context);

}
