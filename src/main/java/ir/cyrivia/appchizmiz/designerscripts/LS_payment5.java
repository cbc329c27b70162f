/*
 * Scales all views at rate 0.3, then stacks imageview1, button1, button2 and label3 top to bottom,
 * centring each horizontally by its scaled width. Each top is read from the view above after that
 * view has been placed, so the order of the steps matters.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_payment5 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// views are stacked vertically and centered horizontally
views.get("imageview1").vw.setLeft((int)(width*0.5 - views.get("imageview1").vw.getWidth()/2));
// The top offset combines a fixed amount multiplied by scale with 2% of the height. For example,
// scale 2 and height 1000 give 112 + 20 = 132.
views.get("imageview1").vw.setTop((int)(56.0*scale+height*0.02));
// The next view starts 2% of the height below the image's bottom edge, which is its top plus its
// height.
views.get("button1").vw.setTop((int)(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+height*0.02));
views.get("button1").vw.setLeft((int)(width*0.5 - views.get("button1").vw.getWidth()/2));
// The gap under button1 is only 1% of the height, half the other gaps.
views.get("button2").vw.setTop((int)(views.get("button1").vw.getTop()+views.get("button1").vw.getHeight()+0.01*height));
views.get("button2").vw.setLeft((int)(width*0.5 - views.get("button2").vw.getWidth()/2));
views.get("label3").vw.setTop((int)(views.get("button2").vw.getTop()+views.get("button2").vw.getHeight()+height*0.02));
views.get("label3").vw.setLeft((int)(width*0.5 - views.get("label3").vw.getWidth()/2));

}
}
