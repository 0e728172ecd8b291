package mvp;

/**
 * View layer of the MVP framework: the pages and widgets a presenter reports to. Each screen's
 * view interface extends it with its own callbacks, so it declares nothing itself.
 */
public interface BaseView {
}
