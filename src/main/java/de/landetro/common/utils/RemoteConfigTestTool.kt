/*
 * Holds remote config key-value pairs, and init merges new entries over existing keys.
 */
package de.landetro.common.utils

import java.util.HashMap

class RemoteConfigTestTool {

    val remoteConfig = HashMap<String, String>()

    fun init(map: Map<String, String>) {
        remoteConfig.putAll(map)
    }
}
