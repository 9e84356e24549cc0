package velnotia.aichijia.home.bean;

/**
 * One cell of the home menu grid: its label and the address of its icon.
 */
public class HomeMenuBean {
    /**
     * Nothing in this class sets these, so any field not filled elsewhere reads as null.
     */
    private String text;
    private String icon;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
