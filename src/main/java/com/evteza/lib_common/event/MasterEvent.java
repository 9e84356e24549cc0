/*
 * Mutable event that carries a result string, a typed reason and an optional integer quantity.
 */
package com.evteza.lib_common.event;

public class MasterEvent<T> {
    public String result;
    public T reason;
    public int quantityInt;

    public MasterEvent(String result, T reason,int quantityInt) {
        this.result = result;
        this.reason = reason;
        this.quantityInt=quantityInt;
    }

    /**
     * With this constructor, quantityInt keeps its default value of 0.
     */
    public MasterEvent(String result, T reason) {
        this.result = result;
        this.reason = reason;
    }
}
