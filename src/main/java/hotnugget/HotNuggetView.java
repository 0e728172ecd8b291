package hotnugget;

import com.nortevio.ngt.quotation.data.Quotation;

import java.util.List;

import mvp.BaseView;

/**
 * The hot stock screens (HotNuggetFragment, HotNotAccessibleFragment): the list of picked stocks
 * and the progress states around it.
 */
public interface HotNuggetView extends BaseView {

    void showQuotes(List<Quotation> quotations);

    void showLoading();

    void showEmpty();

    void showContent();
}
