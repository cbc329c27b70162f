// Stand-in for the B4A runtime's ServiceHelper: this app has no starter service, so an activity
// goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA ba, Runnable whenDone, boolean always) {
			return true;
		}
	}
}
