/*
 * Scales all views at rate 0.3, then centres imageview1 horizontally from its scaled width.
 * Integer division by 2 drops any odd pixel.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_nerkhlayout {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// center horizontally
views.get("imageview1").vw.setLeft((int)(0.5*width - views.get("imageview1").vw.getWidth()/2));
}
}
