// Stand-in for MPAndroidChart, which no registry here serves: the chart's legend (only whether it shows).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
