/*
 * Copies three menu ids from R.menu into public int constants with matching names.
 */
package app.resources;

/**
 * Menu resource ids.
 */
public final class MenuIds {
    public static final int drawer_menu = R.menu.drawer_menu;
    public static final int main = R.menu.main;
    public static final int options_menu = R.menu.options_menu;
}
