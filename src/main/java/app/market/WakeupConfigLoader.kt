/*
 * Downloads the text entries for one appCode and stores them in the ifly_file_name KV file, with
 * the storage shape chosen by the appCode. The two list codes are joined into one comma-separated
 * string. The example code is stored as a set. The two single-value codes keep only the first
 * entry's content. Unsuccessful, null or empty results and unknown codes write nothing, so earlier
 * values stay.
 */
package app.market

import app.base.DefaultResourceObserver
import app.cache2.KvStore
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.librarymanager.WakeupBean
import io.reactivex.schedulers.Schedulers

object WakeupConfigLoader {

    fun loadWakeupConfig(appCode: String) {
        HttpApiFactory.getLibraryManagerApi().fetchArticleTexts(appCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DefaultResourceObserver<Result<WakeupBean>>() {
                override fun onNext(t: Result<WakeupBean>) {
                    if (!t.isSuccess) return
                    val data = t.data ?: return
                    if (data.isEmpty()) return
                    // Each branch writes its own key, so results for different codes do not
                    // overwrite each other.
                    when (appCode) {
                        "jfzg_pljb_class" -> {
                            var sb = StringBuilder()
                            var index = 0
                            t.data?.forEach {
                                sb.append(it.content ?: "")
                                // A comma follows every entry except the last. For example,
                                // contents "a", "b" and "c" become "a,b,c". A null content adds an
                                // empty field, as in "a,,c".
                                if (index != (t.data?.size ?: 0) - 1) {
                                    sb.append(",")
                                }
                                index++
                            }
                            KvStore.putString("ifly_file_name", "mmkv_jfzg_pljb_class", sb.toString())
                        }

                        "jfzg_ts_article" -> {
                            var sb = StringBuilder()
                            var index = 0
                            t.data?.forEach {
                                sb.append(it.content ?: "")
                                // Same joining rule as the branch above.
                                if (index != (t.data?.size ?: 0) - 1) {
                                    sb.append(",")
                                }
                                index++
                            }
                            KvStore.putString("ifly_file_name", "mmkv_jfzg_ts_article", sb.toString())
                        }

                        "jfzg_virtual_human_wake_up_example" -> {
                            // The set drops duplicate contents, and any null contents collapse
                            // into a single empty string. Entry order is not kept.
                            val set = HashSet<String>()
                            val sb = t.data ?: return
                            for (wakeupBeanItem in sb) {
                                set.add(wakeupBeanItem.content ?: "")
                            }
                            KvStore.putStringSet("ifly_file_name", "ifly_wake_up_content", set)
                        }

                        "jfzg_virtual_human_wake_up" -> {
                            // Only the first entry is stored. The emptiness check above guarantees
                            // first() finds an element, while a null content is saved as an empty
                            // string.
                            val content = t.data?.first()?.content
                            KvStore.putString("ifly_file_name", "jfzg_virtual_human_wake_up", content ?: "")
                        }

                        "jfzg_virtual_human_title" -> {
                            // Same first-entry rule as the wake-up branch, written under its own
                            // key.
                            val content = t.data?.first()?.content
                            KvStore.putString("ifly_file_name", "jfzg_virtual_human_title", content ?: "")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}
