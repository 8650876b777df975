/*
 * Callback that receives a whole response message typed by its data payload.
 */
package com.peltaren.nyp.http;

import com.peltaren.nyp.bean.base.Message;

public interface DataListener<T> {

    void onMessage(Message<T> msg);

}
