package com.raldato.einspectionplus.repository.misc;

/**
 * The credentials typed on the login screen, and whether they can be sent.
 */
public class LoginRepository {
    private String username = "";
    private String password = "";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 0 when both fields are filled in, 1 when the user name is empty, 2 when the password is.
     */
    public int getResponseCode() {
        if (username == null || username.trim().isEmpty()) return 1;
        if (password == null || password.isEmpty()) return 2;
        return 0;
    }
}
