package com.evteza.lib_common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time as text.
 */
public class RxTimeUtils {

    /** The current time as "yyyy-MM-dd HH:mm:ss", the form CountDownUtils2 parses. */
    public static String getCurTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
