/*
 * Places a sign-in form: pnl_list below panel1, a pnl panel, username and password fields, a
 * btn_signn button and a label. After LayoutBuilder scaling, every bound here is a fraction of the
 * full width or height. The exception is pnl_list, which reads panel1's bounds; panel1 is not
 * moved in this file, so those are its scaled values.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_signinlayout {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> B4XViews, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4XViews);
B4XViews.get("pnl_list").vw.setLeft((int)(0));
B4XViews.get("pnl_list").vw.setWidth((int)(width*1.0-0));
B4XViews.get("pnl_list").vw.setTop((int)(B4XViews.get("panel1").vw.getTop()+B4XViews.get("panel1").vw.getHeight()));
// pnl_list runs from panel1's bottom edge to the full height, so it changes whenever the scaled
// panel1 changes.
B4XViews.get("pnl_list").vw.setHeight((int)(height*1.0-(B4XViews.get("panel1").vw.getTop()+B4XViews.get("panel1").vw.getHeight())));
B4XViews.get("pnl").vw.setLeft((int)(0.03*width));
B4XViews.get("pnl").vw.setWidth((int)(0.97*width-0.03*width));
B4XViews.get("pnl").vw.setTop((int)(0.02*height));
B4XViews.get("pnl").vw.setHeight((int)(0.38*height-0.02*height));
B4XViews.get("username_input").vw.setLeft((int)(0.05*width));
B4XViews.get("username_input").vw.setWidth((int)(0.89*width-0.05*width));
B4XViews.get("username_input").vw.setTop((int)(0));
B4XViews.get("username_input").vw.setHeight((int)(0.1*height-0));
B4XViews.get("password_input").vw.setLeft((int)(0.05*width));
B4XViews.get("password_input").vw.setWidth((int)(0.89*width-0.05*width));
B4XViews.get("password_input").vw.setTop((int)(0.1*height));
B4XViews.get("password_input").vw.setHeight((int)(0.2*height-0.1*height));
// With width 1000 and height 2000, both fields are 840 by 200 at tops 0 and 200, and this button
// is 460 wide and 160 tall, at left 240 and top 400.
B4XViews.get("btn_signn").vw.setLeft((int)(0.24*width));
B4XViews.get("btn_signn").vw.setWidth((int)(0.7*width-0.24*width));
B4XViews.get("btn_signn").vw.setTop((int)(0.2*height));
B4XViews.get("btn_signn").vw.setHeight((int)(0.28*height-0.2*height));
B4XViews.get("label1").vw.setLeft((int)(0.0*width));
B4XViews.get("label1").vw.setWidth((int)(0.94*width-0.0*width));
B4XViews.get("label1").vw.setHeight((int)(0.08*height));
// label1's top is read from btn_signn after the button is placed, which puts it at 560 in the
// example; setting its height first is harmless because the top does not depend on it.
B4XViews.get("label1").vw.setTop((int)(B4XViews.get("btn_signn").vw.getTop()+B4XViews.get("btn_signn").vw.getHeight()));
    }
}
