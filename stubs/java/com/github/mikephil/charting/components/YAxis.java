// Stand-in for MPAndroidChart, which no registry here serves: a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
