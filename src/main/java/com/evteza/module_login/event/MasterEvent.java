/*
 * Immutable event pairing a result string with a typed payload, reson.
 */
package com.evteza.module_login.event;

public class MasterEvent<T> {
    public final String result;
    public final T reson;

    public MasterEvent(String result, T reson) {
        this.result = result;
        this.reson = reson;
    }
}
