// Stand-in for the HTTP client library's Request type; app.net.SocketBridge only names it.
package http;

public class Request {
}
