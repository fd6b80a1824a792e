/*
 * Room DAO for the bmi table that inserts and updates records and reads those whose time lies
 * between two bounds, both included. getBmiList treats a bound of 0 as unset and fills it with the
 * oldest or newest stored time.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
public interface BmiDao {

    /**
     * Returns the new row IDs, one per record, in order.
     */
    @Insert
    public fun insert(vararg  item: BmiRecord): List<Long>

    @Update
    public fun update(vararg item: BmiRecord)
    @Query("select * from bmi where time>=:startTime and time <=:endTime")
    public fun getBmiBetween(startTime: Long,endTime:Long): List<BmiRecord>

    fun getBmiList(startTime: Long = 0, endTime:Long = 0): List<BmiRecord>{
        var start = if(startTime == 0L){getMinTime()} else{startTime}
        var end = if(endTime == 0L){getMaxTime()} else{endTime}
        return getBmiBetween(start,end);
    }

    @Query("select time from bmi order by time desc limit 1")
    fun getMaxTime():Long;

    @Query("select time from bmi order by time asc limit 1")
    fun getMinTime():Long;


}
