// Stand-in for Crashlytics' CommonUtils, which no registry here serves: tells whether the device looks rooted (test-keys build or an su binary).
package com.google.firebase.crashlytics.internal.common;

import android.os.Build;

import java.io.File;

public final class CommonUtils {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};

    private CommonUtils() {
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
