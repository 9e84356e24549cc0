/*
 * Serializable holder for one picture path. getPath returns "" for null, so callers need no null
 * check.
 */
package velnotia.aichijia.com.module_me.bean;

import java.io.Serializable;

public class FeedbackPicBean implements Serializable {

    private String path;

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
