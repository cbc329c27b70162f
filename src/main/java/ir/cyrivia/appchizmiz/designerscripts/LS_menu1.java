/*
 * Lays out a 2×2 grid of four tiles inside a large frame (panel2) covering 0.02–0.98 of the width
 * and 0.13–0.90 of the height, after scaling every view at rate 0.3. Each tile has a panel, an
 * image 0.30 of the height tall, a caption from 0.30 to 0.36, and a button with the same rectangle
 * as its panel. The top-right tile also has lbl_lock stacked on its image. All values are
 * fractions of the full width and height, so proportions hold on any screen.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The large frame. Its width is 0.98 - 0.02 = 0.96 of the screen width, truncated by the (int)
// cast.
views.get("panel2").vw.setLeft((int)((0.02)*width));
views.get("panel2").vw.setWidth((int)(0.98*width-0.02*width));
views.get("panel2").vw.setTop((int)((0.13)*height));
views.get("panel2").vw.setHeight((int)(0.9*height-0.13*height));
views.get("panel4").vw.setLeft((int)((0.49)*width));
views.get("panel4").vw.setWidth((int)(0.94*width-0.49*width));
views.get("panel4").vw.setTop((int)((0.02)*height));
views.get("panel4").vw.setHeight((int)(0.38*height-0.02*height));
// Placed at 0,0: 0.30 of the height for the image plus 0.06 for the caption gives the panel's
// 0.36.
views.get("img_tajrobi").vw.setLeft((int)((0)*width));
views.get("img_tajrobi").vw.setWidth((int)((0.45-0)*width));
views.get("img_tajrobi").vw.setTop((int)((0)*height));
views.get("img_tajrobi").vw.setHeight((int)((0.3-0)*height));
// Takes exactly the image's rectangle, so it lies over the tajrobi image.
views.get("lbl_lock").vw.setLeft((int)((0)*width));
views.get("lbl_lock").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_lock").vw.setTop((int)((0)*height));
views.get("lbl_lock").vw.setHeight((int)((0.3-0)*height));
// The caption starts where the image ends (0.30) and runs to 0.36.
views.get("lbl_tajrobi").vw.setLeft((int)((0)*width));
views.get("lbl_tajrobi").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_tajrobi").vw.setTop((int)((0.3)*height));
views.get("lbl_tajrobi").vw.setHeight((int)(0.36*height-0.3*height));
// Uses panel4's own fractions rather than 0,0, so the button matches the panel's rectangle and
// position.
views.get("btn_tajrobi").vw.setLeft((int)((0.49)*width));
views.get("btn_tajrobi").vw.setWidth((int)(0.94*width-0.49*width));
views.get("btn_tajrobi").vw.setTop((int)((0.02)*height));
views.get("btn_tajrobi").vw.setHeight((int)(0.38*height-0.02*height));
// Top-left cell, from 0.02 to 0.47 of the width, leaving a 0.02 gap before the right column at
// 0.49.
views.get("panel3").vw.setLeft((int)((0.02)*width));
views.get("panel3").vw.setWidth((int)(0.47*width-0.02*width));
views.get("panel3").vw.setTop((int)((0.02)*height));
views.get("panel3").vw.setHeight((int)(0.38*height-0.02*height));
views.get("img_ensani").vw.setLeft((int)((0)*width));
views.get("img_ensani").vw.setWidth((int)((0.45-0)*width));
views.get("img_ensani").vw.setTop((int)((0)*height));
views.get("img_ensani").vw.setHeight((int)((0.3-0)*height));
views.get("lbl_ensani").vw.setLeft((int)((0)*width));
views.get("lbl_ensani").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_ensani").vw.setTop((int)((0.3)*height));
views.get("lbl_ensani").vw.setHeight((int)(0.36*height-0.3*height));
views.get("btn_ensani").vw.setLeft((int)((0.02)*width));
views.get("btn_ensani").vw.setWidth((int)(0.47*width-0.02*width));
views.get("btn_ensani").vw.setTop((int)((0.02)*height));
views.get("btn_ensani").vw.setHeight((int)(0.38*height-0.02*height));
// Lower-right cell, starting at 0.39, one hundredth below the top row's end at 0.38, and running
// to 0.75.
views.get("panel5").vw.setLeft((int)((0.49)*width));
views.get("panel5").vw.setWidth((int)(0.94*width-0.49*width));
views.get("panel5").vw.setTop((int)((0.39)*height));
views.get("panel5").vw.setHeight((int)(0.75*height-0.39*height));
views.get("img_riazi").vw.setLeft((int)((0)*width));
views.get("img_riazi").vw.setWidth((int)((0.45-0)*width));
views.get("img_riazi").vw.setTop((int)((0)*height));
views.get("img_riazi").vw.setHeight((int)((0.3-0)*height));
views.get("lbl_riazi").vw.setLeft((int)((0)*width));
views.get("lbl_riazi").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_riazi").vw.setTop((int)((0.3)*height));
views.get("lbl_riazi").vw.setHeight((int)(0.36*height-0.3*height));
views.get("btn_riazi").vw.setLeft((int)((0.49)*width));
views.get("btn_riazi").vw.setWidth((int)(0.94*width-0.49*width));
views.get("btn_riazi").vw.setTop((int)((0.39)*height));
views.get("btn_riazi").vw.setHeight((int)(0.75*height-0.39*height));
// Lower-left cell, level with panel5; its views follow the same image, caption and button pattern.
views.get("panel6").vw.setLeft((int)((0.02)*width));
views.get("panel6").vw.setWidth((int)(0.47*width-0.02*width));
views.get("panel6").vw.setTop((int)((0.39)*height));
views.get("panel6").vw.setHeight((int)(0.75*height-0.39*height));
views.get("img_contact").vw.setLeft((int)((0)*width));
views.get("img_contact").vw.setWidth((int)((0.45-0)*width));
views.get("img_contact").vw.setTop((int)((0)*height));
views.get("img_contact").vw.setHeight((int)((0.3-0)*height));
views.get("lbl_contact").vw.setLeft((int)((0)*width));
views.get("lbl_contact").vw.setWidth((int)((0.45-0)*width));
views.get("lbl_contact").vw.setTop((int)((0.3)*height));
views.get("lbl_contact").vw.setHeight((int)(0.36*height-0.3*height));
views.get("btn_contact").vw.setLeft((int)((0.02)*width));
views.get("btn_contact").vw.setWidth((int)(0.47*width-0.02*width));
views.get("btn_contact").vw.setTop((int)((0.39)*height));
views.get("btn_contact").vw.setHeight((int)(0.75*height-0.39*height));
}
}
