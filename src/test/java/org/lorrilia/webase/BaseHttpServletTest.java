/*
 * Tests BaseHttpServlet with JDK dynamic proxies in place of the container's request and response.
 * It checks that GET, POST, PUT and DELETE each reach handle, and that output writes nothing for a
 * null object. The response proxy writes setter arguments and body text into one shared
 * StringWriter, so the expected string shows both in the order they happened.
 */
package org.lorrilia.webase;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class BaseHttpServletTest {

    private final StringWriter body = new StringWriter();

    /**
     * A setter call appends its first argument in brackets, so each "[UTF-8]" marks a setter call
     * made with that value before the text. Every other method returns null.
     */
    private final HttpServletResponse resp = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{HttpServletResponse.class}, (proxy, method, args) -> {
                if (method.getName().equals("getWriter")) return new PrintWriter(body);
                if (method.getName().startsWith("set")) body.write("[" + args[0] + "]");
                return null;
            });

    /**
     * Only getMethod answers, with the given verb; every other request call returns null.
     */
    private static HttpServletRequest request(String verb){
        return (HttpServletRequest) Proxy.newProxyInstance(BaseHttpServletTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) -> method.getName().equals("getMethod") ? verb : null);
    }

    @Test
    public void everyMethodReachesHandle() throws Exception {
        BaseHttpServlet servlet = new BaseHttpServlet() {
            private static final long serialVersionUID = 1L;

            @Override
            protected void handle(HttpServletRequest req, HttpServletResponse resp){
                output(resp, req.getMethod() + " ");
            }
        };
        // All four calls share one response, so the expected text is the four outputs joined
        // together.
        for (String verb : new String[]{"GET", "POST", "PUT", "DELETE"}) servlet.service(request(verb), resp);
        assertEquals("[UTF-8]GET [UTF-8]POST [UTF-8]PUT [UTF-8]DELETE ", body.toString());
    }

    @Test
    public void nullObjectWritesNothing(){
        // The cast selects the Object overload. An empty body means no setter mark and no text was
        // written.
        BaseHttpServlet.output(resp, (Object) null);
        assertEquals("", body.toString());
    }
}
