package stock

import android.content.Context
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage

/**
 * Opens the stock picker of the comment keyboard: the search screen in CHAT usage, whose result
 * list fills StockSelectionCache. On close SearchActivity posts the picked stocks as a StringPair
 * tagged with [source] (the "intent_comments_source" extra), so the caller can tell its own result.
 */
class StockSelectLauncher {
    companion object {
        fun launch(context: Context, source: String) {
            val intent = SearchActivity.createIntentWithUsage(context, SearchUsage.CHAT)
            intent.putExtra("intent_comments_source", source)
            context.startActivity(intent)
        }
    }
}
