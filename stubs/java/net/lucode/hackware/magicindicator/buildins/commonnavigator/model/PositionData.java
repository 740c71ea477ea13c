/*
 * Stand-in for MagicIndicator's PositionData: where one title lies across its navigator, the whole
 * view and its text (content).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;
}
