package n4;

import java.util.Map;

/**
 * Stand-in for the network-result callback of Firebase measurement under its shrunk name (merged
 * into app.core2.DelegatingAdapter). f(appId, status, error, response, headers).
 */
public interface j3_2 {
    void f(String appId, int status, Throwable error, byte[] response, Map headers);
}
