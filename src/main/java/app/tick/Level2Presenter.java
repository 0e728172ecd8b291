package app.tick;

/**
 * A level-2 entrust presenter as the price quote dialog uses it: the previous close the dialog
 * colours prices against (app.level2.entrust.EntrustPresenter implements it).
 */
public interface Level2Presenter {
    float getPreClose();
}
