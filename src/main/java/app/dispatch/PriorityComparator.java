/*
 * Higher priority sorts first. For example, priorities 5 and 2 give 2 - 5 = -3, so 5 leads; ties
 * put the smaller maxRetry first.
 */
package app.dispatch;

import java.util.Comparator;

public class PriorityComparator implements Comparator<Packet> {
    @Override
    public int compare(Packet o1, Packet o2) {
        if (o2.getPriority() == o1.getPriority()) {
            return o1.getMaxRetry() - o2.getMaxRetry();
        }

        return o2.getPriority() - o1.getPriority();
    }
}
