/*
 * Callback with two hooks: a plain notification, and one that receives a CountDownUtils instance.
 */
package velnotia.aichijia.home.utils;

import com.evteza.lib_common.util.CountDownUtils;

public interface TimeListener {
    public void listener();
    public void countUtils(CountDownUtils utils);
}
