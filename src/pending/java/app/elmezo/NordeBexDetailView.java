package app.elmezo;

import app.view.BaseView;

import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;

public interface NordeBexDetailView extends BaseView {

    /**
     * Called with the blacklist result, on success only.
     */
    void onBlackListLoaded(GodEyeDetailBlackListResult result);
}
