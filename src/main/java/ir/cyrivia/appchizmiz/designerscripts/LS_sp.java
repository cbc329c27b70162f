/*
 * Lays out a screen around an image placed in the middle: label2 sits above it, and label1, a
 * square load view and label3 stack below it. Each step reads bounds set by the step before, so
 * the statements must keep their order.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sp {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> B4XViews, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4XViews);
B4XViews.get("imgl").vw.setLeft((int)(0.2*width));
B4XViews.get("imgl").vw.setWidth((int)(0.8*width-0.2*width));
B4XViews.get("imgl").vw.setTop((int)(0.28*height));
// The height follows the width at a ratio of 1.7; width 1000 gives 600 wide and (int)(600/1.7)=352
// tall.
B4XViews.get("imgl").vw.setHeight((int)(B4XViews.get("imgl").vw.getWidth()/1.7));
B4XViews.get("label2").vw.setLeft((int)(0));
B4XViews.get("label2").vw.setWidth((int)(width*1.0-0));
// label2's height is not set here, so its scaled height decides how far above imgl's top minus
// 0.045*height it starts.
B4XViews.get("label2").vw.setTop((int)((B4XViews.get("imgl").vw.getTop()-0.045d*height-B4XViews.get("label2").vw.getHeight())));
B4XViews.get("label1").vw.setLeft((int)(0));
B4XViews.get("label1").vw.setWidth((int)(width*1.0-0));
B4XViews.get("label1").vw.setTop((int)(B4XViews.get("imgl").vw.getTop()+B4XViews.get("imgl").vw.getHeight()+0.05d*height));
B4XViews.get("load").vw.setTop((int)(B4XViews.get("label1").vw.getTop()+B4XViews.get("label1").vw.getHeight()+0.02d*height));
B4XViews.get("load").vw.setLeft((int)(0.4*width));
B4XViews.get("load").vw.setWidth((int)(0.6*width-0.4*width));
// Height copies width, which makes load a square, 200 by 200 at width 1000.
B4XViews.get("load").vw.setHeight((int)(B4XViews.get("load").vw.getWidth()));
// Only label3's top is set; its left, width and height keep their scaled values.
B4XViews.get("label3").vw.setTop((int)(B4XViews.get("load").vw.getTop()+B4XViews.get("load").vw.getHeight()+0.01d*height));
    }
}
