package com.evteza.lib_common.shop_model;

/** Group-buy rule text. */
public class RuleBean {
    private String rule;

    public String getRule() {
        return rule;
    }
}
