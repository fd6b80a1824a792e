/*
 * A Room entity. Room builds it through the no-argument constructor and the public fields. The
 * @Ignore constructor is for app code creating a new record.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 体重记录: one weight (kg) per day it was recorded.
 */
@Entity(tableName = "weight")
public class WeightRecord {
    /**
     * Stays 0 on new records, so Room assigns the id at insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String note = "";

    public float weight;

    public long date;

    public WeightRecord() {
    }

    /** A record of today, stamped with the current time. */
    @Ignore
    public WeightRecord(String note, int weight) {
        this.note = note;
        // The whole kilograms are widened to a float.
        this.weight = weight;
        this.date = System.currentTimeMillis();
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public long getDate() {
        return date;
    }
}
