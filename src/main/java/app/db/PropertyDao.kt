/*
 * Marks an empty interface as a Room data-access object; it declares no queries.
 */
package app.db

import androidx.room.Dao

@Dao
interface PropertyDao {



}
