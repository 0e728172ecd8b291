/*
 * Wraps a possibly null set of selected tag strings.
 */
package app.tags

import java.util.HashSet

class SelectedTagsHolder(val tags: HashSet<String>?)
