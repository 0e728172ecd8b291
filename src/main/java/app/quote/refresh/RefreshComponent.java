package app.quote.refresh;

/**
 * Common type of the refresh parts (header and footer) of this refresh API. RefreshHeader2 and
 * RefreshFooter extend it, and RefreshStateController takes it as the part whose height or
 * content role is set; no caller uses a member of its own.
 */
public interface RefreshComponent {
}
