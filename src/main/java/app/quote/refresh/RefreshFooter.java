/*
 * Marker type for footer components, adding nothing to RefreshComponent.
 */
package app.quote.refresh;

public interface RefreshFooter extends RefreshComponent {

}
