package de.landetro.settings.ui.exercisepreview

import android.content.Context
import android.content.Intent

/**
 * The intent that opens the exercise preview list.
 */
fun Context.exercisePreviewIntent(): Intent = Intent(this, ExercisePreviewActivity::class.java)
