package de.landetro.settings.ui.notifications.troubleshooting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import testdescription.TestDescriptionHolder
import widgetbinding.PermissionStateViewBinding

class NotificationsTroubleshootStateView : FrameLayout, TestDescriptionHolder {

    /**
     * Starts empty until a caller assigns a description.
     */
    override var testDescription: String = ""

    /**
     * Passing this as the parent attaches the inflated layout to this FrameLayout.
     */
    private val binding =
        PermissionStateViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the XML-inflation constructor exists, so the view can't be built from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
