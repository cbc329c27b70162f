/*
 * Each load builds a fresh signup activity and a BALayout sized only through its layout params,
 * then loads a layout into it with ActivityWrapper.LoadLayout. Every expected row, written as tag
 * left top width height, is compared with the AbsoluteLayout params of the view carrying that tag.
 * The field parent keeps the last panel for tests that look at its children.
 */
package ir.cyrivia.appchizmiz.designerscripts;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import ir.cyrivia.appchizmiz.signup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

/**
 * Loads each layout through ActivityWrapper.LoadLayout into a panel of a started activity, at
 * density 2, and checks the bounds (left top width height, in px) that its designer script gives.
 * A 1000x1500 px parent is 500x750 dip: scaleAll's factor is 1 + 0.3 * (750 / 480 - 1) = 1.16875.
 * The scripts truncate doubles, so 0.57 * 1500 gives 854.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DesignerScriptsTest {
	private BALayout parent;

	private void load(String layout, int width, int height, String... bounds) throws Exception {
		// A new activity and panel per load, so views from an earlier load never count.
		Activity activity = Robolectric.buildActivity(signup.class).setup().get();
		parent = new BALayout(activity);
		parent.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		BA ba = new BA(activity, parent, null, "ir.cyrivia.appchizmiz", "ir.cyrivia.appchizmiz.signup");
		new ActivityWrapper(ba, "activity").LoadLayout(layout, ba);
		for (String row : bounds) {
			String[] cell = row.split(" ");
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) parent.findViewWithTag(cell[0]).getLayoutParams();
			// Whole rows are compared, so a failure shows all four numbers along with the layout
			// and the row. A tag that no view carries gives null and fails with an exception
			// instead.
			assertEquals(layout + ": " + row, row, cell[0] + " " + p.x + " " + p.y + " " + p.width + " " + p.height);
		}
	}

	/**
	 * 1000x1500 px at xhdpi density 2 is the 500x750 dip of the class comment.
	 */
	private void load(String layout, String... bounds) throws Exception {
		load(layout, 1000, 1500, bounds);
	}

	@Test
	public void scaleAllIsOneAt320x480DipAndGrowsDampedByTheRate() throws Exception {
		// signuplayout's script leaves panel1 (320x56 dp) alone: factor 1, then 1 + 0.3 * (2 - 1).
		load("signuplayout", 640, 960, "panel1 0 0 640 112");
		// 1280x1920 px is 640x960 dip, so the factor is 1 + 0.3 * (960 / 480 - 1) = 1.3. Then 640
		// * 1.3 = 832, and 112 * 1.3 = 145.6, truncated to 145.
		load("signuplayout", 1280, 1920, "panel1 0 0 832 145");
	}

	@Test
	public void listappLayout() throws Exception {
		load("listapp_layout", "img_quran 30 210 450 285", "panel4 520 210 450 390", "btn_fal 0 0 450 390", "locks1 0 270 100 120");
	}

	@Test
	public void listbalance() throws Exception {
		load("listbalance", "panel2 30 210 450 615", "panel5 270 854 450 615", "img_6mah 0 0 450 615", "btn_6mah 0 0 450 615");
	}

	@Test
	public void lytchaptersAndNatijefalOnlyScale() throws Exception {
		for (String layout : new String[] {"lytchapters", "natijefal"}) {
			load(layout);
			// No rows are given, and these layouts must add no views at all.
			assertEquals(0, parent.getChildCount());
		}
	}

	@Test
	public void menu1() throws Exception {
		load("menu1", "panel2 20 195 960 1155", "panel4 490 30 450 540", "btn_tajrobi 490 30 450 540", "lbl_lock 0 0 450 450",
				"lbl_tajrobi 0 450 450 90", "btn_contact 20 585 450 540");
	}

	@Test
	public void nerkhlayoutCentresTheScaledImage() throws Exception {
		load("nerkhlayout", "imageview1 267 93 467 280");
	}

	@Test
	public void payment5StacksFourCentredViews() throws Exception {
		load("payment5", "imageview1 267 142 467 280", "button1 267 452 467 112", "button2 267 579 467 112", "label3 173 721 654 93");
	}

	@Test
	public void serch() throws Exception {
		load("serch", "radiobutton1 50 210 400 134", "listview1 20 480 960 1020", "label1 50 600 900 300");
	}

	@Test
	public void showList() throws Exception {
		// The pieces fit edge to edge: lbl_icon at 888 plus 112 reaches 1000, and app_name spans
		// 224 to 888. pnl_result ends at 112 + 345 = 457, where label1 and scrollghazal start, and
		// scrollghazal's 1043 reaches the bottom at 1500.
		load("show_list", "topbar 0 0 1000 112", "lbl_icon 888 0 112 112", "app_name 224 0 664 112", "pnl_result 0 112 1000 345",
				"label1 0 457 1000 16", "beit_text 0 172 1000 172", "scrollghazal 0 457 1000 1043");
	}

	@Test
	public void signFormsHangBelowTheUntouchedBar() throws Exception {
		// panel1 is the 640x112 px bar of the first test scaled by 1.16875: 640 * 1.16875 = 748,
		// and 112 * 1.16875 = 130.9, truncated to 130, where pnl_list begins. The three forms
		// differ only in the button's name.
		for (String[] form : new String[][] {{"signinlayout", "btn_signn"}, {"signinveriflayout", "btn_signn"}, {"signuplayout", "btn_signup"}})
			load(form[0], "panel1 0 0 748 130", "pnl_list 0 130 1000 1370", "pnl 30 30 940 540", "username_input 50 0 840 150",
					form[1] + " 240 300 460 120", "label1 0 420 940 120");
	}

	@Test
	public void spKeepsImglAt17To1() throws Exception {
		load("sp", "imgl 200 420 600 352", "label2 0 282 1000 70", "label1 0 847 1000 70", "load 400 947 200 200", "label3 0 1162 748 70");
	}

	@Test
	public void tajrobiList() throws Exception {
		load("tajrobi_list", "pnl_list 0 130 1000 1370", "pnl 30 30 940 285", "btn_help1 847 0 93 93", "btn_eskhalafi 140 150 660 120",
				"etebarshow_lbl 330 150 590 120", "lbl_update 0 724 631 93");
	}

	@Test
	public void zarinpay() throws Exception {
		// button1 is centred: 360 + 280 + 360 = 1000.
		load("zarinpay", "panel2 0 138 1000 467", "label1 5 23 945 93", "acedittext1 83 140 835 112", "button1 360 280 280 112");
	}
}
