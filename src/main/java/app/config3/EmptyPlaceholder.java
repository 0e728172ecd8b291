package app.config3;

/**
 * 用作占位的Object
 *
 */
public class EmptyPlaceholder {

}
