package app.socket;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for Java-WebSocket's connection (WebSocketImpl) as merged into the app's
 * BackgroundTask (the library is not served and no job of the app opens a web socket): the frames
 * waiting to be written, and when the peer last answered.
 */
public class SocketFrame {
    public final LinkedBlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public volatile long lastPongNanos = System.nanoTime();
    public volatile boolean closed;

    /** Closes the connection: nothing more is queued or written. */
    public void shutdown() {
        closed = true;
        queue.clear();
    }

    /** Queues a ping (opcode 0x9, no payload). */
    public void sendPing() {
        if (!closed) {
            queue.add(ByteBuffer.wrap(new byte[]{(byte) 0x89, 0x00}));
        }
    }
}
