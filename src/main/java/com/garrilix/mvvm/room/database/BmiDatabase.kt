/*
 * Room database at schema version 1 with BmiRecord as its single entity.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BmiDao
import unnamed.BmiRecord

@Database(entities = [BmiRecord::class], version = 1, exportSchema = false)
abstract class BmiDatabase : RoomDatabase() {
    fun getBmiDao(): BmiDao {
        return bmiDaoLazy.value
    }

    /**
     * The lazy body defers the generated bmiDao() call until the first getBmiDao call and returns
     * that same instance afterwards.
     */
    private val bmiDaoLazy: Lazy<BmiDao> = lazy {
        bmiDao()
    }

    abstract fun bmiDao(): BmiDao
}
