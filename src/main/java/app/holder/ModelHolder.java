/*
 * Wraps one HeldModel in a public, mutable field.
 */
package app.holder;

import app.model.HeldModel;

public class ModelHolder {

    public HeldModel model;

    public ModelHolder(HeldModel model) {
        this.model = model;
    }
}
