/*
 * Immutable event that pairs a result string with a typed payload held in reson.
 */
package com.evteza.lib_common.event;

public class LoginEvent<T> {
    public final String result;
    public final T reson;
    public LoginEvent(String result, T reson) {
        this.result = result;
        this.reson = reson;
    }
}
