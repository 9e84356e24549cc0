/*
 * Bundles an invitation count, a coin reward and two lists. One list holds invitation rows, each
 * with an award that has a type and an imageUrl. The other holds advertisements with the same type
 * and imageUrl pair. The nested invitation row has no status field but adds award. All values are
 * read-only Strings or lists.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** Invitation summary: count, reward and the latest invitations. */
public class InvitionRewardBean {
    private String invitionCount;
    private String rewardCoin;
    /**
     * Inside this class, the name InvitionListBean resolves to the nested class below, not to the
     * top-level class of the same name in this package.
     */
    private List<InvitionListBean> invitionList;
    private List<AdvertisementListBean> advertisementList;

    public String getInvitionCount() {
        return invitionCount;
    }

    public String getRewardCoin() {
        return rewardCoin;
    }

    public List<InvitionListBean> getInvitionList() {
        return invitionList;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    public static class InvitionListBean {
        private String head;
        private String inviteUserName;
        private String value;
        private String createTime;
        private AwardBean award;

        public String getHead() {
            return head;
        }

        public String getInviteUserName() {
            return inviteUserName;
        }

        public String getValue() {
            return value;
        }

        public String getCreateTime() {
            return createTime;
        }

        public AwardBean getAward() {
            return award;
        }

        /**
         * AwardBean has the same two fields as AdvertisementListBean but is a distinct type, so
         * one cannot be passed where the other is expected.
         */
        public static class AwardBean {
            private String type;
            private String imageUrl;

            public String getType() {
                return type;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }

    public static class AdvertisementListBean {
        private String type;
        private String imageUrl;

        public String getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
