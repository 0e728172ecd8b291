/*
 * Gives process-wide access to one shared set of repositories through a lazily created singleton.
 * Each getter builds its repository on the first call and returns the same object after that. The
 * sharing matters because each repository keeps its own cache and load time.
 */
package app.repository;

/**
 * Desc:(Java这里定义的一个单例类，用于提供全局唯一的`RepositoryProvider`实例，并且包含了一些获取不同仓库对象的方法。)
 */
public class RepositoryProvider {
    public static RepositoryProvider instance;
    public ProfitStockRepository profitStockRepository;
    public QuotationListRepository quotationListRepository;
    public HotStockRepository qrCodeRepository;
    public HomeMessageRepository tradeRepository;

    /**
     * The null test outside the lock skips synchronisation once the provider exists. The test
     * inside the lock stops two threads that both saw null from building two providers.
     */
    public static RepositoryProvider getInstance() {
        if (instance == null) {
            synchronized (RepositoryProvider.class) {
                if (instance == null) {
                    instance = new RepositoryProvider();
                }
            }
        }
        return instance;
    }

    public QuotationListRepository getQuotationListRepository() {
        if (quotationListRepository == null) {
            quotationListRepository = new QuotationListRepository();
        }
        return quotationListRepository;
    }

    public ProfitStockRepository getProfitStockRepository() {
        if (profitStockRepository == null) {
            profitStockRepository = new ProfitStockRepository();
        }
        return profitStockRepository;
    }

    /**
     * Creates a HotStockRepository on first use, keeps it in qrCodeRepository and returns it.
     */
    public HotStockRepository getQrCodeRepository() {
        if (qrCodeRepository == null) {
            qrCodeRepository = new HotStockRepository();
        }
        return qrCodeRepository;
    }

    public HomeMessageRepository getTradeRepository() {
        if (tradeRepository == null) {
            tradeRepository = new HomeMessageRepository();
        }
        return tradeRepository;
    }
}
