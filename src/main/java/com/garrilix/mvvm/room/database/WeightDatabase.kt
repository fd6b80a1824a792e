/*
 * Room database at schema version 1 with WeightRecord as its single entity; getWeightDao always
 * returns one cached DAO instance.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WeightDao
import unnamed.WeightRecord

@Database(entities = [WeightRecord::class], version = 1, exportSchema = false)
abstract class WeightDatabase : RoomDatabase() {
    fun getWeightDao(): WeightDao {
        return weightDaoLazy.value
    }

    /**
     * Lazy defers the generated weightDao() call until first access, then reuses the result.
     */
    private val weightDaoLazy: Lazy<WeightDao> = lazy {
        weightDao()
    }

    abstract fun weightDao(): WeightDao
}
