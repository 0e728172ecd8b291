package introduction;

import com.belromex.stock.finance.data.HsCompanyMasterResult;
import com.belromex.stock.finance.data.HsIntroduceResult;

import java.util.List;

/**
 * View of the A-share company introduction page (HsIntroductionFragment), fed by
 * {@link ActivityStatus}: the page state plus one call per section of the brief and the
 * executives list.
 */
public interface HsIntroduceView {

    void showContent();

    void showError();

    void showProgress();

    void showMainIndex(HsIntroduceResult.HsIntroduce.MainIndexx mainIndex);

    void showCompanyProfile(HsIntroduceResult.HsIntroduce.CompanyProfile companyProfile);

    void showMainBusiness(List<HsIntroduceResult.HsIntroduce.MainBusinessComposition> mainBusis);

    void showDividends(List<HsIntroduceResult.HsIntroduce.DividendsDistribution> divids);

    void showCompanyMaster(List<HsCompanyMasterResult.HsCompanyMaster> companyMasterList);

    void showShareholderEquity(HsIntroduceResult.HsIntroduce.ShareholderEquity shareholderEquity);
}
