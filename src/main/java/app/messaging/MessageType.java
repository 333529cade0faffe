/*
 * Lists the kinds of message. Each constant carries the fixed number that getNumber returns for
 * NumberedEnum, with UNKNOWN at zero.
 */
package app.messaging;

import enums.NumberedEnum;

public enum MessageType implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),
    ;

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
