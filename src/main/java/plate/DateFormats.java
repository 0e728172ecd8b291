package plate;

import androidx.annotation.Nullable;

import com.belromex.common.data.kd.QuoteAlarm;

import java.util.List;

import mvp.BaseView;

/**
 * View of the abnormal-plate list (com.belromex.stock.abnormal.AbnormalPlateFragment), driven by
 * {@link SinaProxyApi}: the progress states of the list and the alarms of the chosen day.
 */
public interface DateFormats extends BaseView {
    void showEmpty();

    void showLoading6();

    void showError();

    void showContent();

    /**
     * The alarms of the requested day; null or empty when the day has none.
     */
    void onAlarmsLoaded(@Nullable List<QuoteAlarm> alarms);
}
