// Stand-in for the AppCompat library of B4A (by amberhome): its button.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACButtonWrapper extends ButtonWrapper {
}
