/*
 * Lays out a two-column grid of tiles, each built from an image, a caption under it and a button
 * the same size as both together. Every view is first scaled by the library at rate 0.3, then each
 * named view gets an explicit left, top, width and height. All of these are fractions of the full
 * width and height passed in. The columns span 0.03–0.48 and 0.52–0.97 of the width, and the rows
 * span 0.14–0.40, 0.42–0.68 and 0.70–0.96 of the height. Each group of views placed at 0,0 right
 * after a panel is 0.45 wide and 0.26 high, which is exactly that panel's size.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listapp_layout {

/**
 * Every name read here must be a key in views: LinkedHashMap.get returns null for a missing key,
 * and the .vw access would then throw NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before scaleAll runs. The explicit placements below then overwrite the
		// left, top, width and height that scaleAll gave these views.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Width is the right edge minus the left edge, worked out as a double and truncated once by the
// (int) cast. A result such as 449.9999 therefore becomes 449, not 450.
views.get("img_quran").vw.setLeft((int)((0.03)*width));
views.get("img_quran").vw.setWidth((int)(0.48*width-0.03*width));
views.get("img_quran").vw.setTop((int)((0.14)*height));
views.get("img_quran").vw.setHeight((int)(0.33*height-0.14*height));
// The caption band (0.33 to 0.40) starts where the image (0.14 to 0.33) ends, with no gap.
views.get("lbl_quran").vw.setLeft((int)((0.03)*width));
views.get("lbl_quran").vw.setWidth((int)(0.48*width-0.03*width));
views.get("lbl_quran").vw.setTop((int)((0.33)*height));
views.get("lbl_quran").vw.setHeight((int)(0.4*height-0.33*height));
// The button covers the image and caption together, from 0.14 to 0.40 of the height.
views.get("btn_quran").vw.setLeft((int)((0.03)*width));
views.get("btn_quran").vw.setWidth((int)(0.48*width-0.03*width));
views.get("btn_quran").vw.setTop((int)((0.14)*height));
views.get("btn_quran").vw.setHeight((int)(0.4*height-0.14*height));
// Top-right cell: it sits level with the quran tile, with a 0.04 gap between the columns.
views.get("panel4").vw.setLeft((int)((0.52)*width));
views.get("panel4").vw.setWidth((int)(0.97*width-0.52*width));
views.get("panel4").vw.setTop((int)((0.14)*height));
views.get("panel4").vw.setHeight((int)(0.4*height-0.14*height));
// The image, caption and button heights are 0.18, 0.08 and 0.26 of the height. 0.18 + 0.08 equals
// the button's 0.26, which also equals panel4's height of 0.40 - 0.14.
views.get("img_fal").vw.setLeft((int)((0)*width));
views.get("img_fal").vw.setWidth((int)((0.45-0)*width));
views.get("img_fal").vw.setTop((int)((0)*height));
views.get("img_fal").vw.setHeight((int)((0.18-0)*height));
views.get("lbl_fal").vw.setLeft((int)((0)*width));
views.get("lbl_fal").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_fal").vw.setTop((int)((0.18)*height));
views.get("lbl_fal").vw.setHeight((int)(0.26*height-0.18*height));
views.get("btn_fal").vw.setLeft((int)((0)*width));
views.get("btn_fal").vw.setWidth((int)((0.45-0)*width));
views.get("btn_fal").vw.setTop((int)((0)*height));
views.get("btn_fal").vw.setHeight((int)((0.26-0)*height));
// Right cell of the middle row, starting 0.02 below the end of the first row at 0.40.
views.get("panel5").vw.setLeft((int)((0.52)*width));
views.get("panel5").vw.setWidth((int)(0.97*width-0.52*width));
views.get("panel5").vw.setTop((int)((0.42)*height));
views.get("panel5").vw.setHeight((int)(0.68*height-0.42*height));
views.get("img_gb").vw.setLeft((int)((0)*width));
views.get("img_gb").vw.setWidth((int)((0.45-0)*width));
views.get("img_gb").vw.setTop((int)((0)*height));
views.get("img_gb").vw.setHeight((int)((0.18-0)*height));
views.get("lbl_gb").vw.setLeft((int)((0)*width));
views.get("lbl_gb").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_gb").vw.setTop((int)((0.18)*height));
views.get("lbl_gb").vw.setHeight((int)(0.26*height-0.18*height));
views.get("btn_gb").vw.setLeft((int)((0)*width));
views.get("btn_gb").vw.setWidth((int)((0.45-0)*width));
views.get("btn_gb").vw.setTop((int)((0)*height));
views.get("btn_gb").vw.setHeight((int)((0.26-0)*height));
// Left cell of the middle row, level with panel5.
views.get("panel6").vw.setLeft((int)((0.03)*width));
views.get("panel6").vw.setWidth((int)(0.48*width-0.03*width));
views.get("panel6").vw.setTop((int)((0.42)*height));
views.get("panel6").vw.setHeight((int)(0.68*height-0.42*height));
views.get("img_tale").vw.setLeft((int)((0)*width));
views.get("img_tale").vw.setWidth((int)((0.45-0)*width));
views.get("img_tale").vw.setTop((int)((0)*height));
views.get("img_tale").vw.setHeight((int)((0.18-0)*height));
views.get("lbl_tale").vw.setLeft((int)((0)*width));
views.get("lbl_tale").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_tale").vw.setTop((int)((0.18)*height));
views.get("lbl_tale").vw.setHeight((int)(0.26*height-0.18*height));
views.get("btn_tale").vw.setLeft((int)((0)*width));
views.get("btn_tale").vw.setWidth((int)((0.45-0)*width));
views.get("btn_tale").vw.setTop((int)((0)*height));
views.get("btn_tale").vw.setHeight((int)((0.26-0)*height));
// Left cell of the bottom row, from 0.70 to 0.96, again 0.02 below the row above.
views.get("panel7").vw.setLeft((int)((0.03)*width));
views.get("panel7").vw.setWidth((int)(0.48*width-0.03*width));
views.get("panel7").vw.setTop((int)((0.70)*height));
views.get("panel7").vw.setHeight((int)(0.96*height-0.70*height));
views.get("img_tabir").vw.setLeft((int)((0)*width));
views.get("img_tabir").vw.setWidth((int)((0.45-0)*width));
views.get("img_tabir").vw.setTop((int)((0)*height));
views.get("img_tabir").vw.setHeight((int)((0.18-0)*height));
views.get("lbl_tabir").vw.setLeft((int)((0)*width));
views.get("lbl_tabir").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_tabir").vw.setTop((int)((0.18)*height));
views.get("lbl_tabir").vw.setHeight((int)(0.26*height-0.18*height));
views.get("btn_tabir").vw.setLeft((int)((0)*width));
views.get("btn_tabir").vw.setWidth((int)((0.45-0)*width));
views.get("btn_tabir").vw.setTop((int)((0)*height));
views.get("btn_tabir").vw.setHeight((int)((0.26-0)*height));
// A narrow view, 0.10 of the width, sharing the tabir caption's band from 0.18 to 0.26, so it lies
// over that caption's left end.
views.get("locks2").vw.setLeft((int)((0)*width));
views.get("locks2").vw.setWidth((int)((0.10-0)*width));
views.get("locks2").vw.setTop((int)((0.18)*height));
views.get("locks2").vw.setHeight((int)(0.26*height-0.18*height));
// Right cell of the bottom row, level with panel7.
views.get("panel8").vw.setLeft((int)((0.52)*width));
views.get("panel8").vw.setWidth((int)(0.97*width-0.52*width));
views.get("panel8").vw.setTop((int)((0.70)*height));
views.get("panel8").vw.setHeight((int)(0.96*height-0.70*height));
views.get("img_darsquran").vw.setLeft((int)((0)*width));
views.get("img_darsquran").vw.setWidth((int)((0.45-0)*width));
views.get("img_darsquran").vw.setTop((int)((0)*height));
views.get("img_darsquran").vw.setHeight((int)((0.18-0)*height));
views.get("lbl_darsquran").vw.setLeft((int)((0)*width));
views.get("lbl_darsquran").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_darsquran").vw.setTop((int)((0.18)*height));
views.get("lbl_darsquran").vw.setHeight((int)(0.26*height-0.18*height));
views.get("btn_darsquran").vw.setLeft((int)((0)*width));
views.get("btn_darsquran").vw.setWidth((int)((0.45-0)*width));
views.get("btn_darsquran").vw.setTop((int)((0)*height));
views.get("btn_darsquran").vw.setHeight((int)((0.26-0)*height));
// Placed the same way as locks2, here over the left end of the darsquran caption.
views.get("locks1").vw.setLeft((int)((0)*width));
views.get("locks1").vw.setWidth((int)((0.10-0)*width));
views.get("locks1").vw.setTop((int)((0.18)*height));
views.get("locks1").vw.setHeight((int)(0.26*height-0.18*height));
}
}
