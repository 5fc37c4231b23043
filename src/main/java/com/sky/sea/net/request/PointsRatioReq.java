/*
 * Parameterless request for "pointsRatio", version "1.0", with no fields of its own.
 */
package com.sky.sea.net.request;

import cynoZa.AppRequest;

public class PointsRatioReq extends AppRequest {

    public PointsRatioReq() {
        super("pointsRatio", "1.0");
    }
}
