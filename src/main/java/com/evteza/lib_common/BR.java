/*
 * The same four bindable-variable ids, declared again for this module's package.
 */
package com.evteza.lib_common;

public class BR {
    public static final int _all = 0;

    public static final int model = 1;

    public static final int myCheck = 2;

    public static final int viewModel = 3;
}
