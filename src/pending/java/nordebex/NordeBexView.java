package nordebex;

import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult;

import chip.distribute.BaseView;

public interface NordeBexView extends BaseView {

    /**
     * Called only with results whose code the presenter has checked to be 1.
     */
    void showNewestData(GodEyeNewestResult result);
}
