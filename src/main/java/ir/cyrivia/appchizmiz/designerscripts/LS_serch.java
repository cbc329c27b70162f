/*
 * Positions the views of a search screen on a grid of screen fractions: two radio buttons side by
 * side, a text field under them, a list that reaches the bottom edge, and a label lying over the
 * middle of the list. LS_general first runs LayoutBuilder scaling over all views and then
 * overwrites each view's bounds from width and height. A key missing from the map makes get return
 * null, so the .vw access throws.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_serch {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> B4XViews, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4XViews);
        // Each size is the difference of two fractions, computed in double and truncated once;
        // with width 1000 and height 2000 this button gets left 50, width 400, top 280 and height
        // 180.
        B4XViews.get("radiobutton1").vw.setLeft((int)(width * 0.05d));
        B4XViews.get("radiobutton1").vw.setWidth((int)(width * 0.45d - width * 0.05d));
        B4XViews.get("radiobutton1").vw.setTop((int)(height * 0.14d));
        B4XViews.get("radiobutton1").vw.setHeight((int)(height * 0.23d - height * 0.14d));
B4XViews.get("radiobutton2").vw.setLeft((int)(width*0.55d));
B4XViews.get("radiobutton2").vw.setWidth((int)(width*0.95d-width*0.55d));
B4XViews.get("radiobutton2").vw.setTop((int)(height*0.14d));
B4XViews.get("radiobutton2").vw.setHeight((int)(height*0.23d-height*0.14d));
B4XViews.get("autocompleteedittext1").vw.setLeft((int)(width*0.05d));
B4XViews.get("autocompleteedittext1").vw.setWidth((int)(width*0.95d-width*0.05d));
B4XViews.get("autocompleteedittext1").vw.setTop((int)(height*0.235d));
B4XViews.get("autocompleteedittext1").vw.setHeight((int)(height*0.315d-height*0.235d));
B4XViews.get("listview1").vw.setLeft((int)(width*0.02d));
B4XViews.get("listview1").vw.setWidth((int)(width*0.98d-width*0.02d));
B4XViews.get("listview1").vw.setTop((int)(height*0.32d));
B4XViews.get("listview1").vw.setHeight((int)(height*1.0d-height*0.32d));
B4XViews.get("label1").vw.setLeft((int)(width*0.05d));
B4XViews.get("label1").vw.setWidth((int)(width*0.95d-width*0.05d));
B4XViews.get("label1").vw.setTop((int)(height*0.4d));
B4XViews.get("label1").vw.setHeight((int)(height*0.6d-height*0.4d));
    }
}
