/*
 * Sends GET, POST, PUT and DELETE requests to one abstract handle method that subclasses
 * implement. It also offers static helpers that read request parameters as objects and write
 * responses, both through fastjson. A parameter's text is parsed as JSON into the requested class.
 * An object is serialized to JSON and written with a JSON content type through the string
 * overload, which uses the shared Encoding unless a charset is passed in.
 */
package org.lorrilia.webase;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.lorrilia.webase.utils.StringUtils;

public abstract class BaseHttpServlet extends HttpServlet{

    private static final long serialVersionUID = -4337525025712838181L;
    
    /**
     * Charset used by output(resp, message). It is public, static and mutable, so changing it
     * affects every later call from every servlet.
     */
    public static String Encoding = "UTF-8";

    
    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        handle(req, resp);
    }
    
    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        handle(req, resp);
    }
    
    @Override
    protected void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        handle(req, resp);
    }

    @Override
    protected void doDelete(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        handle(req, resp);
    }
    
    
    

    /**
     * Declares no checked exceptions, so implementations must handle IOException and
     * ServletException themselves.
     */
    protected abstract void handle(HttpServletRequest req, HttpServletResponse resp);

    
    


    public final static <T> T getParameter(HttpServletRequest req, String name, Class<T> clazz){
        String content = req.getParameter(name);
        // A missing or empty parameter yields null instead of a parse attempt.
        if (StringUtils.isEmpty(content)) return null;
        return toObject(content, clazz);
    }

    public final static void output(HttpServletResponse resp, Object obj){
        // A null object writes nothing and leaves the content type unset.
        if (obj != null){
            resp.setContentType("application/json");
            output(resp, toJson(obj));
        }
    }

    public final static void output(HttpServletResponse resp, String message){
        output(resp, message, BaseHttpServlet.Encoding);
    }

    public final static void output(HttpServletResponse resp, String message, String encoding){
        if (message != null){
            try {

                // The charset must be set before getWriter, because the servlet API ignores
                // setCharacterEncoding once the writer has been obtained.
                resp.setCharacterEncoding(encoding);
                PrintWriter writer = resp.getWriter();

                writer.write(message);
                writer.flush();

            } catch (IOException e) {
            }
        }
    }

    public final static<T> T toObject(String text, Class<T> clazz){
        return JSON.parseObject(text, clazz);
    }

    public final static String toJson(Object obj){
        return JSON.toJSONString(obj);
    }
    
    
}
