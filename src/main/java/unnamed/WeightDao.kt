/*
 * Room data access for the weight table. insert returns the new row ids, and update matches
 * records by their primary key.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface WeightDao {
    @Insert
    fun insert(vararg item: WeightRecord): List<Long>

    @Update
    fun update(vararg item: WeightRecord)

    /** Every weight record, oldest first. */
    @Query("select * from weight order by date asc")
    fun getWeightList(): List<WeightRecord>
}
