/*
 * Holds a small feed ad's settings in boxed fields, so each may be null and callers must check
 * before unboxing.
 */
package unnamed;

/** A small feed ad: its type (1 by default), the place it shows in, and whether it has a close button. */
public class FeedAdSmallConfig {
    private Integer adType;
    private String code;
    private Boolean closeFlag;

    public Integer getAdType() {
        return adType;
    }

    public String getCode() {
        return code;
    }

    public Boolean getCloseFlag() {
        return closeFlag;
    }

    /**
     * Stores the position as code, the value that getCode returns.
     */
    public void setAdPosition(String position) {
        code = position;
    }
}
