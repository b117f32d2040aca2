/*
 * Public-field record for one users row: name, email and phone.
 */
package org.lorrilia.webase.example;

public class User {

    public String name;

    public String email;

    public String phone;
}
