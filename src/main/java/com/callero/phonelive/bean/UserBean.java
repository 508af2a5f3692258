/*
 * Holds a user's id and nicename; the field keeps its snake_case name while the accessors use
 * camel case.
 */
package com.callero.phonelive.bean;

public class UserBean {

    private String id;
    private String user_nicename;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return user_nicename;
    }

    public void setUserNiceName(String user_nicename) {
        this.user_nicename = user_nicename;
    }
}
