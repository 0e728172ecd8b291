package app.optional;

import android.text.TextUtils;

import com.soltetec.newstar.module.quote.optional.manager.GroupStockList;

import java.util.ArrayList;
import java.util.List;

/**
 * Cleans the server's watchlist groups before OptionalStockManager.resetGroups stores them: each group is
 * saved under its name, so entries without one (or missing) are left out.
 */
public final class ActivityBackHelper {

    private ActivityBackHelper() {
    }

    public static List<GroupStockList> filterGroups(List<GroupStockList> groups) {
        List<GroupStockList> result = new ArrayList<>();
        if (groups == null) {
            return result;
        }
        for (GroupStockList group : groups) {
            if (group != null && !TextUtils.isEmpty(group.getGroupName())) {
                result.add(group);
            }
        }
        return result;
    }
}
