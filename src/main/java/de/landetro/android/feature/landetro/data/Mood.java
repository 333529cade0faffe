/*
 * Defines the mood values a day can hold and, through constant-specific bodies, the text, palette
 * color, icons and tracking name for each. Gson reads and writes the five scored moods as the
 * strings 0 to 4, while PENDING and MISSED use word strings and UNKNOWN has no annotation. Every
 * method below is abstract, so each constant must implement all six or the enum will not compile.
 * Adding a mood therefore means writing a full body rather than relying on a default.
 */
package de.landetro.android.feature.landetro.data;

import com.google.gson.annotations.SerializedName;

import de.landetro.android.R;

/**
 * Represents the possible mood types.
 */
public enum Mood {

    /**
     * VERY_BAD is the lowest scored mood. Its JSON form is the string 0, not the ordinal, though
     * the two match in the current order.
     */
    @SerializedName("0") VERY_BAD {
        @Override
        public int getScoreTextRes() {
            return R.string.moodscore_verybad;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_verybad;
        }

        // VERY_BAD shares the stack palette color with PENDING, MISSED and UNKNOWN, so color alone
        // does not tell a very bad day from one without a scored mood.
        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_stack;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_verybad;
        }

        @Override
        public int getBorderlessIconRes() {
            return R.drawable.ic_moodface_verybad_borderless;
        }

        // Scored moods return a non-empty camel-case tracking name; the three unscored constants
        // return an empty one.
        @Override
        public String getTrackingName() {
            return "VeryBad";
        }
    },

    @SerializedName("1") BAD {
        @Override
        public int getScoreTextRes() {
            return R.string.moodscore_bad;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_bad;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_hippie_blue;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_bad;
        }

        @Override
        public int getBorderlessIconRes() {
            return R.drawable.ic_moodface_bad_borderless;
        }

        @Override
        public String getTrackingName() {
            return "Bad";
        }
    },

    @SerializedName("2") NEUTRAL {
        @Override
        public int getScoreTextRes() {
            return R.string.moodscore_neutral;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_neutral;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_tiffany_blue;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_neutral;
        }

        @Override
        public int getBorderlessIconRes() {
            return R.drawable.ic_moodface_neutral_borderless;
        }

        @Override
        public String getTrackingName() {
            return "Neutral";
        }
    },

    @SerializedName("3") GOOD {
        @Override
        public int getScoreTextRes() {
            return R.string.moodscore_good;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_good;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_apple;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_good;
        }

        @Override
        public int getBorderlessIconRes() {
            return R.drawable.ic_moodface_good_borderless;
        }

        @Override
        public String getTrackingName() {
            return "Good";
        }
    },

    @SerializedName("4") VERY_GOOD {
        @Override
        public int getScoreTextRes() {
            return R.string.moodscore_verygood;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_verygood;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_neon_carrot;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_verygood;
        }

        @Override
        public int getBorderlessIconRes() {
            return R.drawable.ic_moodface_verygood_borderless;
        }

        @Override
        public String getTrackingName() {
            return "VeryGood";
        }
    },

    /**
     * PENDING, MISSED and UNKNOWN share the unknown text for both score and mood, as well as the
     * stack color, and differ only in their icon.
     */
    @SerializedName("pending") PENDING {
        @Override
        public int getScoreTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_stack;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_mood_pending;
        }

        // Delegates to getIconRes instead of naming its own drawable, so both icon methods return
        // the pending icon and stay in step if it changes.
        @Override
        public int getBorderlessIconRes() {
            return getIconRes();
        }

        @Override
        public String getTrackingName() {
            return "";
        }
    },

    /**
     * MISSED mirrors PENDING in every method except the icon, which is the missed drawable.
     */
    @SerializedName("missed") MISSED {
        @Override
        public int getScoreTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_stack;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_mood_missed;
        }

        @Override
        public int getBorderlessIconRes() {
            return getIconRes();
        }

        @Override
        public String getTrackingName() {
            return "";
        }
    },

    /**
     * With no SerializedName, Gson maps UNKNOWN by its constant name, so its JSON value is the
     * string UNKNOWN.
     */
    UNKNOWN {
        @Override
        public int getScoreTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getMoodTextRes() {
            return R.string.mood_unknown;
        }

        @Override
        public int getPaletteColorRes() {
            return R.color.landetro_palette_stack;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_moodface_unknown;
        }

        @Override
        public int getBorderlessIconRes() {
            return getIconRes();
        }

        @Override
        public String getTrackingName() {
            return "";
        }
    };

    /**
     * Every constant overrides these six. For scored moods getScoreTextRes and getMoodTextRes
     * return different resources, for example moodscore_good and mood_good for GOOD, but for the
     * unscored constants both return mood_unknown.
     */
    public abstract int getScoreTextRes();

    public abstract int getMoodTextRes();

    public abstract int getPaletteColorRes();

    public abstract int getIconRes();

    public abstract int getBorderlessIconRes();

    public abstract String getTrackingName();
}
