package com.evteza.lib_common.shop_model;

/** What a share shows. */
public class ShopShare {
    private String title;
    private String content;
    private String imageUrl;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }
}
