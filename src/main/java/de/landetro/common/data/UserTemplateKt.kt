/*
 * Two shared string key constants declared in the user template package.
 */
package de.landetro.common.data

const val USER_TOOL = "user_tool_intent"
const val REMOTE_CONFIG = "remote_config"
