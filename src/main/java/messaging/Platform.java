/*
 * Platform kinds, each bound to a fixed integer that getNumber returns; UNKNOWN_OS is 0.
 */
package messaging;

public enum Platform implements encoding.NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    Platform(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
