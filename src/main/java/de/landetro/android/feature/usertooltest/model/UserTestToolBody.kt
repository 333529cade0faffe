/*
 * Gson request body with apikey and template fields. The UserTemplate constructor takes template
 * from templateId() and leaves apikey at its default.
 */
package de.landetro.android.feature.usertooltest.model

import com.google.gson.annotations.SerializedName

import de.landetro.common.data.UserTemplate

data class UserTestToolBody(
    @SerializedName("apikey")
    private val apikey: String = "YOUR_API_KEY",
    @SerializedName("template")
    private val template: String
) {
    constructor(userTemplate: UserTemplate) : this(
        template = userTemplate.templateId()
    )
}
