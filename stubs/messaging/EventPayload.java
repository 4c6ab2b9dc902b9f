package messaging;

/**
 * Stand-in for Firebase Messaging's client analytics event (Firebase is not served): which message
 * it is about, what kind of message and event it was, and on which platform. The shrinker's
 * messaging.DataHolder wraps one; nothing in the app builds either.
 */
public final class EventPayload {
    public final String messageId;
    public final MessageType messageType;
    public final MessageEvent event;
    public final Platform sdkPlatform;

    public EventPayload(String messageId, MessageType messageType, MessageEvent event, Platform sdkPlatform) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.event = event;
        this.sdkPlatform = sdkPlatform;
    }
}
