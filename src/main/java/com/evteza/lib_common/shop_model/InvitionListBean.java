/*
 * Wraps a single list of invitation rows. Each row exposes head, inviteUserName, value, status and
 * createTime as read-only Strings.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** One page of the invitation log. */
public class InvitionListBean {
    /**
     * Nothing here creates this list, so it is null until filled. Check it for null before
     * iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String head;
        private String inviteUserName;
        private String value;
        private String status;
        private String createTime;

        public String getHead() {
            return head;
        }

        public String getInviteUserName() {
            return inviteUserName;
        }

        public String getValue() {
            return value;
        }

        public String getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
