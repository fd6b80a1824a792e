/*
 * Holds one Room database per kind of record behind a single process-wide instance. init must run
 * before instance is read, or the lateinit access throws. Each database is built on its first
 * request and reused after that.
 */
package com.garrilix.mvvm.room.manager

import android.content.Context
import androidx.room.Room
import com.garrilix.mvvm.room.database.BmiDatabase
import com.garrilix.mvvm.room.database.SportDatabase
import com.garrilix.mvvm.room.database.WeightDatabase

/**
 * The app's Room databases: BMI records, workout records and weight records. Made at start.
 */
class DatabaseManager private constructor(private val context: Context) {

    companion object {
        lateinit var instance: DatabaseManager
            private set

        fun init(context: Context) {
            // Only the application context is kept, so the manager never holds an activity.
            instance = DatabaseManager(context.applicationContext)
        }
    }

    /**
     * lazy is synchronized by default, so concurrent first calls still build one database; each
     * one lives in its own file.
     */
    private val bmi by lazy { Room.databaseBuilder(context, BmiDatabase::class.java, "bmi.db").build() }

    private val sport by lazy { Room.databaseBuilder(context, SportDatabase::class.java, "sport.db").build() }

    private val weight by lazy { Room.databaseBuilder(context, WeightDatabase::class.java, "weight.db").build() }

    fun bmiDatabase(): BmiDatabase = bmi

    fun sportDatabase(): SportDatabase = sport

    fun weightDatabase(): WeightDatabase = weight
}
