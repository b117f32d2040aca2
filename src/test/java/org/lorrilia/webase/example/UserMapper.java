/*
 * Annotated MyBatis mapper for the users table; insert binds the given User's name, email and
 * phone fields.
 */
package org.lorrilia.webase.example;

import java.util.List;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

public interface UserMapper {

    @Select("SELECT name, email, phone FROM users")
    List<User> all();

    @Insert("INSERT INTO users(name, email, phone) VALUES(#{name}, #{email}, #{phone})")
    void insert(User user);
}
