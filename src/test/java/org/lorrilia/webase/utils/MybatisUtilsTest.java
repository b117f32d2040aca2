/*
 * Checks MybatisUtils against the database set up in mybatis.xml. A factory built with this
 * package's mappers answers a count query. A managed session inserts a row, reads it back, then
 * rolls it back.
 */
package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionManager;
import org.lorrilia.webase.example.User;
import org.lorrilia.webase.example.UserMapper;
import org.junit.Test;

public class MybatisUtilsTest {

    /**
     * Lives in the package passed to the factory. The count expects no row named nobody.
     */
    public interface CountMapper {

        @Select("SELECT COUNT(*) FROM users WHERE name = 'nobody'")
        int count();
    }

    @Test
    public void buildsFactoryWithPackageMappers() throws Exception {
        SqlSessionFactory factory = MybatisUtils.buildFactoryFromClassPath("mybatis.xml", "org.lorrilia.webase.utils");
        try (SqlSession session = factory.openSession()) {
            assertEquals(0, session.getMapper(CountMapper.class).count());
        }
    }

    @Test
    public void managedSessionRunsStatement(){
        SqlSessionManager session = MybatisUtils.openManagedSession();
        session.startManagedSession();
        try {
            User user = new User();
            user.name = "Dee";
            // Only the name is set, so email and phone are inserted as null.
            session.getMapper(UserMapper.class).insert(user);
            assertTrue(session.getMapper(UserMapper.class).all().stream().anyMatch(u -> "Dee".equals(u.name)));
        } finally {
            // The rollback removes the inserted row, so the table keeps no trace of it.
            session.rollback();
            session.close();
        }
    }
}
