/*
 * Defines one string key, IS_LOGIN, whose value matches its name.
 */
package com.evteza.module_login.constants;

public class LoginState {

    public static final String IS_LOGIN = "IS_LOGIN";

}
