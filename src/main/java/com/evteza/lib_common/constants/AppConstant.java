package com.evteza.lib_common.constants;

/**
 * App-wide constants, taken in by implementing this interface. The pages now write their values
 * as literals, so no member is read through it.
 */
public interface AppConstant {
}
