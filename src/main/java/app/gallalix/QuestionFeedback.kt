/*
 * Gson-mapped pair of a question id, kept as a string, and a feedback type.
 */
package app.gallalix

import com.google.gson.annotations.SerializedName

data class QuestionFeedback(@SerializedName("question_id") val id: String,
                            @SerializedName("type") val type: String)
