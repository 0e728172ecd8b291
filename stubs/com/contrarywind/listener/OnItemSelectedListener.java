// Stand-in for contrarywind WheelView 4.1.x (com.contrarywind), not served by a reachable registry: only the members this app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
