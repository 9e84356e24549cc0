package com.evteza.lib_common.shop_model;

/** Where a home task jumps. */
public class TaskJumpBean {
    private String jumpType;
    private JumpParamBean jumpParam;

    public String getJumpType() {
        return jumpType;
    }

    public JumpParamBean getJumpParam() {
        return jumpParam;
    }

    public static class JumpParamBean {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
