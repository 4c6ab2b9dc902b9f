/*
 * Message event kinds, each bound to a fixed integer that getNumber returns; UNKNOWN_EVENT is 0.
 */
package messaging;

public enum MessageEvent implements encoding.NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEvent(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
