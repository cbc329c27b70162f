// Stand-in for a ZarinPal purchase library of B4A: the app only names it as a field type.
package morteza.seyyedaghaei.zarinpal.purchase;

public class ZarinPalWrapper {
}
