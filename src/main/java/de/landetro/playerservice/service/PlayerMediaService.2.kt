package de.landetro.playerservice.service

/**
 * Commands are matched by these plain string values, so each value must stay distinct.
 */
private const val CUSTOM_COMMAND_FORWARD = "CUSTOM_COMMAND_FORWARD"
private const val CUSTOM_COMMAND_REWIND = "CUSTOM_COMMAND_REWIND"
private const val CUSTOM_COMMAND_PLAY = "CUSTOM_COMMAND_PLAY"
private const val CUSTOM_COMMAND_PAUSE = "CUSTOM_COMMAND_PAUSE"
private const val CUSTOM_COMMAND_STOP = "CUSTOM_COMMAND_STOP"

const val EXERCISE_COURSE_ID_KEY = "EXERCISE_COURSE_ID_KEY"
const val EXERCISE_ID_KEY = "EXERCISE_ID_KEY"
