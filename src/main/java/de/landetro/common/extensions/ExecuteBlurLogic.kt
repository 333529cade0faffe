/*
 * Box-blurs a bitmap with a fixed radius on whatever context the caller runs on, then switches to
 * the main thread to set the result as a view's foreground and recycle both input bitmaps. If no
 * blurred bitmap is produced, the view is dimmed to half opacity instead.
 */
package de.landetro.common.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import de.landetro.results.ui.result.widget.ResultDetailsFactorsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ResultDetailsFactorsView.executeBlurLogic(
    resultBitmap: Bitmap,
    blurredBlock: ResultDetailsFactorsView,
    blurBitmap: Bitmap
) {
    val width = resultBitmap.width
    val height = resultBitmap.height
    val blurred: Bitmap? = if (width > 0 && height > 0) {
        // A radius of 3 is already inside 1..25, so each output pixel averages a 7x7 square of 49
        // pixels.
        val radius = 3.coerceIn(1, 25)
        val pixels = IntArray(width * height)
        resultBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurredPixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Box blur: average each colour channel over the surrounding square, clamped at the edges
                val neighbours = (-radius..radius).flatMap { dy ->
                    (-radius..radius).map { dx ->
                        pixels[(y + dy).coerceIn(0, height - 1) * width + (x + dx).coerceIn(0, width - 1)]
                    }
                }
                // Edge clamping repeats border pixels, so the divisor is always 49; integer
                // division truncates, e.g. a red sum of 1000 gives 20.
                val red = neighbours.sumOf { Color.red(it) } / neighbours.size
                val green = neighbours.sumOf { Color.green(it) } / neighbours.size
                val blue = neighbours.sumOf { Color.blue(it) } / neighbours.size
                val index = y * width + x
                // Only the colour channels are blurred; each pixel keeps its original alpha.
                blurredPixels[index] = Color.argb(Color.alpha(pixels[index]), red, green, blue)
            }
        }
        Bitmap.createBitmap(blurredPixels, width, height, resultBitmap.config ?: Bitmap.Config.ARGB_8888)
    } else {
        // For a non-positive dimension no blur is done and the result is an unblurred mutable
        // copy.
        resultBitmap.copy(resultBitmap.config ?: Bitmap.Config.ARGB_8888, true)
    }

    // The view's foreground and alpha are changed here because views must be touched on the main
    // thread.
    withContext(Dispatchers.Main) {
        blurred?.also { bmp: Bitmap ->
            blurredBlock.foreground = BitmapDrawable(blurredBlock.resources, bmp)
        } ?: run {
            blurredBlock.alpha = 0.5f
        }

        // Recycle input bitmaps
        blurBitmap.recycle()
        // Callers must not use resultBitmap or blurBitmap after this call.
        resultBitmap.recycle()
    }
}
