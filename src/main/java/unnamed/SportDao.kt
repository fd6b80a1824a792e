/*
 * Room data access for the sport table. insert returns the new rows' ids, one for each record
 * passed.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SportDao {
    @Insert
    fun insert(vararg item: SportRecord): List<Long>

    /** The workouts of one kind (mode), oldest first. */
    @Query("select * from sport where mode = :type order by timestamp asc")
    fun getSportRecords(type: Int): List<SportRecord>
}
