/*
 * Builds one shared MyBatis SqlSessionFactory from mybatis.xml on the classpath when the class
 * loads. It hands out plain sessions or a SqlSessionManager built on that factory. If the build
 * throws IOException, the trace is printed and factory stays null.
 */
package org.lorrilia.webase.utils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.session.SqlSessionManager;

public final class MybatisUtils {

    private static SqlSessionFactory factory;

    static{
        if (factory == null){
            try {
                factory = buildFactoryFromClassPath("mybatis.xml");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    

    private MybatisUtils(){}

    

    public static SqlSessionFactory getInstance(){
        return factory;
    }

    

    public static SqlSession openSession(){
        // The caller owns the returned session and must close it.
        return factory.openSession();
    }


    

    public static SqlSessionManager openManagedSession(){
        // Each call creates a new manager over the shared factory.
        return SqlSessionManager.newInstance(factory);
    }

    

    public static SqlSessionFactory buildFactoryFromClassPath(String classPath) throws IOException{
        return buildFactoryFromClassPath(classPath, null);
    }

    

    public static SqlSessionFactory buildFactoryFromClassPath(String classPath, String mappersPackage) throws IOException{
        // Resources resolves the path against the classpath.
        InputStream stream = Resources.getResourceAsStream(classPath);
        SqlSessionFactory factory = new SqlSessionFactoryBuilder().build(stream);

        // The builder has finished parsing the configuration, so the stream can be closed.
        if (stream != null) stream.close();
        // Mapper interfaces in the package are registered on top of those declared in the XML.
        if (!StringUtils.isEmpty(mappersPackage)) {
            factory.getConfiguration().addMappers(mappersPackage);
        }

        return factory;
    }
}
