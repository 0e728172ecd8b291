/*
 * Marker interface with no methods, passed along with permission requests.
 */
package picture.callback;

public interface PermissionToken {
}
