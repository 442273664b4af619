// Stand-in for the socket library's SocketSession type; app.net.SocketBridge only names it.
package connection;

public class SocketSession {
}
