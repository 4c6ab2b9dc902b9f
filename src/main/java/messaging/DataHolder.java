/*
 * Immutable wrapper around a single EventPayload.
 */
package messaging;

public final class DataHolder {
    public final EventPayload data;

    public DataHolder(EventPayload data) {
        this.data = data;
    }
}
