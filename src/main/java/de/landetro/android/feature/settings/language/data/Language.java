/*
 * App languages, each with a display name and a language code, plus a lookup from code that falls
 * back to English.
 */
package de.landetro.android.feature.settings.language.data;

public enum Language {
    GERMAN("Deutsch", "de"),
    ENGLISH("English", "en");

    public String value;
    public String languageCode;

    Language(String value, String languageCode) {
        this.value = value;
        this.languageCode = languageCode;
    }

    /**
     * The match is exact and case-sensitive, so "DE", null or any unknown code gives ENGLISH.
     */
    public static Language fromLanguageCode(String languageCode) {
        for (Language language : values()) {
            if (language.languageCode.equals(languageCode)) {
                return language;
            }
        }
        return ENGLISH;
    }

    /**
     * language must not be null, or equals throws NullPointerException.
     */
    public static boolean isGerman(Language language) {
        return language.equals(GERMAN);
    }
}
