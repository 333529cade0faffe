/*
 * Gson maps the JSON string "video_exercise" to the only constant.
 */
package de.landetro.android.feature.courses.courses.course.data;

import com.google.gson.annotations.SerializedName;

public enum CourseNestedItemType {
    @SerializedName("video_exercise")
    VIDEO_EXERCISE,
}
