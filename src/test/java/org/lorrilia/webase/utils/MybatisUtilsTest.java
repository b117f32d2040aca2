package org.lorrilia.webase.utils;

import static org.junit.Assert.*;

import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionManager;
import org.lorrilia.webase.example.UserMapper;
import org.junit.Test;

public class MybatisUtilsTest {

    public interface CountMapper {

        @Select("SELECT COUNT(*) FROM users WHERE name = 'nobody'")
        int count();
    }

    @Test
    public void buildsFactoryWithPackageMappers() throws Exception {
        SqlSessionFactory factory = MybatisUtils.buildFactoryFromClassPath("mybatis.xml", "org.lorrilia.webase.utils");
        assertTrue(factory.getConfiguration().hasMapper(CountMapper.class));
    }

    @Test
    public void managedSessionRunsStatement(){
        SqlSessionManager session = MybatisUtils.openManagedSession();
        assertNotNull(session.getMapper(UserMapper.class).all());
    }
}
