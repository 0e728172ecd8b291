// Stand-in for contrarywind WheelView 4.1.x (com.contrarywind), not served by a reachable registry: only the members this app calls.
package com.contrarywind.interfaces;

/** An item that tells a picker wheel what text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
