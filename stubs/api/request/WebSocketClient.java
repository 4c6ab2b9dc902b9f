package api.request;

import java.io.OutputStream;
import java.net.Socket;

import app.socket.SocketFrame;
import app.socket.SocketSession;

/**
 * Stand-in for Java-WebSocket's WebSocketClient as merged into the app's BackgroundTask (its
 * writer thread and connection-lost check; the library is not served and no job of the app opens
 * a web socket): the connection, its socket and output stream, and the writer thread.
 */
public class WebSocketClient extends SocketSession {
    public final SocketFrame outgoing = new SocketFrame();
    public Socket socket;
    public OutputStream out;
    public Thread writeThread;
    public volatile Exception failure;

    /** Marks the connection as failed and closes it. */
    public void fail() {
        failure = new java.io.IOException("web socket failed");
        outgoing.shutdown();
    }
}
