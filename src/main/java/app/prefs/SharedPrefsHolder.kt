/*
 * Only exposes the SharedPreferences instance it was constructed with.
 */
package app.prefs

import android.content.SharedPreferences

class SharedPrefsHolder(val preferences: SharedPreferences)
