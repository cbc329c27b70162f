/*
 * Lays out the zarinpay screen: every view is scaled first, then each view's position and width
 * are derived from the screen width or from another view's current placement. The order matters,
 * because the later centring steps read widths that were set or scaled earlier.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_zarinpay {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel2").vw.setLeft((int)(0));
views.get("panel2").vw.setWidth((int)(1.0 * width - 0));
// panel2 sits 4 scaled units below panel1's bottom edge, so panel1 must already be scaled and
// placed.
views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (4.0 * scale)));
views.get("label1").vw.setLeft((int)(5));
views.get("label1").vw.setWidth((int)(0.95 * width - 5));
views.get("acedittext1").vw.setLeft((int)(15));
views.get("acedittext1").vw.setWidth((int)(0.85 * width - 15));
// The left edge is recomputed from the new width to centre the field; for width 1000 the width is
// 835, and left becomes 500 - 417 = 83, replacing the 15 set above.
views.get("acedittext1").vw.setLeft((int)((0.5 * width) - (views.get("acedittext1").vw.getWidth() / 2)));
views.get("button1").vw.setLeft((int)((0.5 * width) - (views.get("button1").vw.getWidth() / 2)));
}
}
