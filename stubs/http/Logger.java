// Stand-in for the HTTP client library's logger; app.net.SocketBridge only names its LogRecord type.
package http;

public class Logger {
    public static class LogRecord {
    }
}
