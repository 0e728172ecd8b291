package contract;

import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult;

import java.util.List;

/**
 * View of the A-share company introduction page. The presenter reports the request state
 * (loading, success, failure) and hands over each section of the loaded profile.
 */
public interface IHsIntroduceView {
    void loading();

    void success();

    void failure();

    void showMainIndex(HsIntroduceResult.HsIntroduce.MainIndex data);

    void showDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> data);

    void showShareholderEquity(HsIntroduceResult.HsIntroduce.ShareholderEquity data);

    void showCompanyMasters(List<HsCompanyMasterResult.HsCompanyMaster> data);

    void showCompanyProfile(HsIntroduceResult.HsIntroduce.CompanyProfile data);

    void showMainBusiness(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> data);
}
