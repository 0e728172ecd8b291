/*
 * Supplies a color integer for a given theme attribute id.
 */
package app.mvvm;

public interface ThemeColorProvider {
   public int getThemeColor(int attrId);
}
