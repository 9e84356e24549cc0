/*
 * Defines two string keys whose values equal their own constant names.
 */
package com.evteza.module_login.constants;

public class Constants {
    public static final String IS_START = "IS_START";
    public static final String IS_INTO_GUIDE_PAGE = "IS_INTO_GUIDE_PAGE";
}
