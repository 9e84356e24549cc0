package com.evteza.lib_common.util;

import java.util.List;

/**
 * Safe list access: a null list or a position outside it gives null instead of throwing.
 */
public class ListHelper {

    public static <T> T get(List<T> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    public static <T> T getFirst(List<T> list) {
        return get(list, 0);
    }

    public static <T> T getLast(List<T> list) {
        return list == null ? null : get(list, list.size() - 1);
    }
}
