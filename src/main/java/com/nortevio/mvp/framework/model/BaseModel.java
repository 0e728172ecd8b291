package com.nortevio.mvp.framework.model;

/**
 * Default model: screens that need no data calls of their own pass a plain BaseModel to their
 * presenter, and concrete models extend it with their requests.
 */
public class BaseModel implements IModel {

    public BaseModel() {
    }
}
