/*
 * Starts an embedded Jetty server on localhost with UserServlet at /users. main uses the first
 * argument as the port, or 8080, and blocks until the server stops.
 */
package org.lorrilia.webase.example;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;

public final class ExampleServer {

    /**
     * Port 0 lets the system choose a free port; callers read the real one from the returned,
     * already started server.
     */
    public static Server start(int port) throws Exception {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        connector.setPort(port);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(UserServlet.class, "/users");
        server.setHandler(context);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
    }
}
