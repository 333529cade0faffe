/*
 * Callback for a selected mood level together with an int, or for a selected label string.
 */
package app.scroll;

import app.mood.types.MoodLevel;

public interface ItemSelectionListener {
    void onItemSelected(MoodLevel moodLevel, int i);

    void onLabelSelected(String str);
}
