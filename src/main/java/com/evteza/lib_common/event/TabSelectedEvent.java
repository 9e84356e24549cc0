/*
 * Mutable event that pairs a result string with a typed reason, with both fields public.
 */
package com.evteza.lib_common.event;

/**
 * 跳转tab
 */
public class TabSelectedEvent<T> {
    public String result;
    public T reason;

    public TabSelectedEvent(String result, T reason) {
        this.result = result;
        this.reason = reason;
    }
}
