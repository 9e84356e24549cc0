/*
 * A single-method callback; implementers run their own logic when check is called.
 */
package com.evteza.lib_common.util;

public interface YinSiListener {
    void check();
}
