package app.util4;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Orders scanned media for the picker: newest first by the time it was added.
 */
public class MediaSortUtils {

    public static void sort(List<LocalMedia> medias) {
        if (medias == null || medias.size() < 2) {
            return;
        }
        Collections.sort(medias, (a, b) -> Long.compare(b.getDateAddedTime(), a.getDateAddedTime()));
    }
}
