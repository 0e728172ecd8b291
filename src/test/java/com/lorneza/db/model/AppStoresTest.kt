/*
 * Checks the app's two local stores under Robolectric. ActiveAndroid models are saved, found by id
 * with a where clause, counted and deleted. Realm objects are written in one transaction and read
 * back by field queries. The ActiveAndroid test initializes the library with an explicit model
 * list, and the @After hook disposes it after every test. The Realm test opens the default
 * instance itself and closes it in a finally block.
 */
package com.lorneza.db.model

import android.app.Application
import com.activeandroid.ActiveAndroid
import com.activeandroid.Configuration
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.quarinex.Contract.model.RealmInt
import com.quarinex.Contract.model.SimpleContractInfo
import com.quarinex.Contract.model.TradeTime
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's ActiveAndroid models and its Realm models stored and read back through the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStoresTest {

    /**
     * Runs after every test, so each test that initializes ActiveAndroid sets it up afresh.
     */
    @After fun close() = ActiveAndroid.dispose()

    @Test
    fun activeAndroidSavesAppModelsAndSelectsThemWithWhere() {
        // the app's Application registers these models (its chartmeta K-line models are not in the build yet)
        ActiveAndroid.initialize(
            Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClasses(MStock::class.java, MStatic::class.java, MStatistics::class.java, MDynaQuotation::class.java)
                .create()
        )
        // save() gives each row its id. Two saves of otherwise empty models must still give
        // distinct ids, which the next assertion checks.
        val first = MStock().apply { save() }
        val second = MStock().apply { save() }
        MStatistics().save()
        assertNotEquals(first.id, second.id)

        // The where clause binds second.id to the placeholder, so only that row comes back as a
        // single MStock.
        val found = Select().from(MStock::class.java).where("Id=?", second.id).executeSingle<MStock>()
        assertEquals(second.id, found.id)
        // Counts are per table: the MStatistics row saved above does not add to the MStock count
        // of 2.
        assertEquals(2, Select().from(MStock::class.java).count())
        assertEquals(1, Select().from(MStatistics::class.java).count())

        // Deleting by the first id must leave only the second row, checked by mapping what remains
        // to its ids.
        Delete().from(MStock::class.java).where("Id=?", first.id).execute<MStock>()
        assertEquals(listOf(second.id), Select().from(MStock::class.java).execute<MStock>().map { it.id })
    }

    @Test
    fun realmStoresContractAndTradeTimeAndReadsThemBack() {
        Realm.init(RuntimeEnvironment.getApplication())
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                r.copyToRealm(SimpleContractInfo().apply { instrument = "AU"; marketId = "SHFE" })
                r.copyToRealm(TradeTime().apply {
                    timezone = 8
                    duration = RealmList<RealmInt>().apply { add(RealmInt(900)); add(RealmInt(1130)) }
                })
            }
            assertEquals("SHFE", realm.where(SimpleContractInfo::class.java).equalTo("instrument", "AU").findFirst()!!.marketId)
            val stored = realm.where(TradeTime::class.java).equalTo("timezone", 8).findFirst()!!
            assertTrue(stored is io.realm.internal.RealmObjectProxy)
            assertArrayEquals(intArrayOf(900, 1130), stored.formatDuration)
        } finally {
            realm.close()
        }
    }
}
