/*
 * Holds the integer ids for bindable variable names, each set once in the static initializer
 * below. Each value except 17 and 18 equals a key in the name table that
 * DataBinderMapperImpl.convertBrIdToString reads, and the names there match these field names.
 */
package com.garrilix.group;

public class BindingIds {
    public static final int callbackId;

    public static final int allId;

    public static final int clickId;

    public static final int vmId;

    public static final int sendOnClickId;

    public static final int withdrawOnClickId;

    public static final int controllerId;

    public static final int contentId;

    public static final int mGetMoneyId;

    public static final int needVideoId;

    public static final int mUserMoneyId;

    public static final int resourceId;

    public static final int rentCountId;

    public static final int itemId;

    public static final int slot17Id;


    public static final int slot18Id;

    static {
        // Because the values are assigned here and not where the fields are declared, they are not
        // compile-time constants. Callers read them when the class is initialized, and they cannot
        // be used as switch case labels.
        allId = 0;
        callbackId = 1;
        clickId = 2;
        contentId = 3;
        controllerId = 4;
        vmId = 15;
        sendOnClickId = 13;
        withdrawOnClickId = 16;
        mGetMoneyId = 7;
        needVideoId = 10;
        mUserMoneyId = 8;
        resourceId = 12;
        rentCountId = 11;
        itemId = 6;
        // 17 and 18 lie past the highest key, 16, in the name table, so convertBrIdToString
        // returns null for either one.
        slot17Id = 17;
        slot18Id = 18;
    }
}
