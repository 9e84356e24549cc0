/*
 * Defines TOKEN, a shared string key whose value equals its name.
 */
package com.evteza.lib_common.constants;

public class UserConstants {
    public static final String TOKEN = "TOKEN";
}
