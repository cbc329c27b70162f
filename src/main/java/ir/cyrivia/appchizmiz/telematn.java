package ir.cyrivia.appchizmiz;

/** A module of the app that listp and listmtn only name as a field type. */
public class telematn {
}
