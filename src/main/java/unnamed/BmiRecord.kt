package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "bmi")
public class BmiRecord {
    @PrimaryKey(autoGenerate = true)
    public var id:Int = 0
    public var weight:Float = 0.0f
    public var weightNum: String = ""
    public var time:Long = 0;


    /**
     * Room ignores this constructor and uses the no-arg one. This one stamps time with the current
     * epoch milliseconds.
     */
    @Ignore
    public constructor(weightNum: String, weight: Float) {
        this.time = System.currentTimeMillis()
        this.weightNum = weightNum
        this.weight = weight
    }

    /**
     * Room builds rows through this constructor and then sets fields.
     */
    public constructor()
}
