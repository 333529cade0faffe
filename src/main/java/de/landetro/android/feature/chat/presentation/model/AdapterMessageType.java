/*
 * Row kinds for the chat adapter: the user, the bot, typing, time and toggle.
 */
package de.landetro.android.feature.chat.presentation.model;

public enum AdapterMessageType {
    USER, LANDETRO, TYPING, TIME, TOGGLE,
}
