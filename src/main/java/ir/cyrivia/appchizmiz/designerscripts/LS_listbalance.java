/*
 * Places three equal tiles, two side by side and one in a lower row that spans from 0.27 to 0.72
 * of the width. It first scales every view at rate 0.3, then sets each tile's panel, image and
 * button as fractions of the full width and height. Each image and button fills its panel's whole
 * 0.45 by 0.41 area.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listbalance {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Left tile, from 0.03 to 0.48 of the width and 0.14 to 0.55 of the height. Its height is 0.41,
// matching the image and button below.
views.get("panel2").vw.setLeft((int)((0.03)*width));
views.get("panel2").vw.setWidth((int)(0.48*width-0.03*width));
views.get("panel2").vw.setTop((int)((0.14)*height));
views.get("panel2").vw.setHeight((int)(0.55*height-0.14*height));
// The button gets the same rectangle as the image, so the whole image area responds to it.
views.get("img_1mah").vw.setLeft((int)((0)*width));
views.get("img_1mah").vw.setWidth((int)((0.45-0)*width));
views.get("img_1mah").vw.setTop((int)((0)*height));
views.get("img_1mah").vw.setHeight((int)((0.41-0)*height));
views.get("btn_1mah").vw.setLeft((int)((0)*width));
views.get("btn_1mah").vw.setWidth((int)((0.45-0)*width));
views.get("btn_1mah").vw.setTop((int)((0)*height));
views.get("btn_1mah").vw.setHeight((int)((0.41-0)*height));
views.get("panel4").vw.setLeft((int)((0.52)*width));
views.get("panel4").vw.setWidth((int)(0.97*width-0.52*width));
views.get("panel4").vw.setTop((int)((0.14)*height));
views.get("panel4").vw.setHeight((int)(0.55*height-0.14*height));
views.get("img_4mah").vw.setLeft((int)((0)*width));
views.get("img_4mah").vw.setWidth((int)((0.45-0)*width));
views.get("img_4mah").vw.setTop((int)((0)*height));
views.get("img_4mah").vw.setHeight((int)((0.41-0)*height));
views.get("btn_4mah").vw.setLeft((int)((0)*width));
views.get("btn_4mah").vw.setWidth((int)((0.45-0)*width));
views.get("btn_4mah").vw.setTop((int)((0)*height));
views.get("btn_4mah").vw.setHeight((int)((0.41-0)*height));
views.get("panel5").vw.setLeft((int)((0.27)*width));
views.get("panel5").vw.setWidth((int)(0.72*width-0.27*width));
views.get("panel5").vw.setTop((int)((0.57)*height));
views.get("panel5").vw.setHeight((int)(0.98*height-0.57*height));
views.get("img_6mah").vw.setLeft((int)((0)*width));
views.get("img_6mah").vw.setWidth((int)((0.45-0)*width));
views.get("img_6mah").vw.setTop((int)((0)*height));
views.get("img_6mah").vw.setHeight((int)((0.41-0)*height));
views.get("btn_6mah").vw.setLeft((int)((0)*width));
views.get("btn_6mah").vw.setWidth((int)((0.45-0)*width));
views.get("btn_6mah").vw.setTop((int)((0)*height));
views.get("btn_6mah").vw.setHeight((int)((0.41-0)*height));
}
}
