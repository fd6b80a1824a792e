/*
 * Room entity stored in the table "sport", one row per exercise record. Each row holds the
 * duration, distance and calorie texts, a creation timestamp, a mode and an elapsed time. Room
 * builds rows through the no-argument constructor, and the second constructor stamps the current
 * time.
 */
package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 运动记录
 *
 */
@Entity(tableName = "sport")
class SportRecord {
    //记录ID
    @PrimaryKey(autoGenerate = true)
    var recordId = 0

    //运动时间
    var keepTime: String = ""

    //距离
    var kilometre: String = ""

    //卡路里
    var calories: String = ""

    //运动时间(时间戳)
    var timestamp: Long = 0

    //运动模式
    var mode = 0

    //用时
    var elapsedTime: Long = 0

    /**
     * Room uses this constructor. recordId stays 0 so that an insert auto-generates the key.
     */
    constructor()

    @Ignore
    constructor(
        mode: Int,
        time: Long,
        keepTime: String,
        kilometre: String,
        calories: String
    ) : this() {
        // timestamp is always the creation time in epoch milliseconds, while the time parameter
        // goes to elapsedTime.
        timestamp = System.currentTimeMillis()
        this.mode = mode
        elapsedTime = time
        this.keepTime = keepTime
        this.kilometre = kilometre
        this.calories = calories
    }
}
