package com.huawei.digitalpayment.customer.homev6.transactionhistory.chartview;

/**
 * One point of the spending chart: first the day's index and amount, then, once the chart has
 * measured itself, the point's position in pixels.
 */
public class ChartBean {
    private float xAxis;

    private float yAxis;

    public float getxAxis() {
        return xAxis;
    }

    public void setxAxis(float xAxis) {
        this.xAxis = xAxis;
    }

    public float getyAxis() {
        return yAxis;
    }

    public void setyAxis(float yAxis) {
        this.yAxis = yAxis;
    }
}
