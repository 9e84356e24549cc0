package com.evteza.lib_common.constants;

/**
 * Hawk storage keys, taken in by implementing this interface. The pages write the keys as
 * literals ("Hawk_Key_UserBean", "Hawk_Key_IsLogin", ...), so no member is read through it.
 */
public interface HawkConstant {
}
