/*
 * Only applies the library's scaling at rate 0.3 to all views; no view gets an explicit position
 * or size.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_natijefal {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
