package de.landetro.core.data

import android.content.Context
import java.util.Scanner
import javax.inject.Inject

/**
 * This magic constant is used to split and return the entire stream.
 */
private const val STREAM_BEGINNING = "\\A"

/**
 * This class is used to transform raw data to [String]
 */
class DataParser @Inject constructor(private val context: Context) {

    fun getFileFromRawAsString(resName: Int): String {
        val inputStream = context.resources.openRawResource(resName)
        // "\A" matches only at the start of input, so next() returns the whole stream as one
        // token; an empty resource throws NoSuchElementException.
        return inputStream.use { Scanner(it).useDelimiter(STREAM_BEGINNING).next() }
    }
}
