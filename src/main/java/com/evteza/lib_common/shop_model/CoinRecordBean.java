/*
 * Pairs the coin balance with one page of log entries, wrapped in CoinLogListBean. Each entry
 * holds content, createTime, computeType, value and remainMoney, all strings with getters only.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** Coin balance and one page of the coin log. */
public class CoinRecordBean {
    private String coin;
    /**
     * The entries sit one level down, so reaching them means calling getCoinLogList().getList(),
     * and either step may return null.
     */
    private CoinLogListBean coinLogList;

    public String getCoin() {
        return coin;
    }

    public CoinLogListBean getCoinLogList() {
        return coinLogList;
    }

    public static class CoinLogListBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String content;
            private String createTime;
            /**
             * None of the log fields is parsed here. Callers turn value and remainMoney into
             * numbers themselves.
             */
            private String computeType;
            private String value;
            private String remainMoney;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getComputeType() {
                return computeType;
            }

            public String getValue() {
                return value;
            }

            public String getRemainMoney() {
                return remainMoney;
            }
        }
    }
}
