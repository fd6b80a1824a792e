/*
 * Room database at schema version 2 with SportRecord as its single entity; getSportDao always
 * returns one cached DAO instance.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.SportDao
import unnamed.SportRecord

@Database(entities = [SportRecord::class], version = 2, exportSchema = false)
abstract class SportDatabase : RoomDatabase() {
    fun getSportDao(): SportDao {
        return sportDaoLazy.value
    }

    /**
     * Lazy defers the generated sportDao() call until first access, then reuses the result.
     */
    private val sportDaoLazy: Lazy<SportDao> = lazy {
        sportDao()
    }

    abstract fun sportDao(): SportDao
}
