/*
 * Single callback that asks the implementer to cancel a progress display.
 */
package com.evteza.lib_common.http.client.subscribers.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
