/*
 * Generic holder whose setItems takes an ArrayList and a boolean flag.
 */
package picture.callback;

import java.util.ArrayList;

public class ListHolder<T> {

    public void setItems(ArrayList<T> resultList, boolean b) {
        throw null;
    }
}
