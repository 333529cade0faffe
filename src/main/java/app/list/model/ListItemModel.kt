/*
 * Holds one row's data in two slots whose type depends on the constructor: imageConfig holds a d_2
 * or a ScaleType, and extra holds an Int or a String. The typed getters cast these slots back, so
 * a getter that doesn't match how the model was built throws unless the slot is null.
 */
package app.list.model

import android.widget.ImageView
import com.bumptech.glide.d_2

abstract class ListItemModel {

    val code: Int

    val imageConfig: Any?

    var label: String?

    var extra: Any?

    var isHighlighted: Boolean

    /**
     * Stores id as the label, which is what the id getter returns.
     */
    constructor(id: String, inset: d_2, extra: Int?, code: Int, isHighlighted: Boolean) {
        label = id
        imageConfig = inset
        this.extra = extra
        this.code = code
        this.isHighlighted = isHighlighted
    }

    /**
     * Leaves label and extra null and the highlight off.
     */
    constructor(
            code: Int, model: ImageView.ScaleType?
    ) : this(code, model, null, null, false)

    constructor(code: Int, model: ImageView.ScaleType?, label: String?, extra: String?, highlighted: Boolean) {
        this.code = code
        imageConfig = model
        this.label = label
        this.extra = extra
        isHighlighted = highlighted
    }

    var extraText: String?
    get() = extra as String?
    set(value) {
        extra = value
    }

    /**
     * Throws if extra holds a String, just as extraText throws if it holds an Int.
     */
    val extraInt: Int?
    get() = extra as Int?

    val id: String?
    get() = label

    val viewType: Int
    get() = code

    /**
     * Simply reports the highlight flag given at construction.
     */
    val isEnabled: Boolean
    get() = isHighlighted

    val scaleType: ImageView.ScaleType?
    get() = imageConfig as ImageView.ScaleType?

    val imageConfig2: d_2?
    get() = imageConfig as d_2?
}
