// Stand-in for the B4A runtime's StringBuilderWrapper: B4A's StringBuilder.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public String ToString() {
		return getObject().toString();
	}
}
