/*
 * Serves /users. GET lists every stored user. Any other method reads a User from the "user"
 * parameter and answers with a text message if it is missing or its email or phone fails
 * validation. Otherwise it inserts, commits, logs and echoes the user.
 */
package org.lorrilia.webase.example;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.ibatis.session.SqlSession;
import org.lorrilia.webase.BaseHttpServlet;
import org.lorrilia.webase.utils.LogUtils;
import org.lorrilia.webase.utils.MybatisUtils;
import org.lorrilia.webase.utils.ValidateUtils;

public class UserServlet extends BaseHttpServlet {

    private static final long serialVersionUID = 1L;

    @Override
    protected void handle(HttpServletRequest req, HttpServletResponse resp){
        // One session per request, closed on every path by try-with-resources.
        try (SqlSession session = MybatisUtils.openSession()) {
            UserMapper mapper = session.getMapper(UserMapper.class);
            if ("GET".equals(req.getMethod())) {
                output(resp, mapper.all());
                return;
            }
            // Checks run in order, so a user with both a bad email and a bad phone gets only "bad
            // email".
            User user = getParameter(req, "user", User.class);
            if (user == null) {
                output(resp, "user is missing");
            } else if (user.email == null || !ValidateUtils.checkEmail(user.email)) {
                output(resp, "bad email");
            } else if (user.phone == null || !ValidateUtils.checkPhone(user.phone)) {
                output(resp, "bad phone");
            } else {
                // Only this branch writes, so rejected users leave the table unchanged.
                mapper.insert(user);
                session.commit();
                LogUtils.info("users", "saved " + user.name);
                output(resp, user);
            }
        }
    }
}
