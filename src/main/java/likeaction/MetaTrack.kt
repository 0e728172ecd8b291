/*
 * Turns user actions in the chat, search, diagnosis and stock screens into named analytics events,
 * each with a small property map, and hands them to the sensor service from ServiceHolder. Each
 * call goes through the nullable service, so when there is no service the event is skipped and
 * nothing is thrown. Most senders turn null inputs into empty strings before sending. The *Params
 * helpers only build and return property maps and send nothing themselves. Shared state is read
 * and written in two places: triggerQuestionsInterface reads and then overwrites
 * MetaVirtualMainFragment.source, and enterVirtualDiagnosePage reads the stored diagnosis course
 * through getDiagnosisCourse.
 */
package likeaction

import conversation.isAsyncChat
import android.content.Context
import app.live.LiveVirtualStore
import app.prefs2.MmkvStore
import app.service.ServiceHolder
import app.support.numbers.toLongOrZero
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.nortevio.logutil.AppLog
import com.lorneza.data.Stock
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.ui.activity.home.MetaVirtualMainFragment

/**
 * A null label name is sent as an empty string, while labelType is required and passed through as
 * given.
 */
fun clickRecommendLabel(labelType: String, labelName: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_recommend_label",
        "label_type", labelType,
        "label_name", labelName ?: ""
    )
}

/**
 * Starts from plateMovementParams and then overwrites its "position" value, so the result keeps
 * page_source "main_page" but reports "leading_stock" instead of "plate_movement". The label is
 * stored even when null, because the map allows null values.
 */
fun leadingStockParams(stockNo: String?, stockName: String?, label: String?): MutableMap<String, Any?> {
    val map = plateMovementParams(stockNo, stockName)
    map["label"] = label
    map["position"] = "leading_stock"
    return map
}

/**
 * Builds a nullable-valued map, so a null menuTitle or tabContent passed explicitly reaches the
 * service as null; the "" defaults apply only when the argument is omitted.
 */
fun clickRecommendMenu(
        menuTitle: String? = "",
        chat: ZalriTiaChat?,
        tabContent: String? = "",
        extra: Map<String, Any>? = null
    ) {
    val map = mutableMapOf<String, Any?>()
    map["menu_title"] = menuTitle
    // A null chat or a null intent both give an empty current_intention.
    map["current_intention"] = chat?.intent ?: ""
    map["tab_content"] = tabContent
    // The extra entries are merged last, so any of their keys replaces the value set above; for
    // example, extra mapOf("tab_content" to "x") overrides tabContent.
    if (extra != null) {
        map.putAll(extra)
    }

    ServiceHolder.getSensorService()?.trackEventWithMap("click_recommend_menu", map)
}

/** The same "click_recommend_menu" event with the caller's full property map (null values left out). */
fun clickRecommendMenu(params: Map<String, Any?>?) {
    // The map is typed with non-null values, so null entries are dropped rather than sent. A null
    // params map still sends the event, with no properties.
    val map = mutableMapOf<String, Any>()
    params?.forEach { (key, value) -> if (value != null) map[key] = value }
    ServiceHolder.getSensorService()?.trackEventWithMap("click_recommend_menu", map)
}

fun reportBannerData(bannerData: VasterBannerData) {
    // The whole banner object is serialized to a JSON string with a new Gson instance, and the
    // service receives only that string.
    ServiceHolder.getSensorService()?.trackBannerData(Gson().toJson(bannerData))
}

/**
 * Returns a fresh mutable map so that callers such as leadingStockParams can add or replace keys.
 * Null stock fields become empty strings, and the page and position values are fixed.
 */
fun plateMovementParams(stockNo: String?, stockName: String?): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    map["page_source"] = "main_page"
    map["position"] = "plate_movement"
    return map
}

fun recommendMenuExposure(exposure: Boolean, menuTitle: String?, content: String?) {
    // One function covers both ends of an exposure: true sends "recommand_menu_exposure" and false
    // sends the "_end" variant. Event names must match the spelling here exactly.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties(if (exposure) "recommand_menu_exposure" else "recommand_menu_exposure_end",
        "menu_title", menuTitle,
        "content", content
    )
}

fun popUpBetterStock(intention: String?, authorized: Boolean) {
    // The authorization flag is sent as the string "1" or "0", not as a boolean.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("pop_up_better_stock",
        "current_intention", intention,
        "if_authorized", if (authorized) "1" else "0"
    )
}

/**
 * Every property is non-null, because each nullable input falls back to an empty string.
 */
fun clickReplayButton(pageTitle: String?, stockNo: String?, stockName: String?) {
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle ?: ""
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("click_replay_button", map)
}

/**
 * The question is the only property; a null question is sent as an empty string.
 */
fun prologueQuestionExposure(question: String?) {
    val map = mutableMapOf<String, Any>()
    map["question"] = question ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("prologue_question_exposure", map)
}

fun clickRightBar(title: String?) {
    // The title is passed through unchanged, including null.
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_right_bar", "title", title)
}

fun clickSceneCard(title: String, content: String?) {
    // The content is passed through unchanged, including null, while the title must be non-null.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_scene_card", "functional_block_title", title, "content", content)
}

/**
 * The audio flag is nullable, and only true gives send_type "audio"; false or null give "text".
 */
fun sendQuestion(
    audio: Boolean? = false,
    stock: Stock? = null,
    commentTitle: String? = ""
) {
    val map = mutableMapOf<String, Any>()
    // The stock keys are added only when a stock is given, so a question without a stock has no
    // stock_market, stock_no or stock_name keys at all.
    if (stock != null) {
        map["stock_market"] = stock.market ?: ""
        map["stock_no"] = stock.symbol ?: ""
        map["stock_name"] = stock.name ?: ""
    }
    map["comment_title"] = commentTitle ?: ""
    // The language is read from LiveVirtualStore at the moment of sending, so it reflects the
    // current setting rather than the one in use when the question was typed.
    map["language"] = LiveVirtualStore.virtualLanguage.userLan
    map["send_type"] = if (audio == true) "audio" else "text"

    ServiceHolder.getSensorService()?.trackEventWithMap("send_question", map)
}

fun clickScenePage(title: String, content: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_scene_page", "functional_block_title", title, "content", content)
}

fun clickEditPage(title: String, content: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_edit_page", "functional_block_title", title, "content", content)
}

/**
 * Unlike sendQuestion, the send type and comment type here are strings supplied by the caller. The
 * stock keys are always present and default to empty strings.
 */
fun sendQuestionNew(
    stockNo: String = "",
    stockMarket: String = "",
    stockName: String = "",
    sendType: String,
    commentTitle: String?,
    commentType: String
) {
    val map = mutableMapOf<String, Any>()
    map["stock_no"] = stockNo
    map["stock_market"] = stockMarket
    map["stock_name"] = stockName
    map["send_type"] = sendType
    map["comment_type"] = commentType
    map["comment_title"] = commentTitle ?: ""

    ServiceHolder.getSensorService()?.trackEventWithMap("send_question_new", map)
}

fun clickSearchBarButton(
    pageTitle: String?,
    stockNo: String?,
    stockName: String?,
    buttonType: String?,
    buttonTitle: String?
) {
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle ?: ""
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    map["button_type"] = buttonType ?: ""
    map["button_title"] = buttonTitle ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("click_search_bar_button", map)
}

fun clickSetting() {
    ServiceHolder.getSensorService()?.trackEvent("click_setting")
}

fun switchSearchTab(tabTitle: String?, position: String?) {
    // A null tab title or position is sent as an empty string, the same as in
    // switchSearchBillboardTab below.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("switch_search_tab", "tab_title", tabTitle ?: "", "position", position ?: "")
}

fun clickShare(intention: String?) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = intention ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("click_share", map)
}

fun switchSearchBillboardTab(tabTitle: String?, position: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("switch_search_billboard_tab", "tab_title", tabTitle ?: "", "position", position ?: "")
}

/**
 * Reports the event "click_stock_compare" with the intention as its only property.
 */
fun clickMinoLia(curIntention: String) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = curIntention
    ServiceHolder.getSensorService()?.trackEventWithMap("click_stock_compare", map)
}

fun switchImage(flowId: String) {
    // The flow id is sent under the property virtual_human_ID.
    ServiceHolder.getSensorService()?.trackEventWithProperty("switch_image", "virtual_human_ID", flowId)
}

fun clickStockCardButton(stockNo: String?, stockName: String?, label: String?) {
    // page_title and button_title are fixed, so this event always describes the stock card on the
    // virtual main page. An immutable map is enough here because nothing is added afterwards.
    ServiceHolder.getSensorService()?.trackEventWithMap("click_stock_card_button", mapOf(
        "page_title" to "virtual_main_page",
        "button_title" to "stock_card",
        "stock_no" to (stockNo ?: ""),
        "stock_name" to (stockName ?: ""),
        "label" to label.orDefault("other")
    ))
}

fun accessDiagnoseRoom(connectStartTime: Long, joinVirtualDiagnosisRoomTime: Long, onPlayBeginTime: Long) {
    // Any timestamp that is zero or negative cancels the event entirely, so partial timings are
    // never reported.
    if (connectStartTime <= 0 || joinVirtualDiagnosisRoomTime <= 0 || onPlayBeginTime <= 0) {
        return
    }
    val map = mutableMapOf<String, Any>()
    map["connectStartTime"] = connectStartTime.toString()
    map["joinVirtualDiagnosisRoomTime"] = joinVirtualDiagnosisRoomTime.toString()
    map["onPlayBeginTime"] = onPlayBeginTime.toString()
    // Reports the two stage durations as differences of the timestamps. For example, connect 1000,
    // join 1600 and play 2500 give access_status_time_1 = 600 and access_status_time_2 = 900. All
    // five values are sent as strings.
    map["access_status_time_1"] = (joinVirtualDiagnosisRoomTime - connectStartTime).toString()
    map["access_status_time_2"] = (onPlayBeginTime - joinVirtualDiagnosisRoomTime).toString()

    ServiceHolder.getSensorService()?.trackEventWithMap("access_diagnose_room", map)
}

fun clickStockSelectingCard(title: String, factorName: String? = "", question: String? = "") {
    // The "" defaults apply only when an argument is omitted; an explicit null factor name or
    // question is passed through as null.
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("click_stock_selecting_card",
        "functional_block_title", title,
        "factor_name", factorName,
        "question", question
    )
}

fun chooseTradeType(tradeType: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("choose_trade_type", "trade_type", tradeType)
}

fun displayPushRecallPopup(clickOk: Boolean, url: String?, question: String?) {
    // The OK-click flag becomes "1" or "0", and a null url or question becomes an empty string.
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("display_push_recall_popup",
        "if_click_ok", if (clickOk) "1" else "0",
        "url", url ?: "",
        "question", question ?: ""
    )
}

fun clickStockSelectingPage(title: String, factorName: String? = "", question: String? = "") {
    // Same property layout as clickStockSelectingCard, but under the event
    // click_stock_selecting_page.
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("click_stock_selecting_page",
        "functional_block_title", title,
        "factor_name", factorName,
        "question", question
    )
}

fun enterPersonalCenter(source: String) {
    // The source string is passed through unchanged.
    ServiceHolder.getSensorService()?.trackEventWithProperty("enter_personal_center", "source", source)
}

fun switchTopTab(pageType: String) {
    // The page type string is passed through unchanged.
    ServiceHolder.getSensorService()?.trackEventWithProperty("switch_top_tab", "page_type", pageType)
}

fun clickSuggestButton() {
    ServiceHolder.getSensorService()?.trackEvent("click_suggest_button")
}

fun triggerAddWechat(intention: String?) {
    // The intention is passed through unchanged, including null.
    ServiceHolder.getSensorService()?.trackEventWithProperty("trigger_add_wechat", "current_intention", intention)
}

fun clickSynthesisSend(sendTarget: String, labelName: String?, tabSource: String?, position: String?) {
    // Logs the raw values, nulls included, through AppLog.error under the tag "metaSensor" before
    // sending.
    AppLog.error("metaSensor","click_synthesis_send send_target = " + sendTarget +" label_name=" + labelName + " tab_source = " + tabSource + " position = " + position)
    // A null label_name or tab_source becomes an empty string, while position is passed as given.
    ServiceHolder.getSensorService()?.trackEventWithFourProperties("click_synthesis_send",
        "send_target", sendTarget,
        "label_name", labelName ?: "",
        "tab_source", tabSource ?: "",
        "position", position
    )
}

fun triggerDiagnosePopup(pageTitle: String?, popupTitle: String) {
    // The page title may be null, while popupTitle must be non-null.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("trigger_diagnose_popup",
        "page_title", pageTitle,
        "virtual_popup_title", popupTitle
    )
}

fun clickToolButton(pageTitle: String?, buttonTitle: String?) {
    // A null page title or button title is sent as an empty string.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_tool_button",
        "page_title", pageTitle ?: "",
        "button_title", buttonTitle ?: ""
    )
}

fun triggerQuestionWithPermission(intention: String?, authorized: Boolean) {
    // Uses the same "1"/"0" string encoding of the authorization flag as popUpBetterStock.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("trigger_question_with_permission",
        "current_intention", intention,
        "if_authorized", if (authorized) "1" else "0"
    )
}

/**
 * pageTitle defaults to "virtual_diagnose_page", so callers on other pages must pass their own
 * title.
 */
fun clickButton(pageTitle: String = "virtual_diagnose_page", stockNo: String?, stockName: String?, buttonTitle: String?, questionTitle: String? = "", questionId: String? = "") {
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    map["button_title"] = buttonTitle ?: ""

    // question_title and question_id are added only when non-empty, so a missing question leaves
    // the key out instead of sending an empty value.
    if (!questionTitle.isNullOrEmpty()) {
        map["question_title"] = questionTitle ?: ""
    }

    if (!questionId.isNullOrEmpty()) {
        map["question_id"] = questionId ?: ""
    }

    ServiceHolder.getSensorService()?.trackEventWithMap("click_button", map)
}

fun triggerQuestionsInterface(chat: ZalriTiaChat?, extra: Map<String, Any>? = null) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = chat?.intent ?: ""
    // The previous intention must be read before source is overwritten at the end of the function.
    // Otherwise it would always equal the current intention.
    map["previous_intention"] = MetaVirtualMainFragment.source ?: ""
    // isAsyncChat is an extension callable on the nullable chat. These flags are sent as the
    // integers 1 and 0, unlike the "1"/"0" strings used by other events.
    map["if_xunfei"] = if (chat.isAsyncChat()) 1 else 0
    map["if_multi_round"] = if (chat?.isMultiMode() == true) 1 else 0
    map["topic_title"] = chat?.hotTopicEx?.topicTitle ?: ""
    map["intent_type"] = chat?.primaryClassification ?: ""

    // The extra entries are merged last and can override any of the computed keys.
    if (extra != null) {
        map.putAll(extra)
    }
    ServiceHolder.getSensorService()?.trackEventWithMap("trigger_questions_interface", map)

    // Stores this chat's intent as the previous intention for the next call. This happens even
    // when no sensor service exists, and a null chat sets source to null, so the next
    // previous_intention is empty.
    MetaVirtualMainFragment.source = chat?.intent
}

fun triggerRiskTestPopup(intention: String?) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("trigger_risk_test_popup", "current_intention", intention)
}

fun clickVolumeSwitch(mute: Boolean) {
    val action = if (mute) "mute" else "sound"
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_volume_switch", "action", action)
}

fun triggerStrategySelection(question: String?, stockCode: String?, stockName: String?, stockPrice: String?, stockRate: String?, authorized: Boolean) {
    // Nullable inputs become empty strings and the authorization flag becomes "1" or "0". The same
    // values are then logged under "metaSensor".
    ServiceHolder.getSensorService()?.trackEventWithMap("trigger_strategy_selection", mapOf(
        "question" to (question ?: ""),
        "stock_code" to (stockCode ?: ""),
        "stock_name" to (stockName ?: ""),
        "stock_price" to (stockPrice ?: ""),
        "stock_rate" to (stockRate ?: ""),
        "if_authorized" to if (authorized) "1" else "0"
    ))
    AppLog.error("metaSensor","triggerStrategyStockSelection question = ${question} stock_code = ${stockCode} stock_name = ${stockName} stock_price = ${stockPrice} stock_rate = ${stockRate} if_authorized = ${if(authorized) "1" else "0"}")
}

fun enterAllReplyMode(intention: String?) {
    val map = mutableMapOf<String, Any>()
    // The intention is the only property; a null intention is sent as an empty string.
    map["current_intention"] = intention ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("enter_all_reply_mode", map)
}

fun virtualDiagnoseBroadcastEnd(intention: String?, broadcastTime: Long?, broadcastType: String?, diagnoseTime: Long?) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = intention ?: ""
    // The two durations go through toLongOrZero and are stored as numbers, unlike
    // accessDiagnoseRoom, which sends its timings as strings.
    map["broadcast_time"] = broadcastTime.toLongOrZero()
    map["broadcast_type"] = broadcastType ?: ""
    map["virtual_diagnose_time"] = diagnoseTime.toLongOrZero()
    ServiceHolder.getSensorService()?.trackEventWithMap("virtual_diagnose_broadcast_end", map)
}

fun enterCollectionDetailPage() {
    ServiceHolder.getSensorService()?.trackEvent("enter_collection_detail_page")
}

fun reportBannerClick(bannerData: String, position: String, rank: String) {
    // Banner clicks use a dedicated service method rather than a named event with a property map.
    ServiceHolder.getSensorService()?.trackBannerClick(bannerData, position, rank)
}

/**
 * The page source is passed as given, and a null tab title is sent as an empty string.
 */
fun enterDiagnoseSearchPage(pageSource: String, tabTitle: String?) {
    if (tabTitle.isNullOrEmpty()) {
        ServiceHolder.getSensorService()?.trackEventWithTwoProperties("enter_diagnose_search_page",
            "tab_title", tabTitle ?: "",
            "page_source", pageSource
        )
    } else {
        ServiceHolder.getSensorService()?.trackEventWithTwoProperties("enter_diagnose_search_page",
            "tab_title", tabTitle ?: "",
            "page_source", pageSource
        )
    }
}

fun reportBannerEvent(bannerUrl: String?, bannerData: String, position: String?, rank: String?) {
    // A null position or rank becomes an empty string, while bannerUrl is passed through
    // unchanged.
    ServiceHolder.getSensorService()?.trackBannerEvent(bannerUrl, bannerData, position ?: "", rank ?: "")
}

fun enterDiagnoseSearchLayer(pageSource: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("enter_diagnose_search_layer", "page_source", pageSource)
}

fun reportBannerExpose(bannerData: String, position: String, rank: String) {
    // Exposure reporting goes through its own service method, with the same arguments as
    // reportBannerClick.
    ServiceHolder.getSensorService()?.trackBannerExposure(bannerData, position, rank)
}

fun enterMarketModule() {
    // Takes no arguments, so both properties are fixed values.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("enter_market_module",
        "module_title", "daily_limit",
        "page_source", "virtual_main_page"
    )
}

fun switchDigitalHumanLanguage(language: String?) {
    val map = mutableMapOf<String, Any>()
    // A null language sends no event at all, rather than an event with an empty value.
    if (language != null) {
        map["language"] = language
        ServiceHolder.getSensorService()?.trackEventWithMap("switch_digital_human_language", map)
    }
}

fun enterMoneyEffectPage() {
    ServiceHolder.getSensorService()?.trackEvent("enter_money_effect_page")
}

fun clickAssistantIcon() {
    ServiceHolder.getSensorService()?.trackEvent("click_assistant_icon")
}

fun enterMyStockDetailPage() {
    ServiceHolder.getSensorService()?.trackEvent("enter_my_stock_detail_page")
}

fun clickBack(currentIntention: String?, previousIntention: String?) {
    // Both intentions are passed through unchanged, including null.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_back",
        "current_intention", currentIntention,
        "previous_intention", previousIntention
    )
}

fun enterMainSearchPage(pageSource: String) {
    // page_title is fixed to "main_search_page", and only the page source varies.
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("enter_main_search_page",
        "page_title", "main_search_page",
        "page_source", pageSource
    )
}

fun clickMarketEventButton(buttonTitle: String, buttonContent: String) {
    // Shares the event name "click_button" with clickButton and clickAskMarketAnalysis. Here the
    // events are told apart by page_title "ask_market_event".
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("click_button",
        "page_title", "ask_market_event",
        "button_title", buttonTitle,
        "content_title", buttonContent
    )
}

fun enterVirtualDiagnosePage(extra: Map<String, Any>? = null) {
    val map = mutableMapOf<String, Any>()
    // The course is read from stored preferences on every call, through getDiagnosisCourse.
    val (courseId, courseName) = getDiagnosisCourse()
    map["course_id"] = courseId
    map["course_name"] = courseName
    // The extra entries are merged after the course keys, so they can replace course_id or
    // course_name.
    if (extra != null && extra.isNotEmpty()) {
        map.putAll(extra)
    }
    ServiceHolder.getSensorService()?.trackEventWithMap("enter_virtual_diagnose_page", map)
}

fun clickCollectButton(intention: String?, currentName: String?, currentStatus: String?) {
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("click_collect_button",
        "current_intention", intention,
        "current_name", currentName,
        "current_status", currentStatus
    )
}

fun evaluateIntentReply(intention: String?, buttonName: LikeAction) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = intention ?: ""
    // The button is reported by the value of the LikeAction passed in.
    map["button_name"] = buttonName.value
    ServiceHolder.getSensorService()?.trackEventWithMap("evaluate_intent_reply", map)
}

fun clickCompareStocksButton(
    pageTitle: String?,
    stockNo: String?,
    stockName: String?,
    relatedStock: String?,
) {
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle ?: ""
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    // button_title is always "compare_stocks", whatever page the click came from.
    map["button_title"] = "compare_stocks"
    map["related_stock"] = relatedStock ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("click_compare_stocks_button", map)
}

fun exitDiagnosePage(intention: String, stayTime: Long, exitType: String) {
    val map = mutableMapOf<String, Any>()
    map["current_intention"] = intention
    // The stay time is sent as a string.
    map["stay_time"] = stayTime.toString()
    map["exit_type"] = exitType
    // The page title is queried from the sensor service at the moment of exit, so it is whatever
    // page the service currently reports. It is empty when there is no service.
    map["page_title"] = ServiceHolder.getSensorService()?.getPageTitle() ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("exit_diagnose_page", map)
}

fun clickExpandButton(expand: Boolean, chartCode: String) {
    // The action is one of two fixed labels chosen by the expand flag.
    val action = if (expand) "展开" else "收起"
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_expand_button",
        "action", action,
        "chart_code", chartCode
    )
    // Logs the same action and chart code under "metaSensor" after sending.
    AppLog.error("metaSensor","clickExpandButton action = ${action} chart_code = ${chartCode}")
}

fun getCurrentPageName(): String {
    // Returns an empty string when there is no sensor service.
    return ServiceHolder.getSensorService()?.getPageName() ?: ""
}

fun switchFeatureTab(pageTitle: String?, stockNo: String?, stockName: String?, tabTitle: String?) {
    // All four nullable inputs fall back to empty strings.
    ServiceHolder.getSensorService()?.trackEventWithFourProperties("switch_feature_tab",
        "page_title", pageTitle ?: "",
        "stock_no", stockNo ?: "",
        "stock_name", stockName ?: "",
        "tab_title", tabTitle ?: ""
    )
}

// The stored value is comma separated: the first part is the course id, the last the course name.
fun getDiagnosisCourse(): Pair<String, String> {
    val diagnosisFile = MmkvStore.getString2("diagnosis_file", "aiRobot")
    // For example, a stored "12,Stocks 101" gives ("12", "Stocks 101"). A value with more than two
    // parts ignores the middle ones, and a value without commas returns the same string as both id
    // and name. A null stored value gives two empty strings.
    val split = diagnosisFile?.split(",")
    return Pair(
        split?.firstOrNull() ?: "",
        split?.lastOrNull() ?: "",
    )
}

fun guessYouLikeExposure(exposure: Boolean, intention: String?, content: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties(if (exposure) "guess_you_like_exposure" else "guess_you_like_exposure_end",
        "current_intention", intention,
        "content", content
    )
}

/**
 * tab_title is added only when a tab title is given, so the key is absent rather than null.
 * page_title is always "other".
 */
fun pageSourceParams(pageSource: String, tabTitle: String? = null): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["page_title"] = "other"
    map["page_source"] = pageSource
    tabTitle?.let { map["tab_title"] = it }
    return map
}

fun clickDiagnoseButton(pageTitle: String, buttonTitle: String) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_diagnose_button",
        "page_title", pageTitle,
        "button_title", buttonTitle
    )
}

fun clickAskMarketAnalysis(buttonTitle: String) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_button",
        "page_title", "ask_market_analysis",
        "button_title", buttonTitle
    )
}

/**
 * Returns a mutable map with a fixed page_title of "other", so callers can still add keys.
 */
fun stockPageParams(stockCode: String, stockName: String, pageSource: String, position: String): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["page_title"] = "other"
    map["page_source"] = pageSource
    map["stock_no"] = stockCode
    map["stock_name"] = stockName
    map["position"] = position
    return map
}

fun clickMarketCard(title: String, content: String?) {
    ServiceHolder.getSensorService()?.trackEventWithTwoProperties("click_market_card", "functional_block_title", title, "content", content)
}

/**
 * Like stockPageParams, but tab_title is optional and there is no position key.
 */
fun stockTabParams(stockCode: String, stockName: String, pageSource: String, tabTitle: String? = null): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    map["page_title"] = "other"
    map["page_source"] = pageSource
    map["stock_no"] = stockCode
    map["stock_name"] = stockName
    tabTitle?.let { map["tab_title"] = it}
    return map
}

fun clickMainSearchPageBanner(url: String?, bannerId: String, title: String) {
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("click_main_search_page_banner",
        "url", url,
        "banner_id", bannerId,
        "title", title
    )
}

fun clickMoreHints() {
    ServiceHolder.getSensorService()?.trackEvent("click_more_hints")
}

fun topicTypeParams(pageSource: String, topicType: Int): Map<String, Any?> {
    // topic_type stays an Int in the map and is not converted to a string.
    return mapOf(
        "page_title" to "other",
        "topic_type" to topicType,
        "page_source" to pageSource
    )
}

fun clickMyCollectionPage(title: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_my_collection_page", "functional_block_title", title)
}

fun playArticleParams(pageSource: String): Map<String, Any?> {
    // page_status is fixed to "play_article", and only the page source varies.
    return mapOf(
        "page_title" to "other",
        "page_status" to "play_article",
        "page_source" to pageSource,
    )
}

fun clickMyCollectionQuestion(position: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_my_collection_question", "position", position)
}

fun sourcePositionParams(context: Context, pageSource: String, position: String): Map<String, Any?> {
    // The returned map holds only the page source, the position and the fixed page_title.
    return mapOf(
        "page_title" to "other",
        "page_source" to pageSource,
        "position" to position,
    )
}

fun clickMyStockEditPage(title: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_my_stock_edit_page", "functional_block_title", title)
}

/**
 * All stock fields default to empty strings, so callers usually pass them by name. page_source is
 * fixed to "virtual_main_page".
 */
fun stockPositionParams(stockName: String = "", stockMarket: String = "", stockNo: String = "", position: String): Map<String, Any?> {
    return mapOf(
        "stock_no" to stockNo,
        "stock_name" to stockName,
        "stock_market" to stockMarket,
        "page_title" to "other",
        "page_source" to "virtual_main_page",
        "position" to position,
    )
}

fun clickNewStockNotice() {
    ServiceHolder.getSensorService()?.trackEvent("click_new_stock_notice")
}

fun clickOptionalButton(
    pageTitle: String?,
    tabTitle: String?,
    stockNo: String?,
    stockName: String?
) {
    // A null page title, tab title or stock field is sent as an empty string.
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle ?: ""
    map["tab_title"] = tabTitle ?: ""
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    map["button_title"] = stockName ?: ""
    ServiceHolder.getSensorService()?.trackEventWithMap("click_optional_button", map)
}

fun interactionPageParams(source: String?): Map<String, Any?> {
    // The source may be null, and tab_title is a fixed label.
    return mapOf(
        "source" to source,
        "tab_title" to "互动页",
    )
}

fun clickMyStockAnalysis() {
    ServiceHolder.getSensorService()?.trackEvent("click_my_stock_analysis")
}

fun sourceTabParams(source: String, tabTitle: String, position: String): Map<String, String> {
    // All values are non-null strings, so the return type is Map<String, String>.
    return mapOf(
        "source" to source,
        "tab_title" to tabTitle,
        "position" to position,
    )
}

fun clickMyStockQuestion(position: String) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_my_stock_question", "position", position)
}

fun searchStockParams(symbol: String, name: String, history: Boolean): Map<String, Any?> {
    // The history flag picks the position: "history" for a past search and "recommend" otherwise.
    return mapOf(
        "page_title" to "other",
        "page_source" to "main_search_page",
        "stock_no" to symbol,
        "stock_name" to name,
        "position" to if (history) "history" else "recommend"
    )
}

fun clickPrologueQuestion(question: String?) {
    ServiceHolder.getSensorService()?.trackEventWithProperty("click_prologue_question", "question", question)
}

fun stockLabelParams(stockCode: String, stockName: String, pageSource: String, position: String, label: String): Map<String, Any> {
    // All inputs are non-null, so the map is typed with non-null values.
    return mapOf(
        "page_title" to "other",
        "page_source" to pageSource,
        "stock_no" to stockCode,
        "stock_name" to stockName,
        "position" to position,
        "label" to label,
    )
}

fun clickKnowMoreButton(pageTitle: String?, stockNo: String?, stockName: String?, buttonTitle: String?, buttonType: String, recommendContent: String?) {
    val map = mutableMapOf<String, Any>()
    map["page_title"] = pageTitle ?: ""
    map["stock_no"] = stockNo ?: ""
    map["stock_name"] = stockName ?: ""
    map["button_title"] = buttonTitle ?: ""
    // buttonType is required and non-null, unlike the other fields, which fall back to empty
    // strings.
    map["button_type"] = buttonType
    map["recommend_content"] = recommendContent ?: ""

    ServiceHolder.getSensorService()?.trackEventWithMap("click_know_more_button", map)
}

fun intentDuration(chat: ZalriTiaChat?, answerTime: Long?) {
    val map = mutableMapOf<String, Any>()
    // Reports the chat's intent and the answer time. A null chat or a null intent gives an empty
    // intent.
    map["intent"] = chat?.intent ?: ""
    map["answer_time"] = answerTime.toLongOrZero()
    ServiceHolder.getSensorService()?.trackEventWithMap("intent_duration", map)
}

fun reservedHook(firstValue: String?, secondValue: String?, thirdValue: String?, index: Int, lastValue: String?) {

}
