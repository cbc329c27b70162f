/*
 * Lays out a list screen with a top bar that holds a back button on the left, an icon on the right
 * and a title between them, followed by a result panel, a thin label and a scroll view that fills
 * the rest. Top-bar sizes come from 56*scale. Every view after the bar is placed from pnl_result's
 * bounds, read back with getTop and getHeight, so pnl_result must be placed before those reads.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show_list {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> B4XViews, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(B4XViews);
B4XViews.get("topbar").vw.setLeft((int)(0));
B4XViews.get("topbar").vw.setWidth((int)(width*1.0-0));
B4XViews.get("topbar").vw.setTop((int)(0));
B4XViews.get("topbar").vw.setHeight((int)(56.0*scale-0));
B4XViews.get("btn_back").vw.setLeft((int)(0));
B4XViews.get("btn_back").vw.setWidth((int)(56.0*scale-0));
B4XViews.get("btn_back").vw.setTop((int)(0));
B4XViews.get("btn_back").vw.setHeight((int)(56.0*scale-0));
B4XViews.get("lbl_icon").vw.setLeft((int)(width*1.0-56.0*scale));
B4XViews.get("lbl_icon").vw.setWidth((int)(width*1.0-(width*1.0-56.0*scale)));
B4XViews.get("lbl_icon").vw.setTop((int)(0));
B4XViews.get("lbl_icon").vw.setHeight((int)(56.0*scale-0));
// The title starts two bar heights from the left and ends one bar height before the right edge;
// with scale 2 and width 1000 it spans 224 to 888, a width of 664.
B4XViews.get("app_name").vw.setLeft((int)(112.0*scale));
B4XViews.get("app_name").vw.setWidth((int)(width*1.0-56.0*scale-112.0*scale));
B4XViews.get("app_name").vw.setTop((int)(0));
B4XViews.get("app_name").vw.setHeight((int)(56.0*scale-0));
B4XViews.get("pnl_result").vw.setLeft((int)(0));
B4XViews.get("pnl_result").vw.setWidth((int)(width*1.0-0));
B4XViews.get("pnl_result").vw.setTop((int)(56.0*scale));
// The +56*scale and -56*scale cancel, which leaves 0.23*height; with height 2000 and scale 2 the
// panel runs from 112 to 572.
B4XViews.get("pnl_result").vw.setHeight((int)(0.23*height+56.0*scale-56.0*scale));
B4XViews.get("label1").vw.setLeft((int)(0));
B4XViews.get("label1").vw.setWidth((int)(width*1.0-0));
B4XViews.get("label1").vw.setTop((int)(B4XViews.get("pnl_result").vw.getTop()+B4XViews.get("pnl_result").vw.getHeight()));
B4XViews.get("label1").vw.setHeight((int)(B4XViews.get("pnl_result").vw.getTop()+B4XViews.get("pnl_result").vw.getHeight()+8.0*scale-(B4XViews.get("pnl_result").vw.getTop()+B4XViews.get("pnl_result").vw.getHeight())));
B4XViews.get("name_ghazal").vw.setLeft((int)(0));
B4XViews.get("name_ghazal").vw.setWidth((int)(width*1.0-0));
B4XViews.get("beit_text").vw.setLeft((int)(0));
B4XViews.get("beit_text").vw.setWidth((int)(width*1.0-0));
B4XViews.get("name_ghazal").vw.setTop((int)(0));
// Each half is pnl_result's height divided by 2.0 and then truncated, so an odd height of 461
// gives two halves of 230.
B4XViews.get("name_ghazal").vw.setHeight((int)((B4XViews.get("pnl_result").vw.getHeight()/2.0)));
B4XViews.get("beit_text").vw.setTop((int)(B4XViews.get("name_ghazal").vw.getTop()+B4XViews.get("name_ghazal").vw.getHeight()));
B4XViews.get("beit_text").vw.setHeight((int)((B4XViews.get("pnl_result").vw.getHeight()/2.0)));
B4XViews.get("scrollghazal").vw.setLeft((int)(0));
B4XViews.get("scrollghazal").vw.setWidth((int)(width*1.0-0));
// scrollghazal starts at the same edge as label1, so the 8*scale label overlaps its top; in the
// example its height is 2000-572=1428.
B4XViews.get("scrollghazal").vw.setTop((int)(B4XViews.get("pnl_result").vw.getTop()+B4XViews.get("pnl_result").vw.getHeight()));
B4XViews.get("scrollghazal").vw.setHeight((int)(height*1.0-(B4XViews.get("pnl_result").vw.getTop()+B4XViews.get("pnl_result").vw.getHeight())));
    }
}
