package com.nortevio.mvp.framework.model;

/**
 * Model layer of the MVP framework. Presenters are typed on it; each model supplies the data
 * calls of its own screen, so the interface itself declares nothing.
 */
public interface IModel {
}
