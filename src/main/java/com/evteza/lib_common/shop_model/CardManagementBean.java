/*
 * Read-only record of a saved card: id, name, idcard, and the frontPic and backPic strings, with
 * getters only.
 */
package com.evteza.lib_common.shop_model;

/** A saved ID card with its two photos. */
public class CardManagementBean {
    private String id;
    private String name;
    private String idcard;
    /**
     * Both photo fields are plain strings, and nothing here checks that they are set.
     */
    private String frontPic;
    private String backPic;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getFrontPic() {
        return frontPic;
    }

    public String getBackPic() {
        return backPic;
    }
}
