/*
 * Starts a request to the given URL and, when a user is logged in, attaches that user's token as
 * the "token" header. Otherwise the request goes out without it.
 */
package com.peltaren.nyp.http;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.bean.User;

public class NYPDataTransport extends DataTransport {

    protected NYPDataTransport() {
    }

    public static NYPDataTransport create(String url) {
        NYPDataTransport transport = new NYPDataTransport();
        transport.addUrl(url);
        User user = NYPApplication.getInstance().getLoginUser();
        if (user != null) {
            transport.addHead("token",user.token);
        }
        return transport;
    }


}
