/*
 * Describes one step of a progress timeline: a name, a state string and a time. currentState is
 * compared against the four STATE_ constants, but the constructor and setter store any string
 * unchanged. Getters return "" for null.
 */
package velnotia.aichijia.com.module_me.bean;

public class StepBean {

    // 已完成
    public static final String STATE_COMPLETED = "COMPLETED";
    // 正在处理
    public static final String STATE_PROCESSING = "PROCESSING";
    // 开始
    public static final String STATE_STAR = "STAR";
    // 预设终点
    public static final String STATE_DEFAULT = "DEFAULT";

    // 进度名称
    private String description;
    // 步骤状态
    private String currentState;
    // 时间
    private String time;


    /**
     * Stores the three values as given, with no check that currentState is one of the STATE_
     * constants.
     */
    public StepBean(String description, String currentState, String time){
        this.description = description;
        this.currentState = currentState;
        this.time = time;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrentState() {
        return currentState == null ? "" : currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
