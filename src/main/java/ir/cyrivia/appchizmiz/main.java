package ir.cyrivia.appchizmiz;

/** B4A's process globals: runs each module's _process_globals once per process. */
public class main {
    private static boolean processGlobalsRun = false;

public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a module that throws is not run again on a later
    // activity.
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        khalafi._process_globals();
		        listp._process_globals();
		        listmtn._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
}
