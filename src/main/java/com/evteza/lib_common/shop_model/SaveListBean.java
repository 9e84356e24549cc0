package com.evteza.lib_common.shop_model;

import java.util.List;

/** One page of the member's savings records. */
public class SaveListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String pic;
        private String saveShop;
        private String savePostAge;
        private String saveMoney;
        private String saveTime;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getSaveShop() {
            return saveShop;
        }

        public String getSavePostAge() {
            return savePostAge;
        }

        public String getSaveMoney() {
            return saveMoney;
        }

        public String getSaveTime() {
            return saveTime;
        }
    }
}
