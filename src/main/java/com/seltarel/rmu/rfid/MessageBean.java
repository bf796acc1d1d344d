/*
 * Holds one device message: a name, an id, a datetime string and a count num that starts at 1.
 */
package com.seltarel.rmu.rfid;

import com.common.framework.util.DatetimeUtil;

public class MessageBean {
    public String deviceName;
    public String id;
    public String datetime;
    public int num = 1;
    public MessageBean(String deviceName) {
        this.deviceName = deviceName;
        this.id = "";
        this.datetime = DatetimeUtil.getCurrentDatetime();
    }
    /**
     * Leaves every String null and num at 1.
     */
    public MessageBean() {
    }

    public MessageBean(String id, String datetime, int num) {
        this.id = id;
        this.datetime = datetime;
        this.num = num;
    }
}
