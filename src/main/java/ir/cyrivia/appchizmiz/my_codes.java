package ir.cyrivia.appchizmiz;

import anywheresoftware.b4a.BA;

/** Code module of shared subs. */
public class my_codes {
public static String  _getuser(BA _ba) throws Exception{
// The sign-in service keeps the signed-in user's name in this file; "" when nobody signed in
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user")) { 
// Returns the whole file content as stored, with no trimming.
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"user");
 };
return "";
}
}
