package velnotia.aichijia.com.module_classify.bean;

/**
 * A comment filter tab: its title, the server's filter code and whether it is the selected one.
 */
public class CommentType {
    private String title;
    private int type;
    /**
     * True for the selected tab. Nothing here clears the other tabs, so callers must keep a single
     * selection.
     */
    private boolean click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
