/*
 * Holds process-wide boolean flags in static fields, each with a static getter and setter. One
 * part of the app can set a flag that another part later reads and resets. Nothing persists the
 * flags, so a new process starts over from the field initializers.
 */
package com.talrenex.shipper.utils;

public class GlobalData {

    /**
     * The three waybill flags start true, so a reader sees true before any setter has run.
     */
    private static boolean refreshWaybill3 = true;
    private static boolean refreshWaybill2 = true;
    private static boolean refreshWaybill1 = true;

    /**
     * These two start false and stay false until a setter changes them.
     */
    private static boolean refreshSource = false;
    private static boolean refreshTaskHistory = false;

    /**
     * These four have no initializer, so they start false like the two explicit flags above.
     */
    private static boolean restartMain;
    private static boolean homeShipNum;

    private static boolean businessVp1;
    private static boolean businessVp0;

    /**
     * The setters apply no checks; the last value written is the one every later getter returns.
     */
    public static void setBusinessVp0(boolean businessVp0) {
        GlobalData.businessVp0 = businessVp0;
    }

    public static boolean isBusinessVp0() {
        return GlobalData.businessVp0;
    }

    public static void setBusinessVp1(boolean businessVp1) {
        GlobalData.businessVp1 = businessVp1;
    }

    public static boolean isBusinessVp1() {
        return businessVp1;
    }

    public static boolean isRestartMain() {
        return restartMain;
    }

    public static void setRestartMain(boolean restartMain) {
        GlobalData.restartMain = restartMain;
    }

    public static boolean isHomeShipNum() {
        return homeShipNum;
    }

    public static void setHomeShipNum(boolean homeShipNum) {
        GlobalData.homeShipNum = homeShipNum;
    }

    public static boolean isRefreshWaybill3() {
        return refreshWaybill3;
    }

    public static void setRefreshWaybill3(boolean refreshWaybill3) {
        GlobalData.refreshWaybill3 = refreshWaybill3;
    }

    public static boolean isRefreshWaybill2() {
        return refreshWaybill2;
    }

    public static void setRefreshWaybill2(boolean refreshWaybill2) {
        GlobalData.refreshWaybill2 = refreshWaybill2;
    }

    public static boolean isRefreshWaybill1() {
        return refreshWaybill1;
    }

    public static void setRefreshWaybill1(boolean refreshWaybill1) {
        GlobalData.refreshWaybill1 = refreshWaybill1;
    }

    public static boolean isRefreshSource() {
        return refreshSource;
    }

    public static void setRefreshSource(boolean refreshSource) {
        GlobalData.refreshSource = refreshSource;
    }

    public static boolean isRefreshTaskHistory() {
        return refreshTaskHistory;
    }

    public static void setRefreshTaskHistory(boolean refreshTaskHistory) {
        GlobalData.refreshTaskHistory = refreshTaskHistory;
    }
}
