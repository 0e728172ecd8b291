package app.tick;

import chart3.EntrustPresenter;

/**
 * Level-2 entrust data as the entrust screen's presenter (app.level2.entrust.EntrustPresenter)
 * uses it: the previous close, (un)registering listeners for entrust updates, and starting the
 * data. Lv2Model implements it on top of a chart3.Level2Source.
 */
public interface Level2DataSubject {
    float getPreClose();

    void subject(EntrustPresenter.EntrustListener listener);

    void subjectData();

    void unSubject(EntrustPresenter.EntrustListener listener);

    /** Removes every registered listener. */
    void unSubject();
}
