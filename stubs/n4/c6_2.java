package n4;

import java.util.Map;

/**
 * Stand-in for the Firebase measurement object app.core2.DelegatingAdapter hands network results on
 * to (library internals no job reaches): l records the last result it was given.
 */
public class c6_2 {
    public String appId;
    public int status;
    public Throwable error;
    public byte[] response;
    public Map headers;

    public void l(String appId, int status, Throwable error, byte[] response, Map headers) {
        this.appId = appId;
        this.status = status;
        this.error = error;
        this.response = response;
        this.headers = headers;
    }
}
