package picture.callback;

import java.util.ArrayList;

/**
 * Receives either an ArrayList of results or a cancellation.
 */
public interface ResultListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
