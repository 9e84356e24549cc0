/*
 * Subclasses FileProvider without adding members, so it behaves exactly like FileProvider.
 */
package com.evteza.lib_common.util;

import android.support.v4.content.FileProvider;

public class UpdateProvider extends FileProvider {
}
