/*
 * Holds the login answer entirely as flat strings.
 */
package com.sellavel.dd.model.register;

/**
 * Answer of User_loginin: the session fields sit at the top level beside re and info.
 */
public class DengLuModel {

    private String re;

    /**
     * Here info is a String, not an object as in most models, so it is read directly rather than
     * through nested getters.
     */
    private String info;

    /**
     * token, chat_id and user_id are kept verbatim, and this class neither validates nor stores
     * them anywhere else.
     */
    private String token;

    private String chat_id;

    private String user_id;

    private String username;

    private String head_img;

    private String mobile;

    public String getRe() {
        return re;
    }

    public String getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMobile() {
        return mobile;
    }
}
