/*
 * Starts ExampleServer on a free port and drives /users over HTTP. Two valid users are posted, one
 * with a non-ASCII name. A bad email and an empty user are rejected, and then a GET lists the
 * saved users. Each reply becomes the content type, a space, then the body.
 */
package org.lorrilia.webase.example;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

public class ExampleServerTest {

    /**
     * The content-type prefix plus the space that send inserts. Its length is cut off so only
     * bodies are compared.
     */
    private static final String JSON = "application/json;charset=UTF-8 ";

    /**
     * A non-null user sends the body user=<encoded user> as a form POST; null sends a plain GET.
     * Reading the input stream is what performs the request.
     */
    private static String send(URL url, String user) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (user != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("user=" + URLEncoder.encode(user, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole body; an empty
            // body has no token and gives "".
            String body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            return connection.getContentType() + " " + body;
        }
    }

    @Test
    public void savesValidUsersAndListsThem() throws Exception {
        Server server = ExampleServer.start(0);
        try {
            URL url = server.getURI().resolve("/users").toURL();
            String ann = "{\"email\":\"ann@example.com\",\"name\":\"Ann\",\"phone\":\"13800138000\"}";
            String zoe = "{\"email\":\"zoe@example.cn\",\"name\":\"Zoë 王\",\"phone\":\"13900139000\"}";
            assertEquals(ann, send(url, ann).substring(JSON.length()));
            assertEquals(zoe, send(url, zoe).substring(JSON.length()));
            // Rejected replies carry no content type, so the result starts with "null ".
            assertEquals("null bad email", send(url, "{\"name\":\"Cy\",\"email\":\"cy@example\",\"phone\":\"13700137000\"}"));
            assertEquals("null user is missing", send(url, ""));
            String list = send(url, null);
            assertTrue(JSON.equalsIgnoreCase(list.substring(0, JSON.length())));
            // The list holds only the two valid posts, in posting order, so the rejected ones were
            // not stored.
            assertEquals("[" + ann + "," + zoe + "]", list.substring(JSON.length()));
        } finally {
            server.stop();
        }
    }
}
