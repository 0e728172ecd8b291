/*
 * An IModel implementation whose only member is an empty companion object.
 */
package newsmodel

import com.nortevio.mvp.framework.model.IModel

class NewsModelHolder : IModel {
    companion object
}
