// Stand-in for the socket library's SocketConfig type; app.net.SocketBridge only names it.
package connection;

public class SocketConfig {
}
