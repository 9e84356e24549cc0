/*
 * Contract that BaseAdapter fulfils: release held items and resources, and report whether any
 * items are present.
 */
package com.evteza.lib_common.base;

public interface BaseAdapterDelegate {

    void destroy();

    boolean isEmpty();
}
