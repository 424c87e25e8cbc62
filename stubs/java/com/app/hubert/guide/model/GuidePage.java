// Stand-in for NewbieGuide 2.x GuidePage: one page of a guide.
package com.app.hubert.guide.model;

public class GuidePage {
    public static GuidePage newInstance() {
        return new GuidePage();
    }
}
