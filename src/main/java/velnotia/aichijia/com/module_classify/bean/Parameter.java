package velnotia.aichijia.com.module_classify.bean;

/**
 * One product parameter (name and value) as the parameter popup lists it.
 */
public class Parameter {
    /**
     * This is the label shown beside the value. Both fields stay null until set, since nothing
     * here gives defaults.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
