/*
 * Lists the kinds of platform. Each constant keeps the fixed number that getNumber returns, and
 * UNKNOWN_OS is zero.
 */
package app.messaging;

import enums.NumberedEnum;

public enum PlatformType implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    private final int value;

    PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
