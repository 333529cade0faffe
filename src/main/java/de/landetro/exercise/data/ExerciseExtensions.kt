/*
 * Extension helpers for exercise screens that format a millisecond duration as minutes and
 * seconds, tint a progress bar, share a snapshot of a view, turn a tapped area into page
 * navigation and start a looping pulse animation. Sharing is a chain: shareView draws the view
 * into a bitmap, storePicture writes it as a PNG and turns the file into a content URI through
 * FileProvider, and a send intent carries that URI to a chooser.
 */
package de.landetro.exercise.data

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import de.landetro.common.extensions.string
import de.landetro.core.utils.DeviceUtils
import de.landetro.exercise.R
import de.landetro.exercise.presentation.ExerciseNavigation
import de.landetro.exercise.presentation.widget.ClickedArea
import java.io.File
import java.io.FileOutputStream

/**
 * Fixed name, so each share overwrites the image written by the previous one.
 */
private const val SHARE_IMAGE_FILE_NAME = "ShareImage.png"

fun TextView.timeFromMilliseconds(time: Int) {
    // Integer division drops leftover milliseconds, e.g. 125999 gives 125 seconds, which is passed
    // to the pattern as 2 minutes and 5 seconds.
    val seconds = time / 1000
    text = String.format(DeviceUtils.formatLocale(), string(R.string.time_pattern), seconds / 60, seconds % 60)
}

/**
 * The progress drawable must be a LayerDrawable with a layer whose id is android.R.id.progress,
 * otherwise the cast or lookup fails; SRC_IN keeps that layer's shape and replaces its color.
 */
fun ProgressBar.progressBarIntColor(color: Int) {
    (progressDrawable as LayerDrawable)
            .findDrawableByLayerId(android.R.id.progress)
            .colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN)
}

fun Context.shareView(view: View) {
    // The view must already be laid out, because a zero width or height makes createBitmap throw.
    val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    view.draw(canvas)

    val share = Intent(Intent.ACTION_SEND)
    share.type = "image/*"
    share.putExtra(Intent.EXTRA_STREAM, storePicture(this, returnedBitmap))
    startActivity(Intent.createChooser(share, ""))
}

private fun storePicture(context: Context, picture: Bitmap): Uri {
    // The file sits in the app's external files directory, and the authority is the package name,
    // so a FileProvider with that authority covering this path must be declared.
    val filePath = context.getExternalFilesDir(null)?.toString() + File.separator + SHARE_IMAGE_FILE_NAME
    val pictureFile = File(filePath)
    val fOut = FileOutputStream(pictureFile)
    picture.compress(Bitmap.CompressFormat.PNG, 100, fOut)
    fOut.flush()
    fOut.close()
    // The file is only marked for deletion when the VM exits, so it stays available while the
    // receiving app reads it.
    pictureFile.deleteOnExit()
    return FileProvider.getUriForFile(context, context.packageName, pictureFile)
}

/**
 * Previous always navigates back, while Next is ignored whenever hasInteraction is true; the
 * default is false.
 */
fun ClickedArea.clicked(navigation: ExerciseNavigation, hasInteraction: Boolean = false) {
    when (this) {
        ClickedArea.Previous -> navigation.openPreviousPage()
        ClickedArea.Next -> if (!hasInteraction) navigation.openNextPage()
    }
}

fun View.introTooltipAnimation(): List<ObjectAnimator> {
    // Pulses to 90% size and 80% opacity and back every 500 ms, until the returned animators are
    // cancelled.
    val animations = listOf(ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.90f),
            ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.90f),
            ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.8f))

    for (animation in animations) {
        animation.duration = 500
        animation.repeatCount = ValueAnimator.INFINITE
        animation.repeatMode = ValueAnimator.REVERSE
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }
    return animations
}
