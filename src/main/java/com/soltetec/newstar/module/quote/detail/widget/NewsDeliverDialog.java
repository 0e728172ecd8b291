/*
 * Shows a bottom-anchored dialog that lists a stock's disclosure dates in a RecyclerView, each row
 * with a reminder checkbox, plus a row that opens the stock detail page and a close button. A
 * checkbox click first checks every calendar permission; if any is missing, a permission prompt
 * opens and the box is unchecked. With all permissions granted, a logged-in user's toggle goes to
 * the server through addEarningsReport, and the calendar event is added or deleted only after a
 * successful reply. A logged-out user's toggle writes the calendar at once. The public fields
 * starStock, delivers, activity and permissions are read from onCreate onward, so they must be set
 * before the dialog is first shown.
 */
package com.soltetec.newstar.module.quote.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.base.DefaultResourceObserver;
import app.base.DefaultResourceObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.detail.adapter.NewsDeliverAdapter;
import com.soltetec.newstar.provider.permission.PermissionDialogController;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.quote.NewsDeliver;
import com.sina.ggt.httpprovider.data.quote.select.StarStock;
import com.sina.ggt.httpprovider.utils.ParamsCreatorV2;
import com.sina.ggt.sensorsdata.SensorsBaseEventV2;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import app.calendar.CalendarPermissionDialog;
import app.common.ToastUtil;
import app.share3.UserHelper;
import app.util3.CalendarUtil;
import app.util3.StockActionHelper;
import request.RequestParamsHelper;
import com.soltetec.newstar.provider.permission.PermissionManager;
import stock.format.DateFormatUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Description：个股详情日历提醒弹窗
 */
@NBSInstrumented
public class NewsDeliverDialog extends AppCompatDialog implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Supplies the symbol, market and display name used for the request, the reminder title and
     * opening stock detail; initView dereferences it, so it must be non-null at creation.
     */
    public StarStock starStock;
    /**
     * Bound to the adapter in initView; onItemChildClick indexes it by adapter position, so it
     * must be the same list the adapter displays.
     */
    public List<NewsDeliver> delivers;
    public Activity activity;

    /**
     * Holds the in-flight reminder request so that a newer toggle can dispose it, leaving only the
     * latest reply to update the checkbox.
     */
    public Disposable reportDisposable;

    /**
     * Calendar permissions checked by hasAllPermissions and requested by requestPermission; both
     * iterate or pass it, so it must be set before any checkbox click.
     */
    public String[] permissions;

    protected NewsDeliverDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_news_deliver);
        // Clears the window background so the layout's own background shows, and lightens the dim
        // behind the dialog to 0.2.
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getAttributes().dimAmount = 0.2f;
        }
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the window to the bottom edge at full width, with its height following the content.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.cb_remind) {
            // CheckBox toggles itself before its click listener runs, so isChecked here is the new
            // state requested by the user.
            SensorsBaseEventV2.onEvent("click_remind", "status", ((CheckBox) view).isChecked() ? "1" : "0");
            if (!hasAllPermissions()) {
                // Passes requestPermission as the prompt's callback, then reverts the box so it
                // does not show a reminder that was never saved.
                new CalendarPermissionDialog(getContext(), this::requestPermission).show();
                if (view instanceof CheckBox) {
                    ((CheckBox) view).setChecked(false);
                }
                return;
            }

            // The adapter position indexes delivers directly.
            NewsDeliver deliver = delivers.get(position);
            if (view instanceof CheckBox) {
                // When logged in, both the calendar write and the label change wait for the server
                // reply in updateRemind.
                if (UserHelper.getInstance().isLoggedIn()) {
                    //用户登录后添加日历
                    updateRemind(view, deliver, ((CheckBox) view).isChecked());
                } else {
                    //插入或删除日历提醒事项
                    String title = formatRemindTitle(deliver);
                    // Calendar events are deleted by title, so add and delete must build it with
                    // the same formatRemindTitle call.
                    if (((CheckBox) view).isChecked()) {
                        long timeMillis = toTimeMillis(deliver);
                        CalendarUtil.addEvent(getContext(), title, deliver.getTitle(), timeMillis, 0);
                    } else {
                        CalendarUtil.deleteEvent(getContext(), title);
                    }
                    updateRemindView(view, deliver);
                }
            }
        }
    }

    private void onDiagnosisClick(View view) {
        openStockDiagnosis();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Sends status 0 when the reminder is being added and 1 when removed, with the disclosure date
     * as "handler"; on a successful reply it mirrors the change into the device calendar, and on
     * failure or error it restores the checkbox to its pre-click state.
     */
    public final void updateRemind(View view, NewsDeliver deliver, Boolean isChecked) {
        ParamsCreatorV2 paramsCreatorV2 = new ParamsCreatorV2.Builder()
                .withServiceId(String.valueOf(RequestParamsHelper.getServiceId()))
                .addParam("symbol", starStock.symbol)
                .addParam("market", starStock.market)
                .addParam("handler", deliver.getDate())
                .addParam("status", isChecked ? 0 : 1)
                .build();
        // Cancels an unfinished earlier request so that its late reply cannot overwrite this
        // toggle's result.
        if (null != reportDisposable && !reportDisposable.isDisposed()) {
            reportDisposable.dispose();
        }
        reportDisposable = HttpApiFactory.getQuoteApiRx2().addEarningsReport(paramsCreatorV2.createParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultResourceObserver<Result<String>>() {

                    @Override
                    public void onNext(Result<String> stringResult) {
                        // Either success flag counts as success.
                        if (stringResult.isSuccess() || stringResult.isNewSuccess()) {
                            long timeMillis = toTimeMillis(deliver);
                            String title = formatRemindTitle(deliver);
                            if (isChecked) {
                                CalendarUtil.addEvent(NewsDeliverDialog.this.getContext(), title, deliver.getTitle(), timeMillis, 0);
                            } else {
                                CalendarUtil.deleteEvent(NewsDeliverDialog.this.getContext(), title);
                            }
                            // Re-applies the requested state in case the box changed while the
                            // request was pending, then updates the label and shows the toast.
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setChecked(isChecked);
                            }
                            updateRemindView(view, deliver);
                        } else {
                            //出错时改变状态
                            if (view instanceof CheckBox) {
                                ((CheckBox) view).setChecked(!isChecked);
                            }
                        }
                    }

                    // Network or parse errors also undo the click.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        if (view instanceof CheckBox) {
                            ((CheckBox) view).setChecked(!isChecked);
                        }
                    }
                });
    }

    /**
     * 转为添加日历时需要的毫秒时间，在披露日期的基础上加9小时
     *
     * @param deliver deliver
     * @return 时间戳
     */
    public final long toTimeMillis(NewsDeliver deliver) {
        // Adds 9 hours (9 × 60 × 60 × 1000 = 32,400,000 ms); if parse yields the start of the day,
        // the event lands at 09:00 on the disclosure date.
        long timeMillis = DateFormatUtils.parse(deliver.getDate());
        long dayTime = 9 * 60 * 60 * 1000;
        return timeMillis + dayTime;
    }

    /**
     * 格式化日历提醒标题，格式为：【股票名称】披露日期 + 披露 + 标题中“披露”之后的内容
     *
     * @param deliver deliver
     * @return title
     */
    public final String formatRemindTitle(NewsDeliver deliver) {
        String title = deliver.getTitle();
        // Keeps only text after a "将于<date>披露" pattern: "X将于<date>披露年报" splits on "披露" into
        // ["X将于<date>", "年报"], giving "年报"; a title ending in "披露" splits to one part and gives
        // "". Only the text between the first and second "披露" survives. The title must be
        // non-null.
        if (!title.isEmpty() && title.matches(".*将于\\d{4}-\\d{1,2}-\\d{1,2}披露.*")) {
            String[] parts = title.split("披露");
            title = parts.length > 1 ? parts[1] : "";
        } else {
            title = "";
        }
        // Produces 【stock name】date披露suffix, e.g. 【name】<date>披露年报, or no suffix when the pattern
        // did not match.
        return String.format("【%s】%s披露%s", starStock.stock, deliver.getDate(), title);
    }

    /**
     * 查看诊股
     */
    public final void openStockDiagnosis() {
        // Tracks the click event, builds a Stock from starStock, opens it with source "su_di"
        // through the activity field, then closes the dialog.
        new SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_stock_diagnosis")
                .track();
        Stock stock = new Stock();
        stock.market = starStock.market;
        stock.name = starStock.stock;
        stock.symbol = starStock.symbol;
        StockActionHelper.openStockDetailIfValid(activity, stock, "su_di");
        dismiss();
    }

    /**
     * Wires the list, using this dialog as the child-click listener, adds a divider, binds
     * delivers, and hooks up the diagnosis row and close icon; requireNonNull throws if the
     * divider drawable cannot be loaded.
     */
    public final void initView() {
        RecyclerView recyclerView = findViewById(R.id.rv_deliver);
        NewsDeliverAdapter adapter = new NewsDeliverAdapter(starStock.stock);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.news_deliver_item_decoration)));
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setNewData(delivers);
        RelativeLayout diagnosisLayout = findViewById(R.id.rl_diagnosis);
        diagnosisLayout.setOnClickListener(view -> onDiagnosisClick(view));
        findViewById(R.id.iv_close).setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * 请求日历权限，被拒绝时显示权限提示
     *
     * @return null
     */
    private Unit requestPermission() {
        // Requests the permissions; when the result is false, it shows an explanation through
        // PermissionDialogController built on the activity field. It returns null to satisfy the
        // Unit-returning callback type.
        PermissionManager.getInstance(getContext())
                .request(permissions)
                .subscribe(new DefaultResourceObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            PermissionDialogController permissionDialogController = new PermissionDialogController(activity);
                            permissionDialogController.checkPermissionsAndShow(permissions, false, true);
                            permissionDialogController.hideCalendar(false);
                        }
                    }
                });
        return null;
    }

    /**
     * 判断日历权限是否已经全部获取到
     *
     * @return boolean
     */
    public final boolean hasAllPermissions() {
        // Returns false at the first missing permission; an empty array yields true.
        for (String permission : permissions) {
            if (!PermissionManager.getInstance(getContext()).hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Sets the label and toast from the box's current state, with the toast naming the disclosure
     * date when a reminder is on.
     */
    public final void updateRemindView(View view, NewsDeliver deliver) {
        if (view instanceof CheckBox) {
            if (((CheckBox) view).isChecked()) {
                ((CheckBox) view).setText("已加提醒");
                ToastUtil.showToast(String.format("%s 将会提醒您", deliver.getDate()));
            } else {
                ((CheckBox) view).setText("提醒");
                ToastUtil.showToast("已删除日历提醒");
            }
        }
    }
}
