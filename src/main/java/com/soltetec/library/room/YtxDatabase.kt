/*
 * Declares a Room database at version 1 whose only entity is PropertyEntity.
 */
package com.soltetec.library.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.db.PropertyEntity

@Database(entities = [PropertyEntity::class], version = 1)
abstract class YtxDatabase : RoomDatabase() {

    companion object
}
