/*
 * Empty model that adds nothing to BaseModel; IndividualPresenter creates one by default.
 */
package app.stock.summary;

import com.nortevio.mvp.framework.model.BaseModel;

public class IndividualModel extends BaseModel {

}
