package contract;

import com.belromex.stock.fund.data.CapitalAnalysis;

/**
 * View of the HK/US capital-flow page: receives the capital analysis its presenter loaded.
 */
public interface CapitalDataView {
    void showCapitalAnalysis(CapitalAnalysis capitalAnalysis);
}
