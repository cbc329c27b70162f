// Stand-in for the B4A runtime's ListViewWrapper: a ListView of single-line items, each styled
// from the SingleLineLayout template, that raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private SingleLineLayout singleLine;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() { return texts.size(); }
		public Object getItem(int position) { return values.get(position); }
		public long getItemId(int position) { return position; }

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView template = singleLine.Label.getObject();
			TextView item = new TextView(parent.getContext());
			item.setText(texts.get(position));
			item.setGravity(template.getGravity());
			item.setTextColor(template.getTextColors());
			item.setTextSize(0, template.getTextSize());
			item.setTypeface(template.getTypeface());
			item.setBackground(singleLine.Background == null ? null : singleLine.Background.getConstantState().newDrawable());
			item.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
			return item;
		}
	};

	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public Drawable Background;
		private int itemHeight;

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		singleLine = new SingleLineLayout();
		singleLine.Label.setObject(new TextView(ba.context));
		singleLine.itemHeight = (int) (50 * ba.context.getResources().getDisplayMetrics().density);
		getObject().setAdapter(adapter);
		getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(getObject(), eventName + "_itemclick", position, values.get(position));
			}
		});
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		texts.add(text);
		values.add(value);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		texts.clear();
		values.clear();
		adapter.notifyDataSetChanged();
	}

}
