package com.alrorex.parent.bean.login;

/**
 * Request that sets or changes the password.
 */
public class SetPasswordRequest {
    private String password;
    private String new_password;
    private String old_password;
    private String user_id;

    public SetPasswordRequest() {
    }

    public SetPasswordRequest(String password) {
        this.password = password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
