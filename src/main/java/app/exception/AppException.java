/*
 * Checked exception type that extends Throwable directly, so catch (Exception) blocks do not catch
 * it; each constructor forwards its message and cause.
 */
package app.exception;

/**
 * 异常
 *
 */
public class AppException extends Throwable {

	public AppException() {
		super();
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}

	public AppException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
}
