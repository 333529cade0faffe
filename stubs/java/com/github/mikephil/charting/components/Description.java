// Stand-in for MPAndroidChart, which no registry here serves: the chart's description text (only whether it shows).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
