package velnotia.aichijia.com.module_me.bean;

/**
 * One entry of the me page's menu grid: its title and a drawable resource id.
 */
public class MeRecyclerBean {

    private String title;
    /**
     * A drawable resource id, 0 until setPic is called.
     */
    private int pic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
