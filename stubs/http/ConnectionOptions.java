// Stand-in for the HTTP client library's ConnectionOptions type; app.net.SocketBridge only names it.
package http;

public class ConnectionOptions {
}
