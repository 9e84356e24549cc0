package com.evteza.lib_common.shop_model;

import java.util.List;

/** The home page's scrolling news lines. */
public class TextBean {
    private List<TextListBean> textList;

    public List<TextListBean> getTextList() {
        return textList;
    }

    public static class TextListBean {
        private String id;
        private String text;
        private String pic;
        private String jumpType;
        private String url;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public String getPic() {
            return pic;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getUrl() {
            return url;
        }
    }
}
