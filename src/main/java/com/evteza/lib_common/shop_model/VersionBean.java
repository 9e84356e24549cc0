package com.evteza.lib_common.shop_model;

/** The latest app version; force 1 means a forced update. */
public class VersionBean {
    private String version;
    private String url;
    private String desc;
    private int force;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public int getForce() {
        return force;
    }
}
