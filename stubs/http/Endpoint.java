// Stand-in for the HTTP client library's Endpoint type; app.net.SocketBridge only names it.
package http;

public class Endpoint {
}
