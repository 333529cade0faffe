/*
 * Lists the kinds of message event. Each constant carries the fixed number that getNumber returns
 * for the NumberedEnum contract, and UNKNOWN_EVENT holds zero.
 */
package app.messaging;

import enums.NumberedEnum;

public enum MessageEventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    private final int value;

    MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
