/*
 * Builds RecyclerView view holders and provides a set of static helpers and fixed-result interface
 * methods, all on one class whose constructor `type` picks the behavior. `onCreateViewHolder`
 * branches first on `type` (9, 26 or any other value) and then on the requested `viewType`. Each
 * case inflates a layout, checks that the required child views exist, casts the root to the
 * expected container, wraps the views in a binding and returns a holder. The companion object
 * holds pure helpers that share no state: Base64 and hex decoding, UTF-8 encoding, array copying,
 * a line `Path` builder and two functions that turn a `LoadErrorInfo` into a fallback choice or a
 * retry delay. The remaining overrides return constants, do nothing or throw, so an instance can
 * be passed wherever one of these interfaces is needed without doing any real work.
 */
package app.viewholder2

import android.graphics.Path
import android.media.MediaDrmException
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColumnBinding
import app.binding.FrameTextBinding
import app.binding.LinearBinding
import app.binding.MultiViewBinding
import app.binding.NestedBinding
import app.binding.SingleButtonBinding
import app.binding.StateBinding
import app.selmevo.adapter.MessageViewHolder
import app.selmevo.binding.CardBinding
import app.selmevo.binding.MessageBinding
import app.selmevo.binding.TypingBinding
import app.dashboard.adapter.AnswerViewHolder
import app.dashboard.adapter.DashboardViewHolder
import app.dashboard.adapter.JournalEntryViewHolder
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.discover.list.ItemSource
import app.results.adapter.FactorViewHolder
import app.selection.dialog.OptionViewHolder
import app.ui.adapter.ViewBindingHolder
import app.ui.binding.ButtonRowBinding
import app.ui.binding.ImageTextBinding
import app.ui.row.ImageRowBinding
import app.ui.row.LabelBinding
import app.view.binding.InsightDetailsBinding
import app.view.binding.TextViewBinding
import app.viewholder.ItemViewHolder
import binding.ViewFinder
import bytes.Bounds
import bytes.ByteSequence
import chunk.ChunkIterator
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.play_billing.T_2
import com.google.crypto.tink.shaded.protobuf.B_2
import consumer.ElementConsumer
import crypto.EngineFactory
import datasource.CleartextException
import datasource.DataSourceError
import datasource.ResponseCodeException
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.customfont.FontTextView
import de.landetro.common.view.widget.RoundedLinearLayout
import de.landetro.selmevo.presentation.widget.TypingMessageView
import de.landetro.results.ui.overview.widget.DayOverviewColumnView
import decoder.CryptoConfig
import decoder.InputBuffer
import exercise.ui.ExerciseViewHolder
import extractor.ExtractorException
import fallback.FallbackChoice
import graphics.PathSource
import hex.HexDigits
import load.LoadErrorInfo
import media.SampleQueue
import media.SampleSource
import media.SampleStream
import output.BasicOutput
import output.OutputConfig
import output.OutputFactory
import output.OutputInfo
import playback.PlaybackEvent
import policy.RetryPolicy
import retry.FallbackCounts
import stream.SampleReader
import upstream.LoaderException
import upstream.Output
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayList
import java.util.HashMap
import java.util.NoSuchElementException
import kotlin.math.min

/**
 * `type` is fixed at construction and is read only by `onCreateViewHolder` (9, 26 or other) and
 * `toString` (28). Every other member behaves the same whatever `type` holds. The class is open,
 * and `isPlaceholder`, `applyPointToPath` and `getFallbackCount` can be overridden.
 */
open class ViewHolderFactory(@JvmField val type: Int): ClickListener, B_2, ItemSource,
    EngineFactory, OutputFactory, SampleReader, SampleSource, RetryPolicy, ElementConsumer, PathSource, ChunkIterator {

    companion object {
        @JvmField
        var instance: ViewHolderFactory? = null

        /**
         * Returns null on malformed input instead of throwing. It accepts both the standard
         * alphabet ('+', '/') and the URL-safe one ('-', '_'), even mixed in one string.
         * Whitespace anywhere is ignored, and trailing '=' padding is optional. Example: "TWE=" is
         * trimmed to three symbols (19, 22, 4), which the three-symbol tail turns into the two
         * bytes 77 and 97.
         */
        @JvmStatic
        fun decodeBase64(str: String): ByteSequence? {
            val limit = str.length
            var end = limit
            // Trims trailing padding and whitespace only. An '=' in the middle of the string
            // reaches the `else` branch of the symbol match below and makes the whole call return
            // null.
            while (end > 0) {
                val c = str[end - 1]
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    end--
                } else {
                    break
                }
            }
            // Each symbol carries 6 bits, so `end` symbols give at most end*6/8 bytes; for example
            // 3 symbols give 18/8 = 2. The count is done in Long so a very long string cannot
            // overflow during the multiply. Any inner whitespace counted in `end` makes this
            // buffer larger than needed, and the copy at the end trims it.
            val out = ByteArray((end.toLong() * 6L / 8L).toInt())
            var index = 0
            var pos = 0
            var word = 0
            for (i in 0 until end) {
                val element = str[i]
                val bits: Int
                // Maps each symbol to its 6-bit value: 'A'..'Z' give 0..25, 'a'..'z' give 26..51,
                // '0'..'9' give 52..61.
                when {
                    element in 'A'..'Z' -> bits = element.code - 65
                    element in 'a'..'z' -> bits = element.code - 97 + 26
                    element in '0'..'9' -> bits = element.code - 48 + 52
                    element == '+' || element == '-' -> bits = 62 // '+' or url-safe '-'
                    element == '/' || element == '_' -> bits = 63 // '/' or url-safe '_'
                    // Whitespace inside the data is skipped without advancing `pos`, so it does
                    // not shift the 4-symbol grouping.
                    element == '\n' || element == '\r' || element == ' ' || element == '\t' -> continue
                    else -> return null
                }

                // Appends 6 bits to the accumulator. Older bits shift out past the top of the Int,
                // but only the low 24 bits are ever read, and those always hold the last four
                // symbols.
                word = word shl 6 or bits
                pos++
                if (pos % 4 == 0) {
                    // After every 4th symbol the 24 accumulated bits are written out as 3 bytes,
                    // high byte first. `toByte` keeps only the low 8 bits of each shift.
                    out[index++] = (word shr 16).toByte()
                    out[index++] = (word shr 8).toByte()
                    out[index++] = word.toByte()
                }
            }
            // Handles a final group of fewer than 4 symbols left over after padding was stripped.
            when (pos % 4) {
                // A single leftover symbol carries only 6 bits, which is not enough for a byte, so
                // the input is rejected.
                1 -> return null
                2 -> {
                    // Two symbols hold 12 bits. Shifting left 12 puts them at the top of 24 bits,
                    // and shifting right 16 takes the first 8 of them as one byte; the last 4 bits
                    // are dropped.
                    out[index++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    // Three symbols hold 18 bits. Shifting left 6 pads them to 24 bits, and the
                    // top two bytes are written; for "TWE" that is 79236 shl 6 = 5071104, giving
                    // bytes 77 and 97.
                    word = word shl 6
                    out[index++] = (word shr 16).toByte()
                    out[index++] = (word shr 8).toByte()
                }
            }
            // If we have byte array under capacity then we need to copy it
            // just to save the correct size.
            if (index != out.size) {
                return ByteSequence(out.copyOf(index))
            }
            return ByteSequence(out)
        }


        /**
         * Decodes two characters per output byte, with the first character of each pair giving the
         * high nibble.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteSequence {
            // An odd length fails fast with IllegalArgumentException, and the message carries the
            // whole input.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit is shifted into the upper 4 bits and the second is added below
                // it. If the pair decodes to 1 and 15, the byte is 16 + 15 = 31.
                val d1 = HexDigits.decode(hex[i * 2]) shl 4
                val d2 = HexDigits.decode(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteSequence(result)
        }


        /**
         * Encodes string with [UTF-8][Charsets.UTF_8] and returns new byte string backed by the
         * encoded
         * byte array.
         */
        @JvmStatic
        fun encodeUtf8(s: String): ByteSequence {
            // Stores the source string on the result's `utf8` field alongside the encoded bytes,
            // so the result carries both forms.
            val byteString = ByteSequence(s.toByteArray(Charsets.UTF_8))
            byteString.utf8 = s
            return byteString
        }

        /**
         * Returns a `ByteSequence` over a private copy of the whole array, so later writes to
         * `bytes` by the caller do not reach the result.
         */
        @JvmStatic
        fun toByteString(bytes: ByteArray): ByteSequence {
            val byteCount = bytes.size
            // With offset 0 and count equal to the size, the range check covers exactly the whole
            // array.
            Bounds.checkOffsetAndCount(bytes.size, 0, byteCount)
            val copy = bytes.copyOfRange(0, byteCount)
            return ByteSequence(copy)
        }


        /**
         * Returns a `FallbackChoice` only for HTTP response failures with one of six status codes,
         * and only while more than one location is still usable. Every other error, including a
         * null exception, gives null.
         */
        @JvmStatic
        fun resolveRetryPolicy(
            loadErrorHandlingPolicy: FallbackCounts,
            loadErrorInfo: LoadErrorInfo): FallbackChoice? {
            // The stored exception must be null or an `IOException`; any other type makes this
            // cast throw ClassCastException.
            val exception = loadErrorInfo.exception as IOException?

            if (exception is ResponseCodeException) {
                // The codes accepted are 403, 404, 410, 416 (Range Not Satisfiable), 500 and 503.
                // Any other status falls through to null.
                if (exception.responseCode == HttpURLConnection.HTTP_FORBIDDEN ||
                    exception.responseCode == HttpURLConnection.HTTP_NOT_FOUND ||
                    exception.responseCode == HttpURLConnection.HTTP_GONE ||
                    exception.responseCode == 416 ||
                    exception.responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                    exception.responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                    // The number of usable locations is the total minus the excluded ones, and it
                    // must be at least 2. For example, 3 locations with 1 excluded leaves 2 and
                    // yields the choice; 2 with 1 excluded leaves 1 and yields null.
                    if (loadErrorHandlingPolicy.locationCount - loadErrorHandlingPolicy.excludedLocationCount > 1) {
                        return FallbackChoice(2, 60000L)
                    }
                }
            }
            // Null is returned for non-HTTP errors, other status codes, or when no alternative
            // location remains.
            return null
        }


        /**
         * Returns a new `Path` made of a single straight segment from the start point to the end
         * point.
         */
        @JvmStatic
        fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float) : Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }


        /**
         * Returns Long.MIN_VALUE + 1, which the existing comment marks as unset, for errors it
         * treats as not worth a delayed retry. Otherwise it returns a linear backoff capped at
         * 5000. As in `resolveRetryPolicy`, the exception must be null or an `IOException`, or the
         * cast throws.
         */
        @JvmStatic
        fun getRetryDelayMs(e: LoadErrorInfo): Long {
            var cause: Throwable? = e.exception as IOException?
            return if (cause is ExtractorException || cause is FileNotFoundException || cause is CleartextException || cause is LoaderException) {
                // no retry delay (unset time)
                -9223372036854775807L
            } else {
                // Walks the whole cause chain, not just the top exception, so a `DataSourceError`
                // with reason 2008 that is wrapped inside another exception still gives the unset
                // value.
                while (cause != null) {
                    if (cause is DataSourceError
                        && cause.reason == 2008) {
                        return -9223372036854775807L
                    }
                    cause = cause.cause
                }
                // The delay is (errorCount - 1) * 1000, capped at 5000. An errorCount of 1 gives
                // 0, 3 gives 2000, and 7 or more gives 5000.
                min((e.errorCount - 1) * 1000, 5000).toLong()
            }
        }
    }

    /**
     * Every case follows the same pattern: inflate with attachToRoot false, look up each required
     * child by ID, throw NullPointerException naming the missing resource, cast the root, then
     * build the binding and holder. A `viewType` not listed for the current `type` throws
     * UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        // The set of accepted view types depends on the constructor's `type`. Types 9 and 26 have
        // their own tables, and every other value uses the final table.
        return when (type) {
            9 -> {
                // The value from `T_2.f` serves as the inflater for every case in this branch.
                val inflater = T_2.f(parent, "parent")
                when (viewType) {
                    2131362444 -> {
                        // The inflated root must itself be a `TypingMessageView`; a different root
                        // type makes the cast below throw ClassCastException.
                        val view = inflater.inflate(2131558838, parent, false)
                            ?: throw NullPointerException("rootView")
                        val typingView = view as TypingMessageView
                        TypingBinding(typingView, 0)
                        ItemViewHolder(0, typingView)
                    }

                    2131362445 -> {
                        val view = inflater.inflate(2131558829, parent, false)
                        // A missing child throws immediately, and its message includes the
                        // resource name looked up from the inflated view's resources.
                        val textView = ViewFinder.findChild(2131362586, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362586))
                        val layout = view as FrameLayout
                        MessageViewHolder(FrameTextBinding(layout, textView, 1), 0.toByte())
                    }

                    2131362443 -> {
                        val view = inflater.inflate(2131558828, parent, false)
                        val textView = ViewFinder.findChild(2131362586, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362586))
                        val layout = view as LinearLayout
                        MessageViewHolder(MessageBinding(layout, textView, 0))
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            // This table serves `type` 26 and covers the most layouts. Several cases share child
            // IDs, such as the button, icon and text IDs.
            26 -> {
                val inflater = T_2.f(parent, "parent")
                when (viewType) {
                    2131362506 -> {
                        val view = inflater.inflate(2131558657, parent, false)
                        val icon = ViewFinder.findChild(2131362373, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362373))
                        val title = ViewFinder.findChild(2131362934, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362934))
                        val text = ViewFinder.findChild(2131362996, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        val layout = view as LinearLayout
                        DashboardViewHolder(MultiViewBinding(layout, icon, title, text, 5))
                    }

                    2131362501 -> {
                        val view = inflater.inflate(2131558654, parent, false)
                        // The result of this lookup is not kept, but the layout must still contain
                        // the view or the call throws.
                        ViewFinder.findChild(2131362077, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362077))
                        val firstColumn = ViewFinder.findChild(2131362528, view) as DayOverviewColumnView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362528))
                        val secondColumn = ViewFinder.findChild(2131362589, view) as DayOverviewColumnView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362589))
                        val thirdColumn = ViewFinder.findChild(2131362819, view) as DayOverviewColumnView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362819))
                        val text = ViewFinder.findChild(2131362996, view) as AppCompatTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        val layout = view as ConstraintLayout
                        DashboardViewHolder(ColumnBinding(layout, firstColumn, secondColumn, thirdColumn, text, 4))
                    }

                    // This case delegates inflation and child lookup to `StateBinding.inflate`, so
                    // none of the checks in this method apply to it.
                    2131362451 -> FactorViewHolder(StateBinding.inflate(inflater, parent), 1)

                    2131362295 -> {
                        val view = inflater.inflate(2131558528, parent, false)
                        val button = ViewFinder.findChild(2131361961, view) as FontButton?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131361961))
                        val layout = view as LinearLayout
                        DashboardViewHolder(ButtonRowBinding(layout, button, 1))
                    }

                    2131362300 -> {
                        val view = inflater.inflate(2131558533, parent, false)
                        val button = ViewFinder.findChild(2131361961, view) as FontButton?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131361961))
                        val layout = view as LinearLayout
                        OptionViewHolder(ButtonRowBinding(layout, button, 4), 0.toByte())
                    }

                    2131362301 -> {
                        val view = inflater.inflate(2131558534, parent, false)
                            ?: throw NullPointerException("rootView")
                        val layout = view as LinearLayout
                        LinearBinding(layout, 5)
                        ItemViewHolder(9, layout)
                    }

                    2131362298 -> {
                        val view = inflater.inflate(2131558531, parent, false)
                        val text = ViewFinder.findChild(2131362294, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362294))
                        val layout = view as LinearLayout
                        DashboardViewHolder(MessageBinding(layout, text, 3), 0.toByte())
                    }

                    2131362299 -> {
                        val view = inflater.inflate(2131558532, parent, false)
                        val button = ViewFinder.findChild(2131361961, view) as FontButton?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131361961))
                        val layout = view as LinearLayout
                        OptionViewHolder(ButtonRowBinding(layout, button, 3))
                    }

                    2131362297 -> {
                        val view = inflater.inflate(2131558530, parent, false)
                        // The child is not cast here. `ColumnBinding.bind` receives it and builds
                        // a nested binding from it.
                        val child = ViewFinder.findChild(2131362090, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362090))
                        val columns = ColumnBinding.bind(child)
                        val layout = view as LinearLayout
                        DashboardViewHolder(NestedBinding(layout, columns, 6))
                    }

                    2131362296 -> {
                        val view = inflater.inflate(2131558529, parent, false)
                        val button = ViewFinder.findChild(2131361961, view) as FontButton?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131361961))
                        // Both lookups here only check that the views exist. Only the button goes
                        // into the binding.
                        ViewFinder.findChild(2131362389, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389))
                        ViewFinder.findChild(2131362970, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362970))
                        val layout = view as LinearLayout
                        DashboardViewHolder(ButtonRowBinding(layout, button, 2), 0.toByte())
                    }

                    2131362447 -> {
                        val view = inflater.inflate(2131558504, parent, false)
                            ?: throw NullPointerException("rootView")
                        val textView = view as FontTextView
                        TextViewBinding(textView, 2)
                        ItemViewHolder(8, textView)
                    }

                    2131362446 -> {
                        val view = inflater.inflate(2131558503, parent, false)
                        val first = ViewFinder.findChild(2131362143, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362143))
                        val second = ViewFinder.findChild(2131362144, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362144))
                        val icon = ViewFinder.findChild(2131362373, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362373))
                        val layout = view as LinearLayout
                        DashboardViewHolder(MultiViewBinding(layout, first, second, icon, 2), 0.toByte())
                    }

                    2131362448 -> {
                        val view = inflater.inflate(2131558505, parent, false)
                        val first = ViewFinder.findChild(2131362142, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362142))
                        val second = ViewFinder.findChild(2131362145, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362145))
                        val icon = ViewFinder.findChild(2131362373, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362373))
                        val layout = view as LinearLayout
                        DashboardViewHolder(MultiViewBinding(layout, first, second, icon, 3), '\u0000')
                    }

                    2131362456 -> {
                        val view = inflater.inflate(2131558526, parent, false)
                        val first = ViewFinder.findChild(2131362272, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362272))
                        val second = ViewFinder.findChild(2131362273, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362273))
                        val third = ViewFinder.findChild(2131362274, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362274))
                        val layout = view as RoundedLinearLayout
                        DashboardViewHolder(CardBinding(layout, first, second, third, 5))
                    }

                    2131362500 -> {
                        val view = inflater.inflate(2131558653, parent, false)
                        val icon = ViewFinder.findChild(2131362373, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362373))
                        // These three children are passed on without a cast, so any view type with
                        // these IDs is accepted.
                        val firstChild = ViewFinder.findChild(2131362667, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362667))
                        val secondChild = ViewFinder.findChild(2131362668, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362668))
                        val thirdChild = ViewFinder.findChild(2131362755, view)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362755))
                        val text = ViewFinder.findChild(2131362996, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        val layout = view as LinearLayout
                        ExerciseViewHolder(ImageRowBinding(layout, icon, firstChild, secondChild, thirdChild, text))
                    }

                    2131362504 -> {
                        val view = inflater.inflate(2131558656, parent, false)
                        val firstImage = ViewFinder.findChild(2131361917, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131361917))
                        val secondImage = ViewFinder.findChild(2131362334, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362334))
                        // This is an existence check only, and it requires a `FrameLayout` under
                        // this ID, whereas other layouts cast the same ID to `AppCompatImageView`.
                        ViewFinder.findChild(2131362389, view) as FrameLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389))
                        val title = ViewFinder.findChild(2131362934, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362934))
                        val label = ViewFinder.findChild(2131362970, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362970))
                        val text = ViewFinder.findChild(2131362996, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        ViewFinder.findChild(2131362997, view) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362997))
                        val layout = view as ConstraintLayout
                        OptionViewHolder(
                            ImageRowBinding(layout, firstImage, secondImage, title, label, text, 3), 0.toByte())
                    }

                    2131362499 -> {
                        val view = inflater.inflate(2131558652, parent, false)
                        val icon = ViewFinder.findChild(2131362373, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362373))
                        val title = ViewFinder.findChild(2131362934, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362934))
                        val text = ViewFinder.findChild(2131362996, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        val layout = view as LinearLayout
                        OptionViewHolder(MultiViewBinding(layout, icon, title, text, 4))
                    }

                    2131362502 -> {
                        val view = inflater.inflate(2131558655, parent, false)
                        val header = ViewFinder.findChild(2131362142, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362142))
                        val image = ViewFinder.findChild(2131362389, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389))
                        val firstIcon = ViewFinder.findChild(2131362539, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362539))
                        val secondIcon = ViewFinder.findChild(2131362864, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362864))
                        val text = ViewFinder.findChild(2131362996, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362996))
                        val layout = view as ConstraintLayout
                        OptionViewHolder(ImageRowBinding(layout, header, image, firstIcon, secondIcon, text, 2))
                    }

                    2131362505 -> {
                        val view = inflater.inflate(2131558592, parent, false)
                        val image = ViewFinder.findChild(2131362389, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389))
                        val label = ViewFinder.findChild(2131362970, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362970))
                        val layout = view as LinearLayout
                        OptionViewHolder(ImageTextBinding(layout, image, label, 4))
                    }

                    2131362450 -> {
                        val view = inflater.inflate(2131558508, parent, false)
                            ?: throw NullPointerException("rootView")
                        val button = view as FontButton
                        DashboardViewHolder(SingleButtonBinding(button, 1))
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }

            else -> {
                // This is the fallback table, used for any `type` other than 9 or 26.
                val inflater = T_2.f(parent, "parent")
                when (viewType) {
                    2131362517 -> {
                        val view = inflater.inflate(2131558628, parent, false)
                        // Here the root is cast before the children are looked up, so a wrong root
                        // type fails with ClassCastException before any missing-view check runs.
                        val layout = view as LinearLayout
                        val button = ViewFinder.findChild(2131362185, view) as FontButton?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362185))
                        val first = ViewFinder.findChild(2131362205, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362205))
                        val image = ViewFinder.findChild(2131362611, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362611))
                        val second = ViewFinder.findChild(2131362613, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362613))
                        val third = ViewFinder.findChild(2131362691, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362691))
                        val firstList = ViewFinder.findChild(2131362782, view) as RecyclerView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362782))
                        val secondList = ViewFinder.findChild(2131362962, view) as RecyclerView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362962))
                        JournalEntryViewHolder(
                            InsightDetailsBinding(layout, button, first, image, second, third, firstList, secondList))
                    }

                    2131362952 -> {
                        val view = inflater.inflate(2131558630, parent, false)
                            ?: throw NullPointerException("rootView")
                        val textView = view as FontTextView
                        // The root `FontTextView` is passed twice because this layout consists of
                        // the single text view, which is both the root and the bound view.
                        DashboardViewHolder(LabelBinding(textView, textView, 1))
                    }

                    2131361900 -> {
                        val view = inflater.inflate(2131558627, parent, false)
                        val image = ViewFinder.findChild(2131362389, view) as AppCompatImageView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362389))
                        val text = ViewFinder.findChild(2131362777, view) as FontTextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(2131362777))
                        val layout = view as LinearLayout
                        ViewBindingHolder(ImageTextBinding(layout, image, text, 1), 0.toByte())
                    }

                    2131362516 -> {
                        val view = inflater.inflate(2131558629, parent, false)
                            ?: throw NullPointerException("rootView")
                        val textView = view as FontTextView
                        AnswerViewHolder(LabelBinding(textView, textView, 0))
                    }

                    else -> throw UnsupportedOperationException("no viewHolder found")
                }
            }
        }
    }

    /**
     * Reports that no next element exists, so a caller's loop ends at once.
     */
    override fun next(): Boolean {
        return false
    }

    /**
     * Fits the empty result of `next`: reading anyway throws NoSuchElementException.
     */
    override fun readNext(): Long {
        throw NoSuchElementException()
    }

    /**
     * Also throws, because there is no element whose timestamp could be read.
     */
    override fun peekTimestamp(): Long {
        throw NoSuchElementException()
    }

    /**
     * Every call returns a new, empty `ArrayList`, so the returned lists are never shared between
     * callers.
     */
    override fun createStream(): Any {
        return ArrayList<Any>()
    }

    /**
     * Discards every element, including null.
     */
    override fun consume(element: Any?) {

    }

    /**
     * This operation is not supported here and always throws IllegalStateException, whatever the
     * arguments. The same holds for `seek`, `parseMap`, `restoreState` and the other throwing
     * stubs below.
     */
    override fun decryptBlock(p0: ByteArray?, p1: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun seek(p0: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * `release` and `reset` have no state to clear, so both do nothing.
     */
    override fun release() {

    }

    override fun reset() {

    }

    override fun parseMap(p0: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    override fun write(p0: ByteArray?) {

    }

    /**
     * Always returns 1, no matter the instance's `type`.
     */
    override fun getPriority(): Int {
        return 1
    }

    override fun onEvent(event: PlaybackEvent?) {

    }

    override fun restoreState(p0: ByteArray?, p1: ByteArray?) {
        throw IllegalStateException()
    }

    /**
     * Only `type` 28 gets a fixed name; every other value uses the default `Object` string of
     * class name and hash.
     */
    override fun toString(): String {
        return when (type) {
            28 -> {
                "EmptyConsumer"
            }
            else -> super.toString()
        }
    }

    /**
     * Always reports that 0 bytes were skipped, whatever count is asked for.
     */
    override fun skipBytes(p0: Long): Int {
        return 0
    }

    override fun readData(
        p0: M1_2?,
        p1: InputBuffer,
        p2: Int
    ): Int {
        // Ignores the format holder and the third argument. It sets the buffer's `flags` to 4 and
        // returns -4 on every call.
        p1.flags = 4
        return -4
    }

    /**
     * Always reports ready, so a caller never waits before calling `readData`.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun createDummySession(p0: ByteArray?): CryptoConfig {
        throw IllegalStateException()
    }

    override fun createSampleQueue(): SampleQueue {
        throw IllegalStateException()
    }

    override fun createSampleStream(
        p0: ByteArray?,
        p1: List<*>?,
        p2: Int,
        p3: HashMap<*, *>?
    ): SampleStream {
        throw IllegalStateException()
    }

    /**
     * Returns true only when the runtime object is a `PlaceholderShape`; subclasses may override
     * this.
     */
    open fun isPlaceholder(): Boolean {
        return this is PlaceholderShape
    }

    open fun applyPointToPath(
        p0: Float,
        p1: Float,
        p2: Float,
        path: PathBuilder
    ) {
        // Only the first argument is used: the line goes to (p0, 0), and p1 and p2 are ignored.
        // Subclasses can override this to use them.
        path.lineTo(p0, 0.0f)
    }

    /**
     * Wraps the given config and info, either of which may be null, in a new `BasicOutput` on each
     * call.
     */
    override fun createTrackOutput(
        config: OutputConfig?,
        info: OutputInfo?
    ): Output {
        return BasicOutput(config, info)
    }

    /**
     * Returns 6 for an input of 7 and 3 for every other value, including 0 and negative numbers.
     */
    open fun getFallbackCount(count: Int): Int {
        if (count == 7) {
            return 6
        }
        return 3
    }

    /**
     * Like `createTrackOutput`, but with the default config and no info.
     */
    override fun createDummyOutput(): Output {
        return BasicOutput(OutputConfig.DEFAULT, null)
    }

    @Throws(MediaDrmException::class)
    override fun openDummySession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun openDummyEntry(
        p0: String?,
        p1: ByteArray?
    ): Boolean {
        throw IllegalStateException()
    }

    /**
     * Returns the `KeyPairGenerator` itself, not an initialized generator or a generated pair.
     * Callers must cast the result and initialize it before generating keys. An algorithm that no
     * available provider supports throws NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun generateKeyPair(
        keyType: String,
        provider: Provider?,
    ): Any {
        // A null provider means the platform searches its installed providers. A non-null provider
        // restricts the lookup to that one provider.
        val keyPairGenerator: KeyPairGenerator = if (provider == null) KeyPairGenerator.getInstance(keyType) else KeyPairGenerator.getInstance(
            keyType, provider)
        return keyPairGenerator
    }
}
