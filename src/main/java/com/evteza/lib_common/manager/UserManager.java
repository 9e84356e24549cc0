/*
 * Enum singleton that keeps the current FUserId and FDBCString in memory. Both are null until
 * their setters are called.
 */
package com.evteza.lib_common.manager;

public enum UserManager {
    INSTANCE;

    private String FUserId;
    private String FDBCString;

    public String getFDBCString() {
        return FDBCString;
    }

    public void setFDBCString(String FDBCString) {
        this.FDBCString = FDBCString;
    }

    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String FUserId) {
        this.FUserId = FUserId;
    }
}
