/*
 * Opens the VirtualActivity chat screen from many entry points without holding any state. Every
 * method forwards to VirtualActivity.startWithParams, or to startWithQuestion for a question
 * object, each with its own fixed mix of stock fields, message text and small numeric flags;
 * openChat goes through sendChatMessage. The two welcome-function entries first build event
 * parameters from the service type and source, and the Extra variant then merges the caller's keys
 * on top.
 */
package app.live

import android.content.Context
import com.lorneza.data.Stock
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.ui.activity.VirtualActivity
import likeaction.playArticleParams
import likeaction.pageSourceParams as sourceParams
import likeaction.topicTypeParams

// Callers reach these as VirtualChatLauncher.xxx (Kotlin and Java), so they sit in an object.
object VirtualChatLauncher {

    /**
     * global plate
     */
    @JvmStatic
    fun openPlateChat(
        context: Context,
        inputMessage: String = "",
        plateName: String,
        eventParams: Map<String, Any?>? = mutableMapOf()
    ) {
        // Uses the same arguments as sendChatMessage, except that plateName fills the fourth slot.
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            plateName,
            1,
            "other",
            inputMessage,
            0,
            eventParams = eventParams
        )
    }

    /**
     * global
     */
    @JvmStatic
    fun openChat(
        context: Context,
        inputMessage: String,
        eventParams: Map<String, Any?>?
    ) {
        // Delegates entirely, so openChat and sendChatMessage open the same screen.
        sendChatMessage(context, inputMessage, eventParams)
    }

    /**
     * Stock data
     */
    @JvmStatic
    fun openStockChat(
        context: Context,
        stock: Stock,
        eventParams: Map<String, Any?>? = mutableMapOf(),
        inputMessage: String = "${stock.name}的北向资金"
    ) {
        // When the caller passes no inputMessage, the default text is built from stock.name. The
        // stock's code, market and name fill the first three slots.
        VirtualActivity.startWithParams(
            context,
            stock.code,
            stock.market,
            stock.name,
            1,
            eventParams = eventParams,
            intent = "other",
            inputMessage = inputMessage,
            reason = 0
        )
    }

    /**
     * North fund chat
     */
    @JvmStatic
    fun openCyreNexChat(
        context: Context,
        eventParams: Map<String, Any?>? = mutableMapOf(),
        inputMessage: String = "查看北向资金"
    ) {
        // Matches sendChatMessage except for the default message and the eighth argument, which is
        // 2 here instead of 0.
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            "",
            1,
            "other",
            inputMessage,
            2,
            eventParams = eventParams
        )
    }

    /**
     * Question data
     */
    @JvmStatic
    fun openQuestion(context: Context, metaChatQuestionInfo: MetaChatQuestionInfo) {
        VirtualActivity.startWithQuestion(context, metaChatQuestionInfo)
    }


    /**
     * stockCode,stockMarket,stockName
     */
    @JvmStatic
    fun openStockChatByCode(
        context: Context,
        stockCode: String,
        stockMarket: String,
        stockName: String,
        eventParams: Map<String, Any?>?
    ) {
        // Passes only the stock fields, 1 and eventParams, leaving every other parameter at the
        // defaults of startWithParams; openStockChatWithType differs only by reason = 1.
        VirtualActivity.startWithParams(
            context,
            stockCode,
            stockMarket,
            stockName,
            1,
            eventParams = eventParams
        )
    }

    /**
     * welcome function
     */
    @JvmStatic
    fun openFunctionWelcome(
        context: Context,
        funcId: Int,
        funcCode: String,
        gratulationsServiceType: Int,
        source: String,
    ) {
        // The service type picks the parameter builder: 2 uses playArticleParams, 3 uses
        // topicTypeParams, and any other value uses sourceParams, the import alias of
        // pageSourceParams.
        val eventParams = when (gratulationsServiceType) {
            2 -> {
                playArticleParams(source)
            }
            3 -> {
                // Inside this branch, the type passed along is always 3.
                topicTypeParams(source, gratulationsServiceType)
            }
            else -> {
                sourceParams(source)
            }
        }
        // The welcome name from ZalriTiaIntent goes in the slot that other methods use for the
        // input message, and funcId and funcCode are passed by name.
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            "",
            1,
            "",
            ZalriTiaIntent.WELCOME.mName,
            0,
            funcId = funcId,
            funcCode = funcCode,
            eventParams = eventParams
        )
    }

    /**
     * welcome function
     */
    @JvmStatic
    fun openFunctionWelcomeWithExtra(
        context: Context,
        funcId: Int,
        funcCode: String,
        gratulationsServiceType: Int,
        source: String,
        extraEventParameter: Map<String, Any>?,
    ) {
        // Uses the same builder choice as openFunctionWelcome; toMutableMap copies the result so
        // extras can be added without touching the builder's map.
        val params = when (gratulationsServiceType) {
            2 -> {
                playArticleParams(source)
            }
            3 -> {
                topicTypeParams(source, gratulationsServiceType)
            }
            else -> {
                sourceParams(source)
            }
        }.toMutableMap().apply {
            extraEventParameter?.also {
                // putAll lets an extra key replace a builder key of the same name; null extras
                // leave the map as built.
                putAll(it)
            }
        }
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            "",
            1,
            "",
            ZalriTiaIntent.WELCOME.mName,
            0,
            funcId = funcId,
            funcCode = funcCode,
            eventParams = params
        )
    }


    @JvmStatic
    fun openBlankChat(
        context: Context,
        eventParams: Map<String, Any?>?,
    ) {
        // Passes empty stock fields and no message, leaving the remaining parameters at their
        // defaults.
        VirtualActivity.startWithParams(context, "", "", "", 1, eventParams = eventParams)
    }

    /**
     * stockCode,stockMarket,stockName
     */
    @JvmStatic
    fun openStockChatWithType(
        context: Context,
        stockCode: String,
        stockMarket: String,
        stockName: String,
        eventParams: Map<String, Any?>?
    ) {
        VirtualActivity.startWithParams(
            context,
            stockCode,
            stockMarket,
            stockName,
            1,
            reason = 1,
            eventParams = eventParams
        )
    }

    /**
     * welcome
     */
    @JvmStatic
    fun openWelcome(
        context: Context,
        plateName: String?,
        eventParams: Map<String, Any?>?,
    ) {
        // Passes all thirteen arguments by position. plateName may be null here, and the trailing
        // slots get null, null, eventParams, false and false.
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            plateName,
            1,
            "",
            ZalriTiaIntent.WELCOME.mName,
            0,
            null,
            null,
            eventParams,
            false,
            false
        )
    }

    /**
     * global
     */
    @JvmStatic
    fun sendChatMessage(
        context: Context,
        inputMessage: String,
        eventParams: Map<String, Any?>?
    ) {
        // openChat delegates here, so changing these arguments also changes what openChat opens.
        VirtualActivity.startWithParams(
            context,
            "",
            "",
            "",
            1,
            "other",
            inputMessage,
            0,
            eventParams = eventParams
        )
    }
}
