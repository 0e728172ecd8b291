package theme;

import android.graphics.drawable.Drawable;

/**
 * Maps resource ids to themed colors, drawables and mipmaps.
 */
public interface ThemeResolver {

	abstract int getThemeColor(int id);
	abstract Drawable getThemeDrawable(int id);
	abstract Drawable getThemeMipmap(int id);
}
