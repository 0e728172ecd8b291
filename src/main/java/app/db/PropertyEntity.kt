/*
 * Registers a body-less class as Room's property table, indexed on key.
 */
package app.db

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "property", indices = [Index("key")]
)
class PropertyEntity
