/*
 * Immutable set of five strings for a popup: two choice titles, the bottom text and a type for
 * each choice. All five are set once, through the constructor.
 */
package com.evteza.lib_common.model;

/** Texts and event names of a two-choice bottom popup. */
public class IosCommonPopupBean {
    private String title1;
    private String title2;
    private String bottomTile;
    private String type1;
    private String type2;

    /**
     * Arguments pair up by position, so type1 goes with title1 and type2 with title2. Nothing is
     * checked, and nulls are stored as given.
     */
    public IosCommonPopupBean(String title1, String title2, String bottomTile, String type1, String type2) {
        this.title1 = title1;
        this.title2 = title2;
        this.bottomTile = bottomTile;
        this.type1 = type1;
        this.type2 = type2;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getBottomTile() {
        return bottomTile;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }
}
